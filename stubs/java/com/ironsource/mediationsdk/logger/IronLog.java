// Stand-in for the ironSource/LevelPlay SDK class com.ironsource.mediationsdk.logger.IronLog: only the members this project calls.
package com.ironsource.mediationsdk.logger;

/**
 * verbose discards its message here, while ironSource's IronLog writes it to the log.
 */
public class IronLog {
    public void verbose(String message) {}
}
