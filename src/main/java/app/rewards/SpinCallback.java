package app.rewards;

import android.content.Intent;

import in.selrifen.nihands.callback.SpinResponse;
import in.selrifen.nihands.ui.activity.SpinActivity;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import util.AppSettings;

/**
 * Receives the spin settings requested by a "spin" menu tap and caches them in
 * AppSettings.spinData.
 */
public final class SpinCallback implements Callback<SpinResponse> {
    public final MenuAdapter menu;
    public final MenuAdapter.MenuHolder holder;

    public SpinCallback(MenuAdapter menuAdapter, MenuAdapter.MenuHolder menuHolder) {
        this.menu = menuAdapter;
        this.holder = menuHolder;
    }

    @Override
    public final void onFailure(Call<SpinResponse> call, Throwable th) {

        MenuAdapter menuAdapter = this.menu;
        // On failure the dialog is closed so the screen isn't left blocked; nothing else is shown.
        if (menuAdapter.dialog.isShowing()) {
            menuAdapter.dialog.dismiss();
        }
    }

    @Override
    public final void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {

        final MenuAdapter adapter = this.menu;
        final MenuAdapter.MenuHolder holder1 = this.holder;

        // The dialog is closed before the body is checked, so every response ends the wait.
        if (adapter.dialog.isShowing()) {
            adapter.dialog.dismiss();
        }

        okhttp3.Response raw = null;
        try {
            raw = response.raw();
            final SpinResponse data = response.body();

            // The cache is filled and SpinActivity opened only on an HTTP success with success
            // flag 1, keeping just the first entry. A null body or an empty list throws, is
            // swallowed, and nothing opens.
            if ((raw).isSuccessful() && (data).getSuccess() == 1) {
                AppSettings.spinData = (SpinResponse.SpinData) data.getData().get(0);
                Intent spinIntent = new Intent(holder1.view.getContext(), SpinActivity.class);
                holder1.view.getContext().startActivity(spinIntent);
            }
        } catch (Exception e) {
        }
    }
}
