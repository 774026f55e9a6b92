/*
 * One Retrofit callback shared by three screens, with mode choosing the behaviour. Mode 0 loads
 * redeem categories into a list, and mode 1 updates the spin screen's remaining spins. Any other
 * value completes the splash screen's session check. The stored activity is cast to the screen its
 * mode expects, so each mode must be paired with that activity type. In splash mode a 201 answer
 * saves the session into preferences and opens the main screen; anything else opens the login
 * screen.
 */
package app.ui.callback;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.Utils;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.callback.CategoriesResponse;
import in.selrifen.nihands.ui.activity.FrontLogin;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.RedeemCategoryActivity;
import in.selrifen.nihands.ui.activity.SpinActivity;
import in.selrifen.nihands.ui.activity.Splash;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiModeCallback implements Callback {

   public final int mode;
   public final AppCompatActivity activity;

   public MultiModeCallback(AppCompatActivity activity, int mode) {
     this.mode=mode;
     this.activity=activity;

   }

   private final void ignoreFailure(Call call, Throwable error) {
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      switch (mode) {
         case 0: {
            ((RedeemCategoryActivity)this.activity).binding.loadingView.setVisibility(View.GONE);
            ((RedeemCategoryActivity)this.activity).binding.errorLayout.root.setVisibility(View.VISIBLE);
            return;
         }

         // In mode 1 a failed request leaves the spin screen unchanged.
         case 1:
            break;
         default:
             // Every mode other than 0 and 1 is the splash check, so a failure there shows the
             // error dialog and moves to no other screen.
             Log.e("splash", "onFailure: "+error.getMessage());
             ((Splash) activity).showErrorDialog(activity.getString(R.string.error));
             break;
      }
   }


   @Override
   public void onResponse(Call call, Response response) {
      switch (mode) {
         case 0: {
               RedeemCategoryActivity redeemActivity = (RedeemCategoryActivity) activity;
               // Categories are appended to the list the activity already holds, and the adapter
               // is told afterwards.
               if (response.isSuccessful()) {
                  CategoriesResponse categories = (CategoriesResponse) response.body();
                  if (categories.getCategories() != null) {
                     redeemActivity.categories.addAll(categories.getCategories());
                     redeemActivity.adapter.notifyDataSetChanged();
                     redeemActivity.binding.loadingView.setVisibility(View.GONE);
                     redeemActivity.binding.contentView.setVisibility(View.VISIBLE);
                     return;
                  }
               }
               // An unsuccessful response, or one without categories, ends here with the same
               // error layout as a failed call.
               redeemActivity.binding.loadingView.setVisibility(View.GONE);
               redeemActivity.binding.errorLayout.root.setVisibility(View.VISIBLE);
               return;
         }

         case 1:
            if (response.isSuccessful()) {
               ApiPayload payload = (ApiPayload) response.body();
               // Only status code 201 in the body counts; a successful HTTP response with any
               // other code changes nothing.
               if (payload.getStatusCode() == 201) {
                  int balance = payload.getBalance();
                  int cost = payload.getCost();
                  int countdown = payload.getCountdown();
                  ((SpinActivity) this.activity).countdownSeconds = countdown;
                  // A cost of 0 shows the balance as is; otherwise the cost is taken off first,
                  // e.g. balance 5 and cost 1 leave 4. SpinsLeft is static, so the value is shared
                  // by every SpinActivity.
                  if (cost == 0) {
                     SpinActivity.SpinsLeft = balance;
                     ((SpinActivity) this.activity).walletText.setText(String.valueOf(balance));
                  } else {
                     SpinActivity.SpinsLeft = balance - cost;

                     ((SpinActivity) this.activity).walletText.setText(String.valueOf(SpinActivity.SpinsLeft));
                  }
               }
            }
            return;
         default: {
               Splash splash = (Splash) activity;
               if (response.isSuccessful()) {
                  ApiPayload payload = (ApiPayload) response.body();
                  if (payload.getStatusCode() == 201) {
                     // The stored token is "Bearer " followed by the sanitized token with every
                     // occurrence of the wallet prefix removed. For example, prefix "ab" and token
                     // "abXYZ" store "Bearer XYZ".
                     splash.prefs.put("token", "Bearer " + Utils.sanitize(payload.getToken()).replace(payload.getWallet().getPrefix(), ""));
                     splash.prefs.put("wallet", payload.getWallet().getAddress());
                     // The user's fields, stored as FrontLogin stores them from the same answer.
                     splash.prefs.put("user_id", payload.getUserId());
                     splash.prefs.put("name", payload.getName());
                     splash.prefs.put("phone", payload.getPhone());
                     splash.prefs.put("referid", payload.getReferId());
                     splash.prefs.put("PROFILE", payload.getProfile());
                     // Both routes apply the language before starting the next screen, then finish
                     // the splash so going back does not return to it.
                     splash.applyLanguage();
                     splash.startActivity(new Intent(splash, MainActivity.class));
                     splash.finish();
                     return;
                  }

               }

               // An unsuccessful HTTP status or a non-201 body sends the user to the login screen.
               splash.applyLanguage();
               splash.startActivity(new Intent(splash, FrontLogin.class));
               splash.finish();
               return;
            }
      }
   }
}
