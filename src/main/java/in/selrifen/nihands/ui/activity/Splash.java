/*
 * Opens the app. onCreate sets a fullscreen window and creates the preference store and the
 * message dialog. When the network is available and DeviceChecks passes, it queues a config
 * request handled by ConfigCallback; otherwise it shows the no-internet message. routeUser either
 * logs a remembered user in again with the stored email and password, or applies the saved
 * language and opens IntroActivity or FrontLogin depending on showIntro. showDialog builds the
 * locked maintenance or update dialog, and showErrorDialog reuses the message dialog with an OK
 * handler.
 */
package in.selrifen.nihands.ui.activity;

import binding.MaintenanceDialogBinding;

import network.ApiService;
import network.ServiceLocator;

import app.ui.callback.ConfigCallback;
import app.ui.callback.MultiModeCallback;
import app.ui.callback.MaintenanceClickListener;
import app.ui.callback.RetryClickListener;
import app.ui.callback.ClickHandler;

import util.PreferenceStore;
import app.util.Utils;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import in.selrifen.nihands.R;

import java.util.Locale;
import java.util.Objects;

import security.DeviceChecks;

public class Splash extends AppCompatActivity {
    /**
     * Created in onCreate; routeUser and applyLanguage both read from it, so they need onCreate to
     * have run.
     */
    public PreferenceStore prefs;
    public AlertDialog loadingDialog;
    public Splash activity;
    public AlertDialog maintenanceDialog;
    public MaintenanceDialogBinding dialogBinding;
    /**
     * When true, a user who is not logged in goes to IntroActivity; when false, to FrontLogin.
     */
    public boolean showIntro = true ;
    public void routeUser() {
        // The "login" flag defaults to false, so a fresh install always takes the else branch.
        if (prefs.sharedPreferences.getBoolean("login", false)) {
            ServiceLocator.getClient(this).create(ApiService.class).ApiUser(Utils.buildRequest("", prefs.getString("email"), prefs.getString("password"), prefs.getDeviceId(), "", 1, 0, prefs.getDeviceId(),0))
                    .enqueue(new MultiModeCallback(this, 2));
        } else {
            // The saved locale is applied to the resources before the next activity is started.
            applyLanguage();
            Intent i = new Intent(Splash.this, showIntro ? IntroActivity.class : FrontLogin.class);
            startActivity(i);
        }
    }

    public void applyLanguage() {
        // Falls back to "en" when no language has been stored.
        String selectedLanguage = prefs.sharedPreferences.getString("SELECTED_LANGUAGE", "en");
        Locale locale = new Locale(selectedLanguage);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // updateConfiguration changes the shared Resources in place, so later string lookups use
        // the new locale.
        resources.updateConfiguration(configuration, displayMetrics);
    }


    public void showDialog(String type, String link,boolean closable) {
        // Each call inflates a new binding and dialog and overwrites the earlier references.
        dialogBinding = MaintenanceDialogBinding.inflate(getLayoutInflater());
        maintenanceDialog = new AlertDialog.Builder(activity).setView(dialogBinding.card).create();
        // requireNonNull throws if the dialog has no window; after create() the window exists.
        Objects.requireNonNull(maintenanceDialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        maintenanceDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        maintenanceDialog.setCanceledOnTouchOutside(false);
        maintenanceDialog.setCancelable(false);
        maintenanceDialog.show();
        // "Close" is the default label, and the maintenance branch replaces it with "Retry".
        dialogBinding.closeButton.setText(getString(R.string.close));

        // Any type other than "maintenance" is treated as an update; for example, "update" shows
        // the update icon, message and button.
        if (type.equals("maintenance")) {
            dialogBinding.updateButton.setVisibility(View.GONE);
            dialogBinding.icon.setImageResource(R.drawable.maintenance1);
            dialogBinding.message.setText(getString(R.string.App_under_maintenance));
            dialogBinding.message.setTextColor(getResources().getColor(R.color.black));
            dialogBinding.closeButton.setText(getString(R.string.retry));
        } else {
            dialogBinding.icon.setImageResource(R.drawable.update);
            dialogBinding.message.setText(getString(R.string.new_update_is_available));
            dialogBinding.updateButton.setVisibility(View.VISIBLE);
            dialogBinding.updateButton.setText(getString(R.string.update));
        }

        // With closable false the close button is hidden, and the dialog can still not be
        // cancelled, so only the remaining visible button can act on it.
        if (!closable) {
            dialogBinding.closeButton.setVisibility(View.GONE);
        }

        dialogBinding.closeButton.setOnClickListener(new MaintenanceClickListener(Splash.this,type));
        // The update button's listener gets both the type and the link passed in.
        dialogBinding.updateButton.setOnClickListener(new RetryClickListener(Splash.this,type,link));
    }

    public void showErrorDialog(String s) {
        // The dialog is shown before its views are looked up.
        loadingDialog.show();
        TextView title = loadingDialog.findViewById(R.id.title);
        title.setText(s);
        Objects.requireNonNull(loadingDialog.<View>findViewById(R.id.ok)).setOnClickListener(new ClickHandler(Splash.this,4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        activity = this;

        // Counts the dots in the files directory path; the count is not used afterwards.
        int dots = 0;
        String path = this.getFilesDir().getPath();
        for (int i = 0; i < path.length(); i++) {
            if (path.charAt(i) == '.') {
                if (++dots > 3) {
                    break;
                }
            }
        }

        prefs = new PreferenceStore(this);
        // Created before the branch below, because the no-internet path calls showErrorDialog,
        // which uses loadingDialog.
        loadingDialog = Utils.createMessageDialog(this);

        // The && short-circuits, so DeviceChecks.isUnsafe() runs only when a network is available;
        // either failing condition leads to the no-internet message.
        if (Utils.isNetworkAvailable(this) && !DeviceChecks.isUnsafe()) {
            ServiceLocator.getClient(this).create(ApiService.class).getConfig().enqueue(new ConfigCallback(this));
        } else {
            showErrorDialog(getString(R.string.no_internet_connection));
        }
    }
}
