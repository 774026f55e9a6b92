// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.nr: only the members this project calls.
package com.ironsource;

public class nr {
}
