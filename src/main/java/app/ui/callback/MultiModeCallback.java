package app.ui.callback;

import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.util.Utils;

import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.callback.CategoriesResponse;
import in.selrifen.nihands.ui.activity.FrontLogin;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.RedeemCategoryActivity;
import in.selrifen.nihands.ui.activity.SpinActivity;
import in.selrifen.nihands.ui.activity.Splash;

import v5.c_2;
import v5.e_2;
import v5.z_2;

public final class MultiModeCallback implements e_2 {

   public final int mode;
   public final AppCompatActivity activity;

   public MultiModeCallback(AppCompatActivity activity, int mode) {
     this.mode=mode;
     this.activity=activity;

   }

   private final void ignoreFailure(c_2 call, Throwable error) {
   }

   //onFailure
   @Override
   public void onFailure(c_2 call, Throwable error) {
      switch (mode) {
         case 0: {
            ((RedeemCategoryActivity)this.activity).binding.loadingView.setVisibility(8);
            ((RelativeLayout)((RedeemCategoryActivity)this.activity).binding.errorLayout.root).setVisibility(0);
            return;
         }

         case 1:
            break;
         default:
             Log.e("splash", "onFailure: "+error.getMessage());
             break;
      }
   }


   @Override
   public void onResponse(c_2 call, z_2 response) {
      switch (mode) {
         case 0: {
               RedeemCategoryActivity redeemActivity = (RedeemCategoryActivity) activity;
               if (response.a.k()) {
                  CategoriesResponse categories = (CategoriesResponse) response.b;
                  if (categories.getCategories() != null) {
                     redeemActivity.categories.addAll(categories.getCategories());
                     redeemActivity.adapter.notifyDataSetChanged();
                     redeemActivity.binding.loadingView.setVisibility(8);
                     redeemActivity.binding.contentView.setVisibility(0);
                     return;
                  }
               }
               redeemActivity.binding.loadingView.setVisibility(8);
               ((RelativeLayout) redeemActivity.binding.errorLayout.root).setVisibility(0);
               return;
         }

         case 1:
            if (response.a.k()) {
               ApiPayload payload = (ApiPayload) response.b;
               if (payload.getStatusCode() == 201) {
                  int balance = payload.getBalance();
                  int cost = payload.getCost();
                  int countdown = payload.getCountdown();
                  ((SpinActivity) this.activity).countdownSeconds = countdown;
                  if (cost == 0) {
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
               if (response.a.k()) {
                  ApiPayload payload = (ApiPayload) response.b;
                  if (payload.getStatusCode() == 201) {
                     splash.prefs.put("token", "Bearer " + Utils.sanitize(payload.getToken()).replace(payload.getWallet().getPrefix(), ""));
                     splash.prefs.put("wallet", payload.getWallet().getAddress());
                     splash.applyLanguage();
                     splash.startActivity(new Intent(splash, MainActivity.class));
                     splash.finish();
                     return;
                  }

               }

               int requestCode = Splash.requestCode;
               splash.applyLanguage();
               splash.startActivity(new Intent(splash, FrontLogin.class));
               splash.finish();
               return;
            }
      }
   }
}
