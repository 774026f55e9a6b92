// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.kv: only the members this project calls.
package com.ironsource;

public class kv {
}
