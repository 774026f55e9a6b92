// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.mj: only the members this project calls.
package com.ironsource;

public class mj {
}
