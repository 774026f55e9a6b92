// Stand-in for the LevelPlay SDK class com.unity3d.mediation.LevelPlayInitListener: only the members this project calls.
package com.unity3d.mediation;

/**
 * Declares no methods here; LevelPlay's declares onInitSuccess and onInitFailed.
 */
public interface LevelPlayInitListener {
}
