/*
 * Handles the settings answer that Splash waits on before moving on. A good body is copied into
 * static AppSettings fields and into Splash's preference store. The installed version is then
 * compared with the server's. The result is either the maintenance dialog, the update dialog, or
 * route, which sends a first-time user without a login to language choice and everyone else to
 * Splash.routeUser.
 */
package app.ui.callback;

import android.content.Intent;
import android.content.pm.PackageManager;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.SettingsResponse;
import in.selrifen.nihands.ui.activity.LanguageActivity;
import in.selrifen.nihands.ui.activity.Splash;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.AppSettings;

/**
 * The config answer for Splash: fills AppSettings and the prefs the screens read, then shows the
 * maintenance or update dialog, or routes the user on.
 */
public final class ConfigCallback implements Callback<SettingsResponse> {
    public final Splash splash;

    public ConfigCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
        // The body is read once and reused for every field below.
        SettingsResponse config = response.body();
        // A failed status and a missing body are handled alike: the error dialog shows and nothing
        // is stored.
        if (!response.isSuccessful() || config == null) {
            splash.showErrorDialog(splash.getString(R.string.error));
            return;
        }
        // Static fields, so every screen reads the same values after this point.
        AppSettings.wheelTheme = config.getWheelTheme();
        AppSettings.gameTitle = config.getGameTitle();
        AppSettings.pageTitle = config.getPageTitle();
        AppSettings.shareText = config.getShareText();
        // A null feature is stored as an empty string, so readers of app_feature get a string
        // rather than null.
        splash.prefs.put("app_feature", config.getAppFeature() == null ? "" : config.getAppFeature());
        splash.prefs.put("uiStyle", config.getUiStyle());
        splash.prefs.put("native_count", config.getNativeCount());
        splash.prefs.put("native_type", config.getNativeType());
        // A missing FIRSTTIME key reads as true, so a fresh install counts as a first run.
        splash.showIntro = splash.prefs.sharedPreferences.getBoolean("FIRSTTIME", true);

        // If the package lookup fails, version stays 0, so any server version above 0 triggers the
        // update dialog.
        int version = 0;
        try {
            version = splash.getPackageManager().getPackageInfo(splash.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Maintenance is checked first and wins even when an update is also due.
        if (config.isMaintenance()) {
            splash.showDialog("maintenance", "", true);
        } else if (config.getVersion() > version) {
            splash.showDialog("update", config.getUpdateLink(), config.isClosable());
        } else {
            route(splash);
        }
    }

    /** The first run without a stored login picks a language first (then the intro); else Splash routes. */
    static void route(Splash splash) {
        // Both must hold: a first run and no stored login; a logged-in user skips language choice
        // even on a first run.
        if (splash.showIntro && !splash.prefs.sharedPreferences.getBoolean("login", false)) {
            splash.applyLanguage();
            // The "start" type tells LanguageActivity it was opened from startup.
            splash.startActivity(new Intent(splash, LanguageActivity.class).putExtra("type", "start"));
        } else {
            splash.routeUser();
        }
    }

    @Override
    public void onFailure(Call<SettingsResponse> call, Throwable t) {
        // A network failure shows the same error dialog as a bad answer.
        splash.showErrorDialog(splash.getString(R.string.error));
    }
}
