// Stand-in for a renamed androidx.work internal, the constraint tracker (trackers.StateTracker): only the members this project calls.
package trackers;

public class StateTracker<T> {
    public T state;

    public void removeListener(Object listener) {}
}
