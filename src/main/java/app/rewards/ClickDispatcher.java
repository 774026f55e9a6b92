/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an int kind, and onClick switches on kind, casts target to the type that branch
 * expects and runs that screen's action. Most branches are short: they dismiss a dialog, start an
 * activity, select a tab or swap the fragment in container_body. The longer ones gate the offer
 * list behind a notice dialog, validate and submit the profile form, reset a scratch card and
 * refresh user data. Every branch returns right after its action, so no case falls through.
 */
package app.rewards;

import app.fragments.ApiUserCallback;
import app.fragments.RedeemFragment;
import app.fragments.GameListFragment;
import app.fragments.ReferralFragment;
import app.fragments.SwitchFragment;
import app.fragments.TabsFragment;
import app.fragments.UserFragment;
import network.ApiService;
import network.ServiceLocator;
import retrofit2.Call;
import retrofit2.Retrofit;
import app.ui.callback.ProfileSaveCallback;
import app.dialog.CloseableDialog;
import util.PreferenceStore;
import app.util.Utils;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.HotOfferActivity;
import in.selrifen.nihands.ui.activity.MathQuiz;
import in.selrifen.nihands.ui.activity.OtpVerification;
import in.selrifen.nihands.ui.activity.PlayTimeActivity;
import in.selrifen.nihands.ui.activity.ProfileActivity;
import in.selrifen.nihands.ui.activity.RedeemCategoryActivity;
import in.selrifen.nihands.ui.activity.ReferHistoryActivity;
import in.selrifen.nihands.ui.activity.ScratchActivity;
import in.selrifen.nihands.ui.activity.WithdrawActivity;

import java.io.File;

