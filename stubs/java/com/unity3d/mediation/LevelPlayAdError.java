// Stand-in for the LevelPlay SDK class com.unity3d.mediation.LevelPlayAdError: only the members this project calls.
package com.unity3d.mediation;

/**
 * getErrorMessage always gives null here, while LevelPlay's returns the error's message text.
 */
public class LevelPlayAdError {
    public String getErrorMessage() { return null; }
}
