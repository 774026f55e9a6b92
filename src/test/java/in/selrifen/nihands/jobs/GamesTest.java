/*
 * Drives the spin wheel and scratch card screens through the test host and fake server that come
 * from AppTest. Each test logs in and opens a game from the main menu. It plays the game, answers
 * the reward dialog with the watch-ad button, and then checks three things: the header's wallet
 * view, the stored "wallet" preference, and the cooldown on the play button. Waits are given to
 * host.idleFor in milliseconds, so the wheel's stop, the ad and the countdown pass in order. Any
 * server rule a test changes is put back afterwards by restoreRules.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.ScratchActivity;
import in.selrifen.nihands.ui.activity.SpinActivity;

/** The spin wheel and the scratch card, from the menu of the main screen. */
public class GamesTest extends AppTest {
    /**
     * Snapshot of the server rules, taken once when the class loads and before any test edits
     * them. deepCopy keeps later edits to server.rules() from reaching the snapshot.
     */
    private static final JsonObject seedRules = server.rules().deepCopy();

    @After
    public void restoreRules() {
        // Runs after each test and writes every seeded key back as a fresh copy, so the next
        // test's edits can't alter the snapshot. Keys that a test added and that are not in the
        // seed are left in place.
        seedRules.keySet().forEach(key -> server.rules().add(key, seedRules.get(key).deepCopy()));
    }

    @Test
    public void spinLandsOnAPrizeThatIsCreditedThenWaitsOutTheCountdown() throws Exception {
        // The header view goes from 5 to 4 after one play. Meanwhile the "wallet" preference goes
        // from nothing to the prize, so the two values count different things.
        SpinActivity spin = open(startLoggedIn(), "Spin Wheel", SpinActivity.class);
        host.waitFor(() -> text(spin, R.id.wallet).equals("5"));
        assertEquals("Play & Win", text(spin, R.id.title_text));
        int prize = spinAndWatchAd(spin);
        assertTrue(App.adManager.rewarded);
        host.waitFor(() -> text(spin, R.id.wallet).equals("4"));
        assertEquals(String.valueOf(prize), App.preferences.getString("wallet"));
        // A prize of 0 shows the no-more-spins text instead of a win message, so the expected text
        // is chosen from the prize.
        assertTrue(dialogText(), dialogText().contains(prize == 0
                ? spin.getString(R.string.txt_no_more_spins_today) : "You won " + prize + " coins"));
        // One second after the credit, the button is disabled and shows the wait text. Ten seconds
        // later it reads "Spin" again, so the countdown ends within about eleven seconds.
        host.idleFor(1000);
        assertFalse(spin.findViewById(R.id.spin_btn).isEnabled());
        assertTrue(text(spin, R.id.spin_btn).startsWith(spin.getString(R.string.txt_wait)));
        // Going back during the countdown is refused with a please-wait dialog, and the spin
        // screen stays current.
        tap(spin.findViewById(R.id.back));
        assertTrue(dialogText().contains(spin.getString(R.string.please_wait_until_complete)));
        assertEquals(spin, host.current());
        host.idleFor(10_000);
        assertTrue(spin.findViewById(R.id.spin_btn).isEnabled());
        assertEquals("Spin", text(spin, R.id.spin_btn));
    }

    @Test
    public void withNoSpinsLeftTheServerRefusesAndTheButtonStaysOff() throws Exception {
        // With zero spins a day the server refuses the claim. The wallet stays "0", and the button
        // is still off after 15 seconds, which is longer than the countdown seen in the first
        // test.
        server.rules().addProperty("spinsPerDay", 0);
        SpinActivity spin = open(startLoggedIn(), "Spin Wheel", SpinActivity.class);
        spinAndWatchAd(spin);
        host.waitFor(() -> dialogText().contains("No more spins today"));
        host.idleFor(15_000);
        assertFalse(spin.findViewById(R.id.spin_btn).isEnabled());
        assertEquals("0", App.preferences.getString("wallet"));
    }

    @Test
    public void scratchRevealsTheAmountWhichIsClaimedAfterTheAd() throws Exception {
        ScratchActivity scratch = open(startLoggedIn(), "Scratch Card", ScratchActivity.class);
        host.waitFor(() -> text(scratch, R.id.wallet).equals("5"));
        // Tapping the claim button before scratching only shows the scratch-first notice.
        tap(scratch.findViewById(R.id.spin_btn));
        assertTrue(dialogText().contains(scratch.getString(R.string.scratch_first)));
        // Once the card is scratched, info_text holds the revealed amount, and that amount must
        // lie between 10 and 50 inclusive.
        scratch(scratch, 8);
        int amount = Integer.parseInt(text(scratch, R.id.info_text));
        assertTrue(amount + " not in 10,50", amount >= 10 && amount <= 50);
        // Answers the reveal dialog with watch-ad. The five seconds cover the ad before the credit
        // is awaited.
        tap(decor(ShadowDialog.getLatestDialog()), scratch.getString(R.string.watch_ad));
        host.idleFor(5000);
        host.waitFor(() -> text(scratch, R.id.wallet).equals("4"));
        assertTrue(dialogText().contains("You won " + amount + " coins"));
        assertEquals(String.valueOf(amount), App.preferences.getString("wallet"));
        host.idleFor(1000);
        assertFalse(scratch.findViewById(R.id.spin_btn).isEnabled());
        assertTrue(text(scratch, R.id.spin_btn).startsWith(scratch.getString(R.string.txt_wait)));
        host.idleFor(10_000);
        // After the countdown the button resets the card: it is no longer revealed and the result
        // layout is hidden.
        tap(scratch.findViewById(R.id.spin_btn));
        assertFalse(((ScratchView) scratch.findViewById(R.id.scratch_view)).isRevealed());
        assertFalse(scratch.findViewById(R.id.result_layout).isShown());

        // A second round with the backend refusing shows the error dialog, and the wallet keeps
        // the first amount.
        backendRefuses();
        scratch(scratch, 8);
        tap(decor(ShadowDialog.getLatestDialog()), scratch.getString(R.string.watch_ad));
        host.idleFor(5000);
        host.waitFor(() -> dialogText().contains(scratch.getString(R.string.error)));
        assertEquals(String.valueOf(amount), App.preferences.getString("wallet"));
    }

    /** Turns the wheel, lets it stop and answers the bonus dialog with "watch ad"; returns the prize it offered. */
    private int spinAndWatchAd(SpinActivity spin) {
        tap(spin.findViewById(R.id.spin_btn));
        // Seven seconds let the wheel stop and the bonus dialog appear. Its text is read before
        // the tap so the offer is captured.
        host.idleFor(7000);
        String offer = dialogText();
        tap(decor(ShadowDialog.getLatestDialog()), spin.getString(R.string.watch_ad));
        // The loading dialog is already up right after the tap, before the five seconds for the ad
        // have passed.
        assertTrue(spin.loadingDialog.isShowing());
        host.idleFor(5000);
        // Keeps only the number in "Bonus: N coins", so "You got Bonus: 25 coins" gives 25. If the
        // text has no such part, replaceAll returns it whole and parseInt throws.
        return Integer.parseInt(offer.replaceAll(".*Bonus: (\\d+) coins.*", "$1"));
    }
}
