// Stand-in for the LevelPlay SDK class com.unity3d.ironsourceads.InitListener: only the members this project calls.
package com.unity3d.ironsourceads;

public interface InitListener {
}
