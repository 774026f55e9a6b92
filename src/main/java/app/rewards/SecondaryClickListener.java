/*
 * Works as a second dispatcher of the same shape: the action code given at construction decides
 * which type the stored target is cast to and what a click does. Most branches dismiss a dialog,
 * go back, select a navigation item or tab, or forward an adapter position. The home refresh
 * branch disables its button, shows a loading GIF and requests fresh user data, whose response
 * goes to ApiUserCallback. Codes outside 0 to 15 all reach the default branch.
 */
package app.rewards;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.inmobi.media.i2_2;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity;
import com.vungle.ads.NativeAd;

import app.fragments.HomeFragment;
import app.fragments.ReferFragment;
import app.fragments.ApiUserCallback;
import network.ApiService;
import network.ServiceLocator;
import interfaces.OnItemClickListener;
import util.AppSettings;
import util.PreferenceStore;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.ClaimBonus;
import in.selrifen.nihands.ui.activity.FrontSignup;
import in.selrifen.nihands.ui.activity.LanguageActivity;
import in.selrifen.nihands.ui.activity.ProfileActivity;
import in.selrifen.nihands.ui.activity.ReferHistoryActivity;
import in.selrifen.nihands.ui.activity.WithdrawActivity;
import in.selrifen.nihands.ui.activity.YTVideoActivity;

import java.util.Objects;

public final class SecondaryClickListener implements View.OnClickListener {
    /**
     * Its runtime type must match the branch chosen by action, or the cast in onClick throws.
     */
    public final Object target;
    public final int action;

    public SecondaryClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The position comes from getAdapterPosition at click time, and the adapter's
                // listener must implement OnItemClickListener.
                MultiViewAdapter.FirstViewHolder holder = (MultiViewAdapter.FirstViewHolder) target;
                ((OnItemClickListener) holder.adapter.listener).onItemClick(holder.getAdapterPosition(), v);
                break;
            case 1:
                // Unlike case 0, the click goes straight to the adapter's activity instead of
                // through an OnItemClickListener cast.
                WithdrawAdapter.WithdrawItemHolder withdrawItemHolder = (WithdrawAdapter.WithdrawItemHolder) target;
                withdrawItemHolder.adapter.activity.onItemClick(withdrawItemHolder.getAdapterPosition(), v);
                break;
            case 2:
                i2_2.a((i2_2) target, v);
                break;
            case 3:
                ((ClaimBonus) target).dialog.dismiss();
                break;
            case 4:
                ((FrontSignup) target).dialog.dismiss();
                break;
            case 5: {
                ((LanguageActivity) target).onBackPressed();
                break;
            }
            case 6:
                ((ProfileActivity) target).dialog.dismiss();
                break;
            case 7: {
                ((ReferHistoryActivity) target).onBackPressed();
                break;
            }
            case 8:
                ((WithdrawActivity) target).statusDialog.dismiss();
                break;
            case 9:
                ((YTVideoActivity) target).resultDialog.dismiss();
                break;
            case 10: {
                HomeFragment homeFragment = (HomeFragment) target;
                // The button is disabled first so repeated taps cannot queue overlapping requests.
                // Nothing in this branch enables it again.
                homeFragment.binding.refreshButton.setEnabled(false);
                // requireActivity throws if the fragment is no longer attached, so a detached
                // fragment never reaches the request below.
                RequestManager requestManager = Glide.with(homeFragment.requireActivity());
                // Show the loading animation while the user data is refreshed
                requestManager.asGif().load(R.drawable.refresh_loading).into(homeFragment.binding.refreshButton);
                // Utils.buildRequest fixes the order of its arguments, and the stored user id
                // identifies whose data is fetched.
                ServiceLocator.getClient(homeFragment.getActivity()).create(ApiService.class)
                        .ApiUser(Utils.buildRequest("", "", "", "", "", 15, 0, App.preferences.getUserId(), 1))
                        .enqueue(new ApiUserCallback(homeFragment));
                break;
            }
            case 11:
                BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
                // Selects the history item as though the user had tapped it.
                bottomNavigationView.setSelectedItemId(R.id.nav_history);
                break;
            case 12:
                TabLayout tabLayout = (TabLayout) target;
                // The index is zero-based, so this selects the second tab.
                tabLayout.selectTab(tabLayout.getTabAt(1));
                break;
            case 13: {
                Fragment fragment = (ReferFragment) target;
                // Builds the same plain-text share as the referral share elsewhere: flattened HTML
                // share text, then the code saved under "referid" and a download line, sent
                // through a chooser.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.app_name));
                String shareText = String.valueOf(Html.fromHtml(AppSettings.shareText));
                PreferenceStore preferenceStore = App.preferences;
                Objects.requireNonNull(preferenceStore);
                intent.putExtra("android.intent.extra.TEXT",
                        shareText + "\nUse my referral code " + preferenceStore.getString("referid")
                        + " on signup.\nDownload link: https://downloads.example/images/APP-1776251514.apk");
                intent.setType("text/plain");
                fragment.startActivity(Intent.createChooser(intent, "Share"));
                break;
            }
            case 14:
                // This case, case 15 and the default pass the click view straight to static
                // methods on the target's own class.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, v);
                break;
            case 15:
                CPXWebViewActivity.a((CPXWebViewActivity) target, v);
                break;
            default:
                NativeAd.b((NativeAd) target, v);
                break;
        }
    }
}
