// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.mr: only the members this project calls.
package com.ironsource;

public class mr {
}
