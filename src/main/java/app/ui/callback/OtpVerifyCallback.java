package app.ui.callback;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.rewards.ActionClickListener;
import app.rewards.PrimaryClickListener;

import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.ui.activity.OtpVerification;

import v5.c_2;
import v5.e_2;
import v5.z_2;

public final class OtpVerifyCallback implements e_2<ApiPayload> {
   public final OtpVerification activity;

   public OtpVerifyCallback(OtpVerification activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(c_2<ApiPayload> call, Throwable error) {
      OtpVerification.hideLoading(this.activity);
   }

   @Override
   public void onResponse(c_2<ApiPayload> call, z_2<ApiPayload> response) {
      OtpVerification activity = this.activity;
      OtpVerification.hideLoading(activity);
      if (response.a.k()) {
         ApiPayload payload = response.b;
         if (payload.getStatusCode() == 201) {
            activity.dialog.show();
            ((ImageView)activity.binding.closeButton).setOnClickListener(new ActionClickListener(this, 7));
            ((AppCompatButton)activity.binding.confirmButton).setOnClickListener(new PrimaryClickListener(this, 6));
            return;
         }

         activity.otpInput.setText((CharSequence)null);
         activity.showErrorDialog(payload.getMessage());
      }

   }
}
