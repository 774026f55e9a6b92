// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.mq: only the members this project calls.
package com.ironsource;

public class mq {
    public static void c(mq owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
