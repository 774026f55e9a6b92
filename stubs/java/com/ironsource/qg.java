// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.qg: only the members this project calls.
package com.ironsource;

public class qg {
}
