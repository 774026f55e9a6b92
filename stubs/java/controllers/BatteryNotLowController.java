// Stand-in for a renamed androidx.work internal, the battery-not-low controller (controllers.BatteryNotLowController): only the members this project calls.
package controllers;

public class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(trackers.StateTracker<?> tracker) {
        super(tracker);
    }
}
