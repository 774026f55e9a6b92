/*
 * Base class for the app's end-to-end tests. One BackendServer, started once per run, serves every
 * test. ApiConfig.baseUrl is pointed at that server, at a dead port or at a missing path to act
 * out the backend's states. Each test drives the app through its own Host. Helpers sign users up,
 * start the app logged in, find views by text or predicate, tap them, pick list rows and scratch
 * cards, then let Host idle so the app reacts. After each test the backend's seed config and the
 * address are restored.
 */
package in.selrifen.nihands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import app.api.ApiConfig;
import app.rewards.MenuAdapter;
import app.util.Utils;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.ScratchActivity;
import network.ApiService;
import network.ServiceLocator;
import server.BackendServer;
import util.PreferenceStore;

/** Runs the app from its start against the replacement backend, one backend for the whole test run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the backend started by the first test class stays in place for all later classes
     * in the same JVM.
     */
    protected static BackendServer server;
    private static JsonObject seedConfig;
    private static int users;

    /** Starts the backend once, before Robolectric creates App, so that App's clients (analytics too) take its address. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Later test classes find the backend already running and reuse it.
        if (server != null) {
            return;
        }
        server = BackendServer.start(0);
        // Sets ApiConfig.baseUrl to the backend's port first, because the system property and the
        // image URL are both built from it.
        backendDown(false);
        System.setProperty("nihands.baseUrl", ApiConfig.baseUrl);
        ApiConfig.IMAGE_BASE_URL = ApiConfig.baseUrl + "images/";
        // A deep copy, so edits a test makes to server.config() leave the seed intact.
        seedConfig = server.config().deepCopy();
    }

    protected final Host host = new Host();

    @After
    public void restoreConfig() {
        // Only keys present at the start are put back, each as a fresh copy so the seed survives
        // for the next test. A key that a test added stays in the config.
        for (String key : seedConfig.keySet()) {
            server.config().add(key, seedConfig.get(key).deepCopy());
        }
        backendDown(false);
    }

    /** Points the app's requests at a local port where nothing listens, or back at the backend. */
    protected static void backendDown(boolean down) {
        // Port 1 serves as the port where nothing listens, so requests fail to connect instead of
        // getting an answer.
        ApiConfig.baseUrl = "http://127.0.0.1:" + (down ? 1 : server.port()) + "/";
    }

    /** Points the app's requests at a path where the backend answers HTTP 404 with no body. */
    protected static void backendRefuses() {
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/missing/";
    }

    /** Signs a new user up with the app's own API client; returns its email (password "secret1"). */
    protected static String newUser(String referCode) throws Exception {
        // The counter and nanoTime together keep each email unique within a run and across runs on
        // one backend, for example user3.<nanos>@example.com.
        String email = "user" + (++users) + "." + System.nanoTime() + "@example.com";
        ApiPayload answer = ServiceLocator.getClient(RuntimeEnvironment.getApplication()).create(ApiService.class)
                .signup(Utils.buildRequest("Test User", email, "secret1", "device", referCode, 2, 0, "device", 0))
                .execute().body();
        // The answer's message becomes the assertion text, so a refused signup shows the backend's
        // reason.
        assertEquals(answer.getMessage(), 201, answer.getCode());
        return email;
    }

    /** Starts the app with a new user's stored credentials, as after an earlier login, and waits for the main screen. */
    protected MainActivity startLoggedIn() throws Exception {
        String email = newUser("");
        // Stored before host.start, so the first screen already finds the credentials.
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.put("login", true);
        store.put("email", email);
        store.put("password", "secret1");
        host.start();
        return host.waitFor(MainActivity.class);
    }

    /** Back on the screen leaves the app: it finishes with no screen of the app left beneath. */
    protected void assertBackLeavesTheApp(Activity screen) {
        screen.onBackPressed();
        host.idle();
        // The screen stays on top and is only finishing. Host never pops the last activity, so the
        // stack keeps exactly one entry.
        assertSame(screen, host.current());
        assertTrue(screen.isFinishing());
        assertEquals(1, host.stack.size());
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(decor(screen), id);
    }

    protected static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    protected static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The view, or the first one below it, that matches. */
    protected static View find(View view, Predicate<View> match) {
        // Searches depth-first, parent before children, so the outermost match is found first.
        // Returns null when nothing matches.
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with exactly this text. */
    protected static View find(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too. Views
        // that are not shown are skipped.
        return find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Taps the shown text, or the nearest view around it that takes taps. */
    protected void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not shown", view);
        // Text inside rows and buttons often has no click listener of its own, so the search
        // climbs to the first ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    protected void tap(View view) {
        // Fails if the view is not shown, rather than clicking something a user could not reach.
        assertTrue(view.isShown());
        view.performClick();
        host.idle();
    }

    /** Taps the text once a screen shows it (a menu item, a row) and returns the screen it opens. */
    protected <T extends Activity> T open(Activity from, String item, Class<T> screen) {
        // The text may only appear after the server answers, so the tap waits for it first.
        host.waitFor(() -> find(decor(from), item) != null);
        tap(decor(from), item);
        return host.waitFor(screen);
    }

    /** Taps the item of the main screen's menu grid. */
    protected void tapMenu(Activity main, String title) {
        tap(row(main, MenuAdapter.class, title));
    }

    /** The row of the list (of that adapter type) showing the title, scrolled into view. */
    protected View row(Activity screen, Class<?> adapterType, String title) {
        host.idle();
        // The list is the RecyclerView, among the screen's views, whose adapter is of the given
        // type.
        RecyclerView list = (RecyclerView) find(decor(screen),
                v -> v instanceof RecyclerView && adapterType.isInstance(((RecyclerView) v).getAdapter()));
        // Waits until the adapter has items, since they arrive from the server.
        host.waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling one position at a time and running the looper for 20 ms lays the row out
            // so its view holder exists. A row that was not laid out gives a null holder and is
            // skipped.
            list.scrollToPosition(i);
            host.idleFor(20);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Unlike find(View, String), this match ignores whether the text view is shown.
            if (holder != null && find(holder.itemView, v -> v instanceof TextView && title.equals(((TextView) v).getText().toString())) != null) {
                return holder.itemView;
            }
        }
        // The failure message lists every text on the screen, to show what was listed instead.
        throw new AssertionError(title + " is not listed: " + Host.describe(screen));
    }

    /** The texts of the dialog shown last. */
    protected static String dialogText() {
        // ShadowDialog keeps the last dialog created. Host.describe returns "" when that dialog is
        // null or no longer showing.
        return Host.describe(ShadowDialog.getLatestDialog());
    }

    /** Drags a finger over the card in steps of 1/steps of its size (8 uncovers it, 1 scratches one spot). */
    protected void scratch(ScratchActivity screen, int steps) {
        View card = screen.findViewById(R.id.scratch_view);
        for (int x = 0; x < steps; x++) {
            for (int y = 0; y < steps; y++) {
                // Touches the centre of each cell of a steps-by-steps grid, column by column. With
                // steps 8 the first point is at width/16 and height/16 and the last at 15/16 of
                // each. Only the very first event is ACTION_DOWN; the rest continue the same
                // stroke as ACTION_MOVE.
                card.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        x + y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                        card.getWidth() * (x + 0.5f) / steps, card.getHeight() * (y + 0.5f) / steps, 0));
            }
        }
        // Lets the card react to the stroke before the caller checks it.
        host.idle();
    }
}
