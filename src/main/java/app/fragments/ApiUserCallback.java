/*
 * Handles the server's answer to a user refresh. When the answer has code 201, onResponse saves
 * wallet, name and profile into App.preferences and pushes the stored wallet through the
 * activity-scoped SharedViewModel. Both outcomes, success and failure, end in restoreIcon. It
 * re-enables the refresh icon of the HomeFragment or UserFragment that started the call.
 */
package app.fragments;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SharedViewModel;

import com.bumptech.glide.Glide;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user refresh answer (type 15): stores the wallet and profile fields and, for the home or
 * user page that asked, shows the new wallet and gives back the refresh icon.
 */
public final class ApiUserCallback implements Callback<ApiPayload> {
    public final Fragment fragment;

    /**
     * Without a fragment the preferences are still saved, but nothing is published and no icon is
     * restored.
     */
    public ApiUserCallback() {
        this.fragment = null;
    }

    public ApiUserCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiPayload> call, Response<ApiPayload> response) {
        ApiPayload payload = response.body();
        // Anything short of HTTP success with a non-null body whose code is 201 saves nothing.
        if (response.isSuccessful() && payload != null && payload.getCode() == 201) {
            App.preferences.put("wallet", payload.getWallet());
            App.preferences.put("name", payload.getName());
            App.preferences.put("PROFILE", payload.getProfile());
            // isAdded is checked first because requireActivity throws when the fragment is
            // detached.
            if (fragment != null && fragment.isAdded()) {
                new ViewModelProvider(fragment.requireActivity()).get(SharedViewModel.class).sharedData
                        .setValue(App.preferences.getString("wallet"));
            }
        }
        restoreIcon();
    }

    @Override
    public void onFailure(Call<ApiPayload> call, Throwable t) {
        restoreIcon();
    }

    private void restoreIcon() {
        // Any other fragment type, or no fragment, gives null, and restoreIcon then does nothing.
        ImageView icon = fragment instanceof HomeFragment ? ((HomeFragment) fragment).binding.refreshButton
                : fragment instanceof UserFragment ? ((UserFragment) fragment).binding.refreshIcon : null;
        if (icon != null && fragment.isAdded()) {
            // Clearing cancels any Glide load still aimed at the icon, so that load cannot
            // overwrite the update image set next.
            Glide.with(fragment).clear(icon);
            icon.setImageResource(R.drawable.update);
            icon.setEnabled(true);
        }
    }
}
