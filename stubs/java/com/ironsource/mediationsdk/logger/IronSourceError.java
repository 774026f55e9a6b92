// Stand-in for the ironSource/LevelPlay SDK class com.ironsource.mediationsdk.logger.IronSourceError: only the members this project calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
