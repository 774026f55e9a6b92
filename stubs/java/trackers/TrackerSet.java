// Stand-in for a renamed androidx.work internal, the set of constraint trackers (trackers.TrackerSet): only the members this project calls.
package trackers;

public class TrackerSet {
    public StateTracker<?> batteryCharging;
    public StateTracker<?> batteryNotLow;
    public StateTracker<?> storageNotLow;
    public StateTracker<?> networkState;
}
