/*
 * Stands in for the device under Robolectric, holding the app's activities as a stack of
 * controllers with the top one first. start() sets an ANDROID_ID and a validated network, then
 * pushes the launcher activity. idle() runs the main looper and calls follow() repeatedly.
 * follow() pushes activities the top one started, drops those below a finishAffinity call, and
 * pops finished ones, handing each result to the activity beneath. The waitFor methods repeat
 * idle() until a real-time limit, and describe and capture report what a screen shows.
 */
package in.selrifen.nihands;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import in.selrifen.nihands.ui.activity.Splash;

/**
 * The device's part, under Robolectric: starts the launcher activity, runs the main looper as a device
 * would, starts each activity the app starts (and hands results back), and shows what is on screen.
 */
public class Host {
    /**
     * ArrayDeque's push and peek both work at the head, so peek() gives the activity on top. The
     * bottom activity is never popped.
     */
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents the app started that no activity of the app handles (links, custom tabs, shares). */
    public final List<Intent> external = new ArrayList<>();

    public Activity start() {
        // A device has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        // A phone's network, once online, is one the system has validated (WorkManager's network constraint asks that).
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network may have no capabilities, in which case nothing is added.
        NetworkCapabilities network = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (network != null) {
            shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), Splash.class.getName());
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // real launch would.
        stack.push(Robolectric.buildActivity(Splash.class, launcher).setup());
        return current();
    }

    public Activity current() {
        // start() must run first: peek() on the empty stack returns null.
        return stack.peek().get();
    }

    /** Runs what the main looper has now, then follows started and finished activities. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Each follow() may start or resume an activity whose callbacks post more work, so the
        // looper runs again until follow() finds nothing left to do.
        while (follow()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the looper's clock run on, as time passes on a device. */
    public void idleFor(long millis) {
        // Advances the looper's clock so that tasks posted with delays up to that time run, then
        // follows activity changes as idle() does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** Runs the looper until the condition holds (answers from the server arrive on it), or fails after 10 s. */
    public void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time, since server answers arrive from other threads. Sleeping
        // 20 ms between checks gives them time to land.
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + describe(current()));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    public <T extends Activity> T waitFor(Class<T> screen) {
        waitFor(() -> screen.isInstance(current()));
        return screen.cast(current());
    }

    private boolean follow() {
        Activity top = current();
        ShadowActivity shadow = shadowOf(top);
        // Starts made for a result are read from the top activity's shadow, so the result can
        // later be sent back to that activity.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Robolectric logs each start in both lists: take it from both, so it starts once.
        Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A start made for a result takes precedence over a plain one. Either way, the two calls
        // above have removed the entry from both lists.
        Intent next = started != null ? started.intent : plain;
        if (next != null) {
            Class<? extends Activity> screen = screenOf(next);
            // An intent with no component, or one naming a class that is not found, is kept in
            // external instead of being launched.
            if (screen == null) {
                external.add(next);
            } else {
                // The screen below is paused and stopped, as on a device when another screen
                // covers it.
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(screen, next).setup());
                // Started from another screen of the task: back finishes it, as on a device.
                shadowOf(current()).setIsTaskRoot(false);
            }
            // Returns true after any change, so idle() runs the looper and checks again.
            return true;
        }
        if (finishBelowAffinityFinish()) {
            return true;
        }
        // The bottom activity is never popped: a finished last screen stays on top while
        // finishing.
        if (top.isFinishing() && stack.size() > 1) {
            ActivityController<? extends Activity> done = stack.pop();
            done.pause().stop().destroy();
            ShadowActivity finished = shadowOf(done.get());
            // The finished activity's result code and data go to the activity now on top, along
            // with the intent that started the finished one.
            shadowOf(current()).receiveResult(done.getIntent(), finished.getResultCode(), finished.getResultIntent());
            // restart() and then resume() bring the uncovered screen back through onRestart,
            // onStart and onResume.
            stack.peek().restart().resume();
            return true;
        }
        return false;
    }

    /**
     * On a device, finishAffinity finishes the activity and those below it in the task: they are dropped here too
     * (the top one stays, finished, when the app is left).
     */
    private boolean finishBelowAffinityFinish() {
        // Copied from the deque, so index 0 is the top activity and the last index is the bottom
        // one.
        List<ActivityController<? extends Activity>> task = new ArrayList<>(stack);
        for (int i = 0; i < task.size(); i++) {
            // For the top activity (i = 0) the list holds everything below it, so the top one
            // stays. For a lower activity the list holds that activity and everything below it.
            // For example, with [Main, Splash] where Main called finishAffinity, Splash is dropped
            // and Main is left alone, finishing.
            List<ActivityController<? extends Activity>> gone = task.subList(Math.max(i, 1), task.size());
            // Once only one activity is left, every such list is empty, so a flag that stays set
            // does not cause follow() to loop.
            if (((TaskShadow) Shadow.extract(task.get(i).get())).finishedAffinity && !gone.isEmpty()) {
                for (ActivityController<? extends Activity> finished : gone) {
                    stack.remove(finished);
                    finished.destroy();
                }
                return true;
            }
        }
        return false;
    }

    /** Robolectric's activity, which also records finishAffinity (robolectric.properties installs it). */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        /**
         * Set when finishAffinity is called and never cleared.
         */
        boolean finishedAffinity;

        @Implementation
        @Override
        protected void finishAffinity() {
            finishedAffinity = true;
            super.finishAffinity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenOf(Intent intent) {
        // Implicit intents such as links and shares have no component, so they count as external.
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            // Any class that is found is taken to be an activity; the cast is not checked at
            // runtime.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The screen's class and the texts it shows. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ShadowDialog only gives the latest dialog. Its texts are added only when it is showing
        // and its context unwraps to this activity.
        if (dialog != null && dialog.isShowing() && ownerOf(dialog.getContext()) == activity) {
            out.append(" dialog:").append(describe(dialog));
        }
        return out.toString();
    }

    /** The texts a dialog shows ("" when there is none). */
    public static String describe(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static Context ownerOf(Context context) {
        // Unwraps wrappers, such as a theme wrapper, until it reaches an Activity or a context
        // that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when the view or any of its parents is hidden, so whole hidden branches
        // are left out.
        if (!view.isShown()) {
            return;
        }
        // Each non-empty text is appended as " [text]", in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Saves a picture of the screen as a PNG. */
    public static void capture(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height are kept at least 1, because a bitmap of zero size cannot be created
        // before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens and any missing parent folders before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
