// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.fs: only the members this project calls.
package com.ironsource;

public class fs {
    public static void b(kotlin.jvm.internal.B_2 owner, String value) {}
}
