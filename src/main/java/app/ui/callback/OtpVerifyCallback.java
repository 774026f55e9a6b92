/*
 * Handles the answer to an OTP check, clearing the loading state on every outcome. A 201 status
 * opens the activity's dialog and wires its close and confirm buttons. Any other status clears the
 * typed code and shows the server's message.
 */
package app.ui.callback;



import app.rewards.ActionClickListener;
import app.rewards.PrimaryClickListener;

import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.ui.activity.OtpVerification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpVerifyCallback implements Callback<ApiPayload> {
   public final OtpVerification activity;

   public OtpVerifyCallback(OtpVerification activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Call<ApiPayload> call, Throwable error) {
      OtpVerification.hideLoading(this.activity);
   }

   @Override
   public void onResponse(Call<ApiPayload> call, Response<ApiPayload> response) {
      OtpVerification activity = this.activity;
      OtpVerification.hideLoading(activity);
      // An unsuccessful HTTP response changes nothing beyond hiding the loading state.
      if (response.isSuccessful()) {
         ApiPayload payload = response.body();
         if (payload.getStatusCode() == 201) {
            activity.dialog.show();
            // The listeners are set anew on every 201 answer, replacing any set before.
            activity.binding.closeButton.setOnClickListener(new ActionClickListener(this, 7));
            activity.binding.confirmButton.setOnClickListener(new PrimaryClickListener(this, 6));
            return;
         }

         activity.otpInput.setText((CharSequence)null);
         activity.showErrorDialog(payload.getMessage());
      }

   }
}
