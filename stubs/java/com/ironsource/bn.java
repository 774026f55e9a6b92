// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.bn: only the members this project calls.
package com.ironsource;

public class bn {
    public static y_2 n(bn owner, z_2 config) { return null; }
}
