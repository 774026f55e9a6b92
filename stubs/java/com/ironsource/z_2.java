// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.z_2: only the members this project calls.
package com.ironsource;

public class z_2 {
}
