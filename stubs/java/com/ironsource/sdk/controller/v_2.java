// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.sdk.controller.v_2: only the members this project calls.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void j(v_2 owner, com.ironsource.qe value) {}
}
