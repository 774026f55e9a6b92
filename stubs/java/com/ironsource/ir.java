// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.ir: only the members this project calls.
package com.ironsource;

public class ir {
}
