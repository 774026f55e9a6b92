// Stand-in for a renamed androidx.work internal, the storage-not-low controller (controllers.StorageNotLowController): only the members this project calls.
package controllers;

public class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(trackers.StateTracker<?> tracker) {
        super(tracker);
    }
}
