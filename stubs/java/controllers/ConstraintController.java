// Stand-in for a renamed androidx.work internal, the constraint controller (controllers.ConstraintController): only the members this project calls.
package controllers;

public class ConstraintController {
    public final java.util.List<Object> workSpecs = new java.util.ArrayList<>();
    public final java.util.List<String> workSpecIds = new java.util.ArrayList<>();
    public Object currentValue;
    public Object callback;
    public trackers.StateTracker<?> tracker;

    public ConstraintController(trackers.StateTracker<?> tracker) {
        this.tracker = tracker;
    }

    public boolean isConstrained(Object value) { return false; }

    /**
     * Ignores its argument and leaves both lists empty here; androidx.work's version refills them
     * from matching specs.
     */
    public void replaceWorkSpecs(Iterable<?> workSpecs) {}

    public void updateCallback(Object callback, Object value) {}
}
