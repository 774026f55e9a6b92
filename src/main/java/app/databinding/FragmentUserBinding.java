/*
 * Holds the user page's refresh icon, which ApiUserCallback re-enables after a refresh.
 */
package app.databinding;

import android.widget.ImageView;

/** Views of the user page: the wallet's refresh icon. */
public final class FragmentUserBinding {
    public ImageView refreshIcon;
}
