/*
 * Lets the dialog's owner react to its two buttons without depending on the dialog.
 */
package app.dialog;

/** The two answers of the "watch an ad?" dialog (CloseableDialog). */
public interface AdCloseListener {
    void onWatchAd();

    void onClose();
}
