// Stand-in for a renamed androidx.work internal, the battery-charging controller (controllers.BatteryChargingController): only the members this project calls.
package controllers;

public class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(trackers.StateTracker<?> tracker) {
        super(tracker);
    }
}
