/*
 * Retrofit callback for ReferralFragment's coin update. On a successful HTTP response it shows the
 * formatted coins, saves them as "wallet" (which HomeFragment.onResume displays), shows a message,
 * schedules LifecycleTask after 5000 ms and resets the spin image. Failures and non-success
 * responses leave everything unchanged.
 */
package app.fragments;

import android.os.Handler;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;

import app.callbacks2.LifecycleTask;
import app.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletUpdateCallback implements Callback<ApiPayload> {

    public final ReferralFragment owner;

    public WalletUpdateCallback(ReferralFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call<ApiPayload> call, Response<ApiPayload> response) {
        okhttp3.Response raw = response.raw();
        ApiPayload payload = response.body();
        if (raw.isSuccessful()) {
            try {
                // The coins go through String to Long.parseLong, so a null body or a non-numeric
                // value throws, and the catch below skips all of the remaining steps.
                owner.binding.coinText.setText(Utils.formatCoins(Long.parseLong(String.valueOf(payload.getCoins()))));
                App.preferences.put("wallet", payload.getCoins());
                Utils.showMessage(owner.requireActivity(), "success", "Coin Updated : " + payload.getCoins());

                new Handler().postDelayed(new LifecycleTask(this, 18), 5000L);
                owner.binding.spinImage.setImageResource(R.drawable.btn_spin);
            } catch (Exception e) { // Ignored
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiPayload> call, Throwable t) {

    }
}
