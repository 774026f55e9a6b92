/*
 * Builds the main screen: a bottom navigation whose selection swaps the fragment in
 * container_body, and a notice popup whose content arrives later from the network. onCreate has to
 * run in this order: the layout, then the language flag copied and cleared, then the navigation
 * listeners, the first page, the ad SDK start, the popup built but hidden, and last the notice
 * request. That request's callback is given this activity and can reach the public binding and
 * dialog fields. onBackPressed reads the copied language flag to decide whether back closes the
 * whole task.
 */
package in.selrifen.nihands.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.fragments.HistoryFragment;
import app.fragments.NavItemClickListener;
import app.fragments.RedeemFragment;
import app.fragments.ReferralFragment;
import app.rewards.PrimaryClickListener;
import app.rewards.SecondaryClickListener;
import app.ui.callback.MainActivityLoadCallback;
import app.util.Constants;
import app.util.Utils;

import binding.NoticeDialogBinding;

import in.selrifen.nihands.R;

import network.ApiService;
import network.ServiceLocator;

import sdk.bridge.MultiCallback;

/**
 * The main screen: the bottom navigation swaps the page in container_body; the server's notice
 * shows once in a popup.
 */
public class MainActivity extends AppCompatActivity {
    /** The notice popup's views. */
    public NoticeDialogBinding binding;
    public AlertDialog dialog;
    public BottomNavigationView navigation;
    /** Opened after a language change: back then leaves the app instead of showing the old screens beneath. */
    public boolean languageChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The flag is global and one-shot. It is copied for this activity and then cleared at
        // once, so a later MainActivity opened without a language change does not inherit it.
        languageChanged = Constants.languageChanged;
        Constants.languageChanged = false;
        navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // Every id other than referral, rewards or history, home included, falls back to
            // Utils.newFragment(). A new fragment is built on each selection, so a page keeps no
            // state across tabs.
            Fragment fragment = id == R.id.navigation_referral ? new ReferralFragment()
                    : id == R.id.nav_rewards ? new RedeemFragment()
                    : id == R.id.nav_history ? new HistoryFragment()
                    : Utils.newFragment();
            // The transaction is not added to the back stack. The back stack therefore stays
            // empty, which is the condition onBackPressed checks.
            getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
            return true;
        });
        // Besides the selection listener, each item view gets its own click listener, built from
        // the navigation view and a number.
        navigation.findViewById(R.id.navigation_home).setOnClickListener(new NavItemClickListener(navigation, 0));
        navigation.findViewById(R.id.navigation_referral).setOnClickListener(new NavItemClickListener(navigation, 1));
        navigation.findViewById(R.id.nav_rewards).setOnClickListener(new PrimaryClickListener(navigation, 12));
        navigation.findViewById(R.id.nav_history).setOnClickListener(new SecondaryClickListener(navigation, 11));
        // The first page is added only on a fresh start. After recreation the fragment manager
        // restores the current page itself, and replacing it here would throw that page away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_body, Utils.newFragment()).commit();
        }

        AppLovinSdk.getInstance(this).initializeSdk(new MultiCallback(0));
        binding = NoticeDialogBinding.inflate(getLayoutInflater());
        // The popup is created but not shown. The transparent window background on the next line
        // lets the layout's own shape show instead of the default dialog frame.
        dialog = new AlertDialog.Builder(this).setView(binding.root).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ServiceLocator.getClient(this).create(ApiService.class).getNotice()
                .enqueue(new MainActivityLoadCallback(this, this));
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity of the task only when this screen was opened after a language
        // change and no transaction is on the back stack. In all other cases the default back
        // handling runs.
        if (languageChanged && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
