// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.y_2: only the members this project calls.
package com.ironsource;

public class y_2 {
}
