// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.iq: only the members this project calls.
package com.ironsource;

public class iq {
    public static void h(iq owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
