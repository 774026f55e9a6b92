// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.mediationsdk.testSuite.TestSuiteActivity: only the members this project calls.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void c(TestSuiteActivity owner) {}
    public static void d(TestSuiteActivity owner) {}
}
