/*
 * Routes clicks from many screens through one listener. Each instance stores a target object and
 * an integer action code fixed at construction. On a click, onClick switches on that code, casts
 * the target to the type that branch expects and acts on it. The pairing of code and target type
 * is the only contract: a mismatched pair fails with a ClassCastException at click time, not at
 * construction. Branches forward adapter positions to item listeners, dismiss dialogs, start or
 * finish activities, switch fragments or tabs, and check password fields before sending updates
 * through Retrofit, with responses passed to CallbackAdapter.
 */
package app.rewards;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity;

import app.bridge.CallbackAdapter;
import app.fragments.GameListFragment;
import app.fragments.HomeFragment;
import app.fragments.RedeemFragment;
import app.fragments.ReferFragment;
import app.ui.callback.OtpVerifyCallback;
import network.ApiService;
import network.ServiceLocator;
import interfaces.OnItemClickListener;
import retrofit2.Retrofit;
import util.AppSettings;
import util.PreferenceStore;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.ClaimBonus;
import in.selrifen.nihands.ui.activity.FrontLogin;
import in.selrifen.nihands.ui.activity.FrontSignup;
import in.selrifen.nihands.ui.activity.IntroActivity;
import in.selrifen.nihands.ui.activity.OtpVerification;
import in.selrifen.nihands.ui.activity.PlayTimeActivity;
import in.selrifen.nihands.ui.activity.ProfileActivity;
import in.selrifen.nihands.ui.activity.YTVideoActivity;

import java.util.Objects;

public final class PrimaryClickListener implements View.OnClickListener {
    /**
     * Its runtime type must match the branch that action selects, since each case casts it without
     * checking.
     */
    public final Object target;
    /**
     * Codes 0 to 15 have their own cases. Every other value, negatives included, takes the default
     * branch.
     */
    public final int action;