// Shared click listener; kind selects which screen's action runs on target
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * This is the object the chosen branch casts and acts on; it cannot be replaced after
     * construction.
     */
    public final Object target;
    /**
     * Selects the branch in onClick: 0 to 17 have their own cases, and any other value, including
     * a negative one, runs the default branch.
     */
    public final int kind;

    /**
     * target must be the type that kind expects. A mismatch is not caught here; it throws
     * ClassCastException on the first click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OfferAdapter.OfferViewHolder holder = (OfferAdapter.OfferViewHolder) target;
                OfferAdapter adapter = holder.adapter;
                FragmentActivity activity = adapter.activity;
                // A fresh PreferenceStore is built on every click from the adapter's activity, and
                // the same instance is handed to the dialog button's listener below.
                PreferenceStore preferences = new PreferenceStore(activity);
                // The sponsor notice is shown until it has been acknowledged twice
                if (preferences.getInt("offerwall_alert") > 1) {
                    // With a count of 2 or more the notice is skipped and the holder handles the
                    // click directly; a count of 0 or 1 shows the dialog instead.
                    holder.handleClick();
                } else {
                    (holder.dialog = Utils.createDialog(adapter.activity)).show();
                    TextView message = (TextView) holder.dialog.findViewById(R.id.dialog_message);
                    TextView title = (TextView) holder.dialog.findViewById(R.id.dialog_title);
                    title.setText("Notification");
                    title.setVisibility(View.VISIBLE);
                    message.setText("All Rewards on the following screen are sponsered by our advertising parteners no rewards is granted for installing applications");
                    Button button = (Button) holder.dialog.findViewById(R.id.dialog_button);
                    button.setText("I UNDERSTAND");
                    // Acknowledgement is handled by OfferClickListener, which receives the holder
                    // and the same preference store; this branch itself neither updates the count
                    // nor opens the offer.
                    button.setOnClickListener(new OfferClickListener(0, holder, preferences));
                }
                return;
            }
            case 1: {
                ClickableListAdapter.ClickableViewHolder holder = (ClickableListAdapter.ClickableViewHolder) target;
                // The adapter position is read at click time, so it reflects inserts and removals
                // made since binding; RecyclerView returns NO_POSITION (-1) if the holder is no
                // longer bound, and that value is passed on unchanged.
                holder.adapter.listener.onItemClick(holder.getAdapterPosition(), view);
                return;
            }
            case 2: {
                HotOfferActivity.handleButtonClick((HotOfferActivity) target);
                return;
            }
            case 3: {
                ((MathQuiz) target).onBackPressed();
                return;
            }
            case 4: {
                ((OtpVerification) target).dialog.dismiss();
                return;
            }
            case 5: {
                ((PlayTimeActivity) target).dialog.dismiss();
                return;
            }
            case 6: {
                ProfileActivity activity = (ProfileActivity) target;
                // Checks run in order and stop at the first failure: the trimmed name must match
                // namePattern in full, as String.matches requires, then the mobile must be
                // non-blank, then at least 9 characters long after trimming.
                if (!activity.binding.name.getText().toString().trim().matches(activity.namePattern)) {
                    ProfileActivity context = activity.context;
                    Utils.showMessage(context, "error", activity.getString(R.string.invalid_name));
                } else if (!activity.binding.mobile.getText().toString().isEmpty()
                        && !activity.binding.mobile.getText().toString().trim().equals("")) {
                    // Example: " 12345678 " trims to 8 characters and is rejected here with a
                    // field error plus a message, while "123456789" goes on to the request.
                    if (activity.binding.mobile.getText().toString().trim().length() < 9) {
                        activity.binding.mobile.setError(activity.getString(R.string.invalid_mobile));
                        ProfileActivity context = activity.context;
                        Utils.showMessage(context, "error", activity.getString(R.string.invalid_mobile));
                    } else {
                        String name = activity.binding.name.getText().toString().trim();
                        // The mobile is sent trimmed, as the checks above read it.
                        String mobile = activity.binding.mobile.getText().toString().trim();
                        // The progress dialog is shown before the request is enqueued, and nothing
                        // in this branch hides it again.
                        activity.progressDialog.show();
                        Call call;
                        // Without a picked image only the name and mobile parameters are sent;
                        // imageUploaded records which request was made, false here and true on the
                        // multipart path.
                        if (activity.imageUri == null) {
                            Retrofit factory = ServiceLocator.getClient(activity.context);
                            call = factory.create(ApiService.class).updateProfile(Utils.buildProfileParams(name, mobile));
                            activity.imageUploaded = false;
                        } else {
                            String path = activity.imagePath;
                            File file = new File(path);
                            RequestBody body = RequestBody.create(MediaType.Companion.parse("image/*"), file);
                            MultipartBody.Part filePart = MultipartBody.Part.Companion.createFormData("newimage", file.getName(), body);
                            Retrofit factory = ServiceLocator.getClient(activity.context);
                            call = factory.create(ApiService.class).updateProfilewithProfile(filePart, Utils.buildProfileParams(name, mobile));
                            activity.imageUploaded = true;
                        }
                        // The request runs asynchronously, and ProfileSaveCallback gets the
                        // activity plus the exact name and mobile that were submitted.
                        call.enqueue(new ProfileSaveCallback(activity, name, mobile));
                    }
                } else {
                    ProfileActivity context = activity.context;
                    Utils.showMessage(context, "error", activity.getString(R.string.invalid_mobile));
                }
                return;
            }
            case 7: {
                ScratchActivity activity = (ScratchActivity) target;
                // A new round is allowed only once the current card is fully revealed; otherwise
                // the user gets a scratch-first warning and the layout is left unchanged.
                if (activity.binding.scratchView.isRevealed()) {
                    activity.binding.resultLayout.setVisibility(View.GONE);
                    activity.binding.scratchView.setVisibility(View.VISIBLE);
                    ScratchView scratchView = activity.binding.scratchView;
                    // Reset the scratch layer to its covered state
                    scratchView.mask();
                    // invalidate forces a redraw so the restored cover shows at once.
                    scratchView.invalidate();
                } else {
                    ScratchActivity context = activity.activity;
                    Utils.showMessage(context, "warning", activity.getString(R.string.scratch_first));
                }
                return;
            }
            case 8: {
                ((WithdrawActivity) target).messageDialog.dismiss();
                return;
            }
            case 9: {
                CloseableDialog dialog = (CloseableDialog) target;
                // The close listener runs before dismiss, so if onClose throws, the dialog stays
                // open.
                dialog.listener.onClose();
                dialog.dismiss();
                return;
            }
            case 10: {
                Fragment fragment = (RedeemFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // The fragment's host activity is the Intent's context; getActivity returns null
                // when the fragment is detached.
                fragment.startActivity(new Intent(activity, RedeemCategoryActivity.class));
                return;
            }
            case 11: {
                TabLayout tabs = ((TabsFragment) target).tabLayout;
                // Index 1 is the second tab; getTabAt returns null if the layout has fewer than
                // two tabs.
                tabs.selectTab(tabs.getTabAt(1));
                return;
            }
            case 12: {
                // The host activity's support FragmentManager is used, and requireActivity throws
                // if the fragment is detached.
                FragmentManager fragmentManager = ((GameListFragment) target).requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_body, Utils.newFragment());
                // commit only schedules the transaction; the swap happens on a later main-thread
                // pass.
                transaction.commit();
                return;
            }
            case 13: {
                UserFragment fragment = (UserFragment) target;
                // The icon is disabled and shows the loading GIF while the request runs, so
                // further taps start no second refresh; nothing in this branch enables it again.
                fragment.binding.refreshIcon.setEnabled(false);
                RequestManager manager = Glide.with(fragment.requireActivity());
                manager.asGif().load(R.drawable.refresh_loading).into(fragment.binding.refreshIcon);
                // The user id comes from the app-wide App.preferences store rather than from the
                // fragment.
                ServiceLocator.getClient(fragment.getActivity()).create(ApiService.class)
                        .ApiUser(Utils.buildRequest("", "", "", "", "", 15, 0, App.preferences.getUserId(), 1)).enqueue(new ApiUserCallback(fragment));
                return;
            }
            case 14: {
                TabLayout layout = (TabLayout) target;
                // This is the same switch to the second tab as kind 11, but the target here is the
                // TabLayout itself.
                layout.selectTab(layout.getTabAt(1));
                return;
            }
            case 15: {
                ReferralFragment fragment = (ReferralFragment) target;
                FragmentActivity activity = fragment.activity;
                fragment.startActivity(new Intent(activity, ReferHistoryActivity.class));
                return;
            }
            case 16: {
                Fragment fragment = (SwitchFragment) target;
                Fragment replacement = Utils.newFragment();
                // Unlike kind 12, this uses the FragmentManager the fragment itself belongs to, so
                // container_body must be in that manager's host.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_body, replacement);
                transaction.commit();
                return;
            }
            case 17: {
                // Kind 17 and the default branch pass both the target and the clicked view to
                // static methods of the AppLovin classes they are cast to.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target,
                        view);
                return;
            }
            default: {
                com.applovin.impl.q_2.a((com.applovin.impl.q_2) target, view);
                return;
            }
        }
    }
}
