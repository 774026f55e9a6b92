// Stand-in for a renamed androidx.work internal, the network-metered controller (controllers.NetworkMeteredController): only the members this project calls.
package controllers;

public class NetworkMeteredController extends ConstraintController {
    public NetworkMeteredController(trackers.StateTracker<?> tracker) {
        super(tracker);
    }
}
