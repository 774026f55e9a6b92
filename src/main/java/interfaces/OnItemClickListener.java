/*
 * Callback for a tap on a list row, given the row's position and the tapped view.
 */
package interfaces;

import android.view.View;

/** Told which row of a list was tapped. */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
