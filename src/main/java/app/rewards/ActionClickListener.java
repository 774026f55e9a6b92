/*
 * Turns a click into one of many actions, chosen by the integer type given at construction. For
 * each type, onClick casts target to the class that branch expects. A mismatched pair fails with
 * ClassCastException only when the view is clicked. Types 0 and 1 pass the row's adapter position
 * to a list listener. Type 4 sends an API request, type 5 builds and shows a bottom sheet, and
 * other types navigate, dismiss dialogs or close screens. Types 0 to 17 each have their own case,
 * and every other value falls through to the MaxNativeAdView call at the end.
 */
package app.rewards;

import network.ApiService;
import network.ServiceLocator;
import coroutines.flow.ActivityCallbacks;
import app.dialog.CloseableDialog;
import app.fragments.GameListFragment;
import app.fragments.HomeFragment;
import app.fragments.ReferFragment;
import app.fragments.ReferralFragment;
import interfaces.OnItemClickListener;
import app.ui.callback.OtpVerifyCallback;
import app.ui.callback.SheetClickListener;
import app.util.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.inmobi.media.N6;
import com.inmobi.media.l8;
import com.karumi.dexter.Dexter;

import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.ClaimBonus;
import in.selrifen.nihands.ui.activity.CompleteOfferActivity;
import in.selrifen.nihands.ui.activity.IntroActivity;
import in.selrifen.nihands.ui.activity.ProfileActivity;
import in.selrifen.nihands.ui.activity.RedeemCategoryActivity;
import in.selrifen.nihands.ui.activity.ScratchActivity;
import in.selrifen.nihands.ui.activity.WithdrawActivity;

import java.util.Objects;

