// Stand-in for a renamed androidx.work internal, the network-unmetered controller (controllers.NetworkUnmeteredController): only the members this project calls.
package controllers;

public class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(trackers.StateTracker<?> tracker) {
        super(tracker);
    }
}
