package in.selrifen.nihands;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiConfig;
import app.util.Utils;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.ui.activity.MainActivity;
import network.ApiService;
import network.ServiceLocator;
import server.BackendServer;
import util.PreferenceStore;

/** Runs the app from its start against the replacement backend, one backend for the whole test run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final BackendServer server;
    private static final JsonObject seedConfig;
    private static int users;

    static {
        try {
            server = BackendServer.start(0);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("nihands.baseUrl", ApiConfig.baseUrl);
        ApiConfig.IMAGE_BASE_URL = ApiConfig.baseUrl + "images/";
        seedConfig = server.config().deepCopy();
    }

    protected final Host host = new Host();

    @After
    public void restoreConfig() {
        for (String key : seedConfig.keySet()) {
            server.config().add(key, seedConfig.get(key).deepCopy());
        }
    }

    /** Signs a new user up with the app's own API client; returns its email (password "secret1"). */
    protected static String newUser(String referCode) throws Exception {
        String email = "user" + (++users) + "." + System.nanoTime() + "@example.com";
        ApiPayload answer = ServiceLocator.getClient(RuntimeEnvironment.getApplication()).create(ApiService.class)
                .signup(Utils.buildRequest("Test User", email, "secret1", "device", referCode, 2, 0, "device", 0))
                .execute().body();
        assertEquals(answer.getMessage(), 201, answer.getCode());
        return email;
    }

    /** Starts the app with a new user's stored credentials, as after an earlier login, and waits for the main screen. */
    protected MainActivity startLoggedIn() throws Exception {
        String email = newUser("");
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.put("login", true);
        store.put("email", email);
        store.put("password", "secret1");
        host.start();
        return host.waitFor(MainActivity.class);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the dialog shown last. */
    protected static String dialogText() {
        return Host.describe(ShadowDialog.getLatestDialog());
    }
}
