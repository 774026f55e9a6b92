// Stand-in for the Vungle SDK internal com.vungle.ads.internal.util.LogEntry: only the members this project calls.
package com.vungle.ads.internal.util;

public class LogEntry {
}
