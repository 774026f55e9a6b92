// Stand-in for a renamed androidx.work internal, the network-connected controller (controllers.NetworkStateController): only the members this project calls.
package controllers;

public class NetworkStateController extends ConstraintController {
    public NetworkStateController(trackers.StateTracker<?> tracker) {
        super(tracker);
    }
}
