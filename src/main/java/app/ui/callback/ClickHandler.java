/*
 * One click listener class for several screens: kind picks the action, and target must be the
 * matching screen type or the cast throws. Kinds 3, 5 and 6 press back on their activity. Kind 4
 * closes the splash error dialog and finishes the splash screen. Kind 8 switches the host's bottom
 * navigation to the referral tab.
 */
package app.ui.callback;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.fragments.HomeFragment;

import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.SpinActivity;
import in.selrifen.nihands.ui.activity.Splash;
import in.selrifen.nihands.ui.activity.WeburlActivity;
import in.selrifen.nihands.ui.activity.WithdrawActivity;

/** Click listener shared by several screens; kind selects the action and the type target must have. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Cast on each click to the type that kind requires.
     */
    public final Object target;
    /**
     * Unlisted values fall to the default and do nothing.
     */
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 3:
                ((SpinActivity) target).onBackPressed();
                break;
            case 4: {
                // The error dialog's OK: without config or network the app cannot go on.
                Splash splash = (Splash) target;
                // The dialog is dismissed before finish so it is not still showing when the
                // activity is torn down.
                splash.loadingDialog.dismiss();
                splash.finish();
                break;
            }
            case 5:
                ((WeburlActivity) target).onBackPressed();
                break;
            case 6:
                ((WithdrawActivity) target).onBackPressed();
                break;
            case 8: {
                // The promo header opens the referral tab of the host's bottom navigation.
                HomeFragment fragment = (HomeFragment) target;
                // The navigation bar belongs to the host activity, not to the fragment's own view,
                // so the lookup goes through requireActivity.
                BottomNavigationView navigation = fragment.requireActivity().findViewById(R.id.bottom_navigation);
                // Selecting the item runs the same path as a user tap on the referral tab.
                navigation.setSelectedItemId(R.id.navigation_referral);
                break;
            }
            // Kind 7, and any other number not listed above, ignores the click.
            default:
                break;
        }
    }
}
