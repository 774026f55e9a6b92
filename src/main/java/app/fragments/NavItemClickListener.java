/*
 * Click listener that switches the bottom navigation's selected tab: a navItemId of 0 selects
 * home, and any other value selects referral.
 */
package app.fragments;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.selrifen.nihands.R;

public final class NavItemClickListener implements View.OnClickListener {

    public final int navItemId;
    public final BottomNavigationView navView;

    public NavItemClickListener(BottomNavigationView navigation, int navItemId) {
        this.navItemId = navItemId;
        navView = navigation;
    }

    @Override
    public final void onClick(View v) {
        if (navItemId == 0) {

            navView.setSelectedItemId(R.id.navigation_home);

        } else {

            navView.setSelectedItemId(R.id.navigation_referral);

        }
    }
}
