// Stand-in for the LevelPlay SDK class com.unity3d.mediation.LevelPlayAdInfo: only the members this project calls.
package com.unity3d.mediation;

/**
 * Carries no data here, unlike LevelPlay's, which exposes ad unit and revenue getters.
 */
public class LevelPlayAdInfo {
}
