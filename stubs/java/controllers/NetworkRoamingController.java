// Stand-in for a renamed androidx.work internal, the network-not-roaming controller (controllers.NetworkRoamingController): only the members this project calls.
package controllers;

public class NetworkRoamingController extends ConstraintController {
    public NetworkRoamingController(trackers.StateTracker<?> tracker) {
        super(tracker);
    }
}