/**
 * Click listener shared by several screens; {@code type} selects the action performed on {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {

  /**
   * Object the chosen action works on; its runtime class must match the cast in the case selected
   * by type.
   */
  public final Object target;

  /**
   * Branch selector fixed for the listener's lifetime; for any value outside 0–17, target must be
   * a MaxNativeAd.
   */
  public final int type;

  public ActionClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (type) {
      case 0: {
        ItemAdapter.ItemViewHolder itemHolder = (ItemAdapter.ItemViewHolder) target;
        // The position is read at click time, so it follows moves made after binding; it can be
        // RecyclerView.NO_POSITION (-1) while the holder is detached, and it is passed on as is.
        itemHolder.getAdapter().listener.onItemClick(itemHolder.getAdapterPosition(), view);
        return;
      }
      case 1: {
        ListItemAdapter.ListHolder holder = (ListItemAdapter.ListHolder) target;
        // The adapter's clickListener is cast here, so it must implement OnItemClickListener.
        OnItemClickListener listener =
            (OnItemClickListener) holder.getAdapter().clickListener;

        listener.onItemClick(holder.getAdapterPosition(), view);
        return;
      }
      case 2:
        N6.a((N6) target, view);
        return;
      case 3:
        l8.a((l8) target, view);
        return;
      case 4: {
        ClaimBonus claimBonus = (ClaimBonus) target;
        // The field's text is captured once, before the request is built, and becomes the first
        // argument of buildRequest.
        final String mobile = claimBonus.binding.codeInput.getText().toString();
        // Nothing in this branch hides the dialog again; enqueue returns at once and the request
        // completes later.
        claimBonus.progressDialog.show();
        ApiService apiService =
            ServiceLocator.getClient(claimBonus.context).create(
                ApiService.class);

        // enqueue runs the call asynchronously and delivers the result to an ActivityCallbacks
        // bound to this activity in mode 2.
        apiService.ApiUser(Utils.buildRequest(
            mobile,
            "",
            "",
            "",
            "",
            20,
            0,
            claimBonus.session.getDeviceId(),
            0
        )).enqueue(new ActivityCallbacks(claimBonus, 2));
        return;
      }
      case 5: {
        CompleteOfferActivity offerActivity = (CompleteOfferActivity) target;
        // Each click builds a new sheet and view and stores them on the activity, replacing
        // whatever the previous click left there.
        offerActivity.bottomSheet = new BottomSheetDialog(offerActivity.activity, R.style.BottomSheetDialogTheme);
        // attachToRoot is false, so the parent only supplies layout params and the sheet's own
        // setContentView attaches the view.
        offerActivity.sheetView = LayoutInflater.from(offerActivity.activity).inflate(
                R.layout.sheet_complete_offer,
                offerActivity.findViewById(R.id.sheet_parent),
                false
        );
        offerActivity.bottomSheet.setContentView(offerActivity.sheetView);
        offerActivity.bottomSheet.setCancelable(true);
        EditText codeInput = offerActivity.sheetView.findViewById(R.id.sheet_input);
        TextView titleView = offerActivity.sheetView.findViewById(R.id.sheet_title);
        Button submitButton = offerActivity.sheetView.findViewById(R.id.sheet_submit);
        // Both screenshot views share one listener instance.
        SheetClickListener closeListener = new SheetClickListener(offerActivity, 1);
        offerActivity.sheetView.findViewById(R.id.sheet_image).setOnClickListener(closeListener);
        offerActivity.sheetView.findViewById(R.id.sheet_attach).setOnClickListener(closeListener);
        // The submit listener gets the input field itself, so the code is read when submit is
        // pressed, not now.
        submitButton.setOnClickListener(new OfferClickListener(1, offerActivity, codeInput));
        // Skips showing the sheet while the activity is closing, since a dialog window cannot be
        // added to a finishing activity.
        if (!offerActivity.activity.isFinishing()) {
          offerActivity.bottomSheet.show();
        }
        return;
      }
      case 6: {
        IntroActivity intro = (IntroActivity) target;
        int currentItem = intro.viewPager.getCurrentItem();
        // With 3 slides, pages 0 and 1 advance to the next page and page 2 shows the start button;
        // no other index changes anything.
        if (currentItem < intro.slides.size() - 1) {
          intro.navLayout.setVisibility(View.VISIBLE);
          intro.startLayout.setVisibility(View.GONE);
          intro.viewPager.setCurrentItem(currentItem + 1);
        } else if (currentItem == intro.slides.size() - 1) {
          intro.showStartButton();
        }
        return;
      }
      case 7:
        ((OtpVerifyCallback) target).activity.bottomSheet.dismiss();
        return;
      case 8: {
        ProfileActivity profile = (ProfileActivity) target;
        // On API 31 and up the image-picking intent is started with request code 0 and no
        // permission is requested; on older releases Dexter checks READ_EXTERNAL_STORAGE and
        // PermissionListener continues from the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          Intent pickImages = new Intent("android.provider.action.PICK_IMAGES");
          profile.startActivityForResult(pickImages, 0);
          return;
        }

        Dexter.withContext(profile)
            .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(new ProfileActivity.PermissionListener(profile))
            .check();
        return;
      }
      case 9: {
        RedeemCategoryActivity redeemCategoryActivity = (RedeemCategoryActivity) target;
        redeemCategoryActivity.onBackPressed();
        return;
      }
      case 10: {
        ScratchActivity scratchActivity = (ScratchActivity) target;
        scratchActivity.onBackPressed();
        return;
      }
      case 11: {
        WithdrawActivity withdraw = (WithdrawActivity) target;
        // redeemDialog must have been created before this button can be pressed.
        withdraw.redeemDialog.dismiss();
        return;
      }
      case 12: {
        CloseableDialog dialog = (CloseableDialog) target;
        // The listener is told before the dialog closes, so it still runs if dismissing fails.
        dialog.listener.onWatchAd();
        dialog.dismiss();
        return;
      }
      case 13: {
        HomeFragment fragment = (HomeFragment) target;
        // gamesTab must lie within the tab count, because getTabAt returns null otherwise.
        fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(fragment.gamesTab));
        return;
      }
      case 14: {
        Fragment referralFragment = (ReferralFragment) target;
        GameListFragment gameListFragment = new GameListFragment();
        FragmentActivity activity = referralFragment.requireActivity();
        Objects.requireNonNull(activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every fragment in container_body; no back-stack entry is added, and
        // commit applies the change asynchronously.
        transaction.replace(R.id.container_body, gameListFragment);
        transaction.commit();
        return;
      }
      case 15: {
        ReferFragment referFragment = (ReferFragment) target;
        // The fragment must be attached, because getActivity is used for both the clipboard
        // service and the message.
        ClipboardManager clipboard = (ClipboardManager) referFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip =
            ClipData.newPlainText("link", referFragment.binding.codeText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Utils.showMessage(
            referFragment.getActivity(),
            "success",
            "Code copied!"
        );
        return;
      }
      case 16: {
        AppCompatActivity activity = (AppCompatActivity) target;
        activity.finish();
        return;
      }
      case 17:
        com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(
            (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
        return;
    }

    // Reached by every type without a case; the target must then be a MaxNativeAd.
    MaxNativeAdView.b((MaxNativeAd) target, view);
  }
}
