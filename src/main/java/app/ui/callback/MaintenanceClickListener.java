/*
 * Decides what closing the Splash dialog leads to, based on the type it was built with. The
 * maintenance type sends a fresh config request, whose answer ConfigCallback handles; any other
 * type goes straight to ConfigCallback.route.
 */
package app.ui.callback;

import android.view.View;

import in.selrifen.nihands.ui.activity.Splash;

import network.ApiService;
import network.ServiceLocator;

/** The close button of the Splash dialog: under maintenance it asks for the config again, else it goes on. */
public final class MaintenanceClickListener implements View.OnClickListener {
    public final Splash splash;
    public final String type;

    public MaintenanceClickListener(Splash splash, String type) {
        this.splash = splash;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        splash.maintenanceDialog.dismiss();
        // type must not be null, and only the exact, case-sensitive "maintenance" sends the
        // request again.
        if (type.equals("maintenance")) {
            ServiceLocator.getClient(splash).create(ApiService.class).getConfig().enqueue(new ConfigCallback(splash));
        } else {
            ConfigCallback.route(splash);
        }
    }
}
