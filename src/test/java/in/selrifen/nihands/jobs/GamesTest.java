package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.Host;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.ScratchActivity;
import in.selrifen.nihands.ui.activity.SpinActivity;

/** Jobs 8 and 9: the spin wheel and the scratch card, from the menu of the main screen. */
public class GamesTest extends AppTest {
    private static final JsonObject seedRules = server.rules().deepCopy();

    @After
    public void restoreRules() {
        seedRules.keySet().forEach(key -> server.rules().add(key, seedRules.get(key).deepCopy()));
    }

    @Test
    public void spinLandsOnAPrizeThatIsCreditedThenWaitsOutTheCountdown() throws Exception {
        SpinActivity spin = open(host, startLoggedIn(), "Spin Wheel", SpinActivity.class);
        host.waitFor(() -> textOf(spin, R.id.wallet).equals("5"));
        assertEquals("Spin & Win", textOf(spin, R.id.title_text));
        int prize = spinAndWatchAd(spin);
        host.waitFor(() -> textOf(spin, R.id.wallet).equals("4"));
        assertEquals(String.valueOf(prize), App.preferences.getString("wallet"));
        assertTrue(dialogText(), dialogText().contains(prize == 0
                ? spin.getString(R.string.txt_no_more_spins_today) : "You won " + prize + " coins"));
        host.idleFor(1000);
        assertFalse(spin.findViewById(R.id.spin_btn).isEnabled());
        assertTrue(textOf(spin, R.id.spin_btn).startsWith(spin.getString(R.string.txt_wait)));
        tap(host, spin.findViewById(R.id.back));
        assertTrue(dialogText().contains(spin.getString(R.string.please_wait_until_complete)));
        assertEquals(spin, host.current());
        host.idleFor(10_000);
        assertTrue(spin.findViewById(R.id.spin_btn).isEnabled());
        assertEquals("Spin", textOf(spin, R.id.spin_btn));
    }

    @Test
    public void withNoSpinsLeftTheServerRefusesAndTheButtonStaysOff() throws Exception {
        server.rules().addProperty("spinsPerDay", 0);
        SpinActivity spin = open(host, startLoggedIn(), "Spin Wheel", SpinActivity.class);
        spinAndWatchAd(spin);
        host.waitFor(() -> dialogText().contains("No more spins today"));
        host.idleFor(15_000);
        assertFalse(spin.findViewById(R.id.spin_btn).isEnabled());
        assertEquals("0", App.preferences.getString("wallet"));
    }

    @Test
    public void scratchRevealsTheAmountWhichIsClaimedAfterTheAd() throws Exception {
        ScratchActivity scratch = open(host, startLoggedIn(), "Scratch Card", ScratchActivity.class);
        host.waitFor(() -> textOf(scratch, R.id.wallet).equals("5"));
        tap(host, scratch.findViewById(R.id.spin_btn));
        assertTrue(dialogText().contains(scratch.getString(R.string.scratch_first)));
        scratch(scratch, 8);
        int amount = Integer.parseInt(textOf(scratch, R.id.info_text));
        assertTrue(amount + " not in 10,50", amount >= 10 && amount <= 50);
        tap(host, ShadowDialog.getLatestDialog().getWindow().getDecorView(), scratch.getString(R.string.watch_ad));
        host.idleFor(5000);
        host.waitFor(() -> textOf(scratch, R.id.wallet).equals("4"));
        assertTrue(dialogText().contains("You won " + amount + " coins"));
        assertEquals(String.valueOf(amount), App.preferences.getString("wallet"));
        host.idleFor(1000);
        assertFalse(scratch.findViewById(R.id.spin_btn).isEnabled());
        assertTrue(textOf(scratch, R.id.spin_btn).startsWith(scratch.getString(R.string.txt_wait)));
        host.idleFor(10_000);
        tap(host, scratch.findViewById(R.id.spin_btn));
        assertFalse(((ScratchView) scratch.findViewById(R.id.scratch_view)).isRevealed());
        assertFalse(scratch.findViewById(R.id.result_layout).isShown());
    }

    @Test
    public void theAmountIsDrawnFromTheRangeWithOrWithoutAComma() throws Exception {
        MainActivity main = startLoggedIn();
        for (String range : new String[] {"25,25", "6"}) {
            server.rules().addProperty("scratchRange", range);
            ScratchActivity scratch = open(host, main, "Scratch Card", ScratchActivity.class);
            host.waitFor(() -> textOf(scratch, R.id.wallet).equals("5"));
            scratch(scratch, 1);
            int amount = Integer.parseInt(textOf(scratch, R.id.info_text));
            assertTrue(range + ": " + amount, range.equals("25,25") ? amount == 25 : amount >= 0 && amount <= 6);
            scratch.onBackPressed();
            host.waitFor(MainActivity.class);
        }
    }

    /** Turns the wheel, lets it stop and answers the bonus dialog with "watch ad"; returns the prize it offered. */
    private int spinAndWatchAd(SpinActivity spin) {
        tap(host, spin.findViewById(R.id.spin_btn));
        host.idleFor(7000);
        String offer = dialogText();
        tap(host, ShadowDialog.getLatestDialog().getWindow().getDecorView(), spin.getString(R.string.watch_ad));
        host.idleFor(5000);
        return Integer.parseInt(offer.replaceAll(".*Bonus: (\\d+) coins.*", "$1"));
    }

    /** Drags a finger over the card in steps of 1/steps of its size (8 uncovers it, 1 scratches one spot). */
    private void scratch(ScratchActivity screen, int steps) {
        View card = screen.findViewById(R.id.scratch_view);
        for (int x = 0; x < steps; x++) {
            for (int y = 0; y < steps; y++) {
                card.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        x + y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                        card.getWidth() * (x + 0.5f) / steps, card.getHeight() * (y + 0.5f) / steps, 0));
            }
        }
        host.idle();
    }

    // ---- taps, shared with TasksTest ----

    /** Taps the menu item (or any shown text) of the main screen and returns the screen it opens. */
    static <T extends Activity> T open(Host host, Activity main, String item, Class<T> screen) {
        host.waitFor(() -> find(main.getWindow().getDecorView(), item) != null);
        tap(host, main.getWindow().getDecorView(), item);
        return host.waitFor(screen);
    }

    static void tap(Host host, View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not shown", view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(host, view);
    }

    static void tap(Host host, View view) {
        assertTrue(view.isShown());
        view.performClick();
        host.idle();
    }

    static String textOf(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