    public PrimaryClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The position is read at click time through getAdapterPosition, so it follows the
                // holder's current binding and can be RecyclerView.NO_POSITION while an adapter
                // update is pending. The adapter's listener must implement OnItemClickListener or
                // the cast throws.
                MultiViewAdapter.SecondViewHolder holder = (MultiViewAdapter.SecondViewHolder) target;
                ((OnItemClickListener) holder.adapter.listener).onItemClick(holder.getAdapterPosition(), v);
                break;
            case 1:
                // Same forwarding as case 0, but for a holder type from a different adapter.
                ClickableListAdapter.ItemHolder itemHolder = (ClickableListAdapter.ItemHolder) target;
                ((OnItemClickListener) itemHolder.adapter.listener).onItemClick(itemHolder.getAdapterPosition(), v);
                break;
            case 2: {
                ((ClaimBonus) target).onBackPressed();
                break;
            }
            case 3: {
                ((FrontLogin) target).finishAffinity();
                break;
            }
            case 4: {
                FrontSignup signup = (FrontSignup) target;
                signup.startActivity(new Intent(signup.context, FrontLogin.class));
                // overridePendingTransition takes effect only when called right after
                // startActivity, which is why it follows that call directly.
                signup.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            }
            case 5: {
                Context context = (IntroActivity) target;
                context.startActivity(new Intent(context, FrontLogin.class));
                break;
            }
            case 6: {
                OtpVerification activity = ((OtpVerifyCallback) target).activity;
                // Both fields are trimmed before every check, so whitespace-only input counts as
                // empty, and "abc " matches "abc" and is sent as "abc".
                if (!TextUtils.isEmpty(activity.passwordBinding.newPasswordInput.getText().toString().trim())
                        && !TextUtils.isEmpty(activity.passwordBinding.confirmPasswordInput.getText().toString().trim())) {
                    if (activity.passwordBinding.newPasswordInput.getText().toString().trim()
                            .equals(activity.passwordBinding.confirmPasswordInput.getText().toString().trim())) {
                        String newPassword = activity.passwordBinding.newPasswordInput.getText().toString().trim();
                        activity.progressDialog.show();
                        // The request carries the account, the trimmed new password and the
                        // trimmed OTP from otpView. The response is handled by CallbackAdapter in
                        // mode 2, and the progress dialog shown just before is left open by this
                        // branch.
                        ServiceLocator.getClient(activity).create(ApiService.class)
                                .UpdatePass(activity.account, newPassword,
                                        activity.binding.otpView.getText().toString().trim())
                                .enqueue(new CallbackAdapter(activity, 2));
                    } else {
                        activity.showMessage(activity.getString(R.string.password_mismatch));
                    }
                } else {
                    activity.showMessage(activity.getString(R.string.field_required));
                }
                break;
            }
            case 7:
                ((PlayTimeActivity) target).dialog.dismiss();
                break;
            case 8: {
                ProfileActivity activity = (ProfileActivity) target;
                // Fields are checked in order and only the first empty one gets an error. These
                // emptiness checks use the raw text, while the comparison and the values sent
                // below are trimmed.
                if (activity.binding.oldPassword.getText().toString().isEmpty()) {
                    activity.binding.oldPassword.setError(activity.getString(R.string.field_required));
                } else if (activity.binding.newPassword.getText().toString().isEmpty()) {
                    activity.binding.newPassword.setError(activity.getString(R.string.field_required));
                } else if (activity.binding.confirmPassword.getText().toString().isEmpty()) {
                    activity.binding.confirmPassword.setError(activity.getString(R.string.field_required));
                } else if (activity.binding.confirmPassword.getText().toString().trim()
                        .equals(activity.binding.newPassword.getText().toString().trim())) {
                    String oldPassword = activity.binding.oldPassword.getText().toString().trim();
                    String newPassword = activity.binding.newPassword.getText().toString().trim();
                    activity.progressDialog.show();
                    Retrofit serviceFactory = ServiceLocator.getClient(activity.context);
                    Objects.requireNonNull(serviceFactory);
                    ApiService apiService = serviceFactory.create(ApiService.class);
                    // The JSON body starts as Gson's serialization of a new ServiceLocator, so any
                    // fields that object serializes are sent along with oldp and newp. The cast
                    // assumes Gson produces an object tree.
                    JsonObject object = (JsonObject) new Gson().toJsonTree(new ServiceLocator());
                    object.addProperty("oldp", oldPassword);
                    object.addProperty("newp", newPassword);
                    // The payload is Base64-encoded twice before it is sent
                    byte[] encoded = Base64.encode(object.toString().getBytes(), 0);
                    byte[] doubleEncoded = Base64.encode(new String(encoded).getBytes(), 0);
                    apiService.updateProfilePass(new String(doubleEncoded)).enqueue(new CallbackAdapter(activity, 6));
                } else {
                    // A mismatch shows a warning and sends nothing. The progress dialog is never
                    // shown on this path.
                    ProfileActivity context = activity.context;
                    Utils.showMessage(context, "warning", activity.getString(R.string.password_mismatch));
                }
                break;
            }
            case 9: {
                ((YTVideoActivity) target).finish();
                break;
            }
            case 10: {
                // The fresh RedeemFragment replaces whatever sits in container_body. The unnamed
                // back-stack entry lets Back restore the previous fragment.
                Fragment fragment = (HomeFragment) target;
                RedeemFragment redeemFragment = new RedeemFragment();
                FragmentManager fragmentManager = fragment.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_body, redeemFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 11:
                ((GameListFragment) target).resultDialog.dismiss();
                break;
            case 12:
                BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
                // Selects the rewards item as though the user had tapped it.
                bottomNavigationView.setSelectedItemId(R.id.nav_rewards);
                break;
            case 13:
                TabLayout tabLayout = (TabLayout) target;
                // The index is zero-based, so this selects the third tab.
                tabLayout.selectTab(tabLayout.getTabAt(2));
                break;
            case 14: {
                Fragment fragment = (ReferFragment) target;
                // The share text is stored as HTML and flattened to plain text with Html.fromHtml.
                // The referral code saved under "referid" and the download line are then appended.
                // createChooser makes the user pick a target app every time.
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
            case 15:
                // Both this case and the default pass the click view straight to static methods on
                // the target's own class.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, v);
                break;
            default:
                CPXWebViewActivity.d((CPXWebViewActivity) target, v);
                break;
        }
    }
}
