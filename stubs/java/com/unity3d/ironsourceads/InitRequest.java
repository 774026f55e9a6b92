// Stand-in for the LevelPlay SDK class com.unity3d.ironsourceads.InitRequest: only the members this project calls.
package com.unity3d.ironsourceads;

public class InitRequest {
}
