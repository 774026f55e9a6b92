package in.selrifen.nihands;

import android.app.Application;

import util.PreferenceStore;

/** The application: holds the app-wide store and services the screens reach as App.*. */
public class App extends Application {
    public static PreferenceStore preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new PreferenceStore(this);
    }
}
