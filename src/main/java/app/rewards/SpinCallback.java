/*
 * Finishes a spin menu tap after the spin request returns. Both outcomes close the loading dialog
 * stored on MenuAdapter. A successful reply with a success flag of 1 caches the first spin data
 * entry in AppSettings, so later taps open SpinActivity directly, and then starts that screen from
 * the tapped row's context.
 */
package app.rewards;

import android.content.Intent;

import in.selrifen.nihands.callback.SpinResponse;
import in.selrifen.nihands.ui.activity.SpinActivity;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import util.AppSettings;

public final class SpinCallback implements Callback<SpinResponse> {
    public final MenuAdapter menu;
    public final MenuAdapter.MenuHolder holder;

    public SpinCallback(MenuAdapter menu, MenuAdapter.MenuHolder holder) {
        this.menu = menu;
        this.holder = holder;
    }

    @Override
    public final void onFailure(Call<SpinResponse> call, Throwable error) {

        MenuAdapter adapter = this.menu;
        // On failure the dialog is only closed. Nothing is shown to the user and nothing is
        // cached.
        if (adapter.dialog.isShowing()) {
            adapter.dialog.dismiss();
        }
    }

    @Override
    public final void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {

        final MenuAdapter adapter = this.menu;
        final MenuAdapter.MenuHolder menuHolder = this.holder;

        if (adapter.dialog.isShowing()) {
            adapter.dialog.dismiss();
        }

        okhttp3.Response raw = null;
        try {
            raw = response.raw();
            final SpinResponse data = response.body();

            // A null body, an empty data list or an element of the wrong type throws inside the
            // try and is swallowed, so the spin screen simply does not open.
            if ((raw).isSuccessful() && (data).getSuccess() == 1) {
                AppSettings.spinData = (SpinResponse.SpinData) data.getData().get(0);
                Intent spinIntent = new Intent(menuHolder.view.getContext(), SpinActivity.class);
                menuHolder.view.getContext().startActivity(spinIntent);
            }
        } catch (Exception e) {
        }
    }
}
