/*
 * Keeps a final reference to the MainActivity whose notice popup it serves; it has no behaviour of
 * its own.
 */
package views;

import in.selrifen.nihands.ui.activity.MainActivity;

/** Gives the notice popup's button back to the user (DispatchRunnable kind 17). */
public final class ReenableCallback {
    public final MainActivity owner;

    public ReenableCallback(MainActivity owner) {
        this.owner = owner;
    }
}
