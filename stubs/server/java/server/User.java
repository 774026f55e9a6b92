// Stand-in for the app's backend (which cannot be had): one account and its day's counters.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** An account: login, profile, wallet, referral, and what it has claimed. */
final class User {
    String id;
    String name;
    String email;
    String password;
    String phone = "";
    String device = "";
    String referCode;
    String referrer;
    String profile = "";
    String joined;
    long wallet;
    long referEarning;
    String otp;

    /** The day the counters below belong to (yyyy-MM-dd). */
    String day = "";
    int spinsUsed;
    long lastSpin;
    int scratchesUsed;
    long scratchCoins;
    long lastScratch;
    /** "kind:id" of the web visits, videos and games credited today. */
    final Set<String> creditedToday = new HashSet<>();

    final Set<String> bonusCodes = new HashSet<>();
    final Set<String> offersSubmitted = new HashSet<>();
    final List<JsonObject> redemptions = new ArrayList<>();

    /** Starts the day's counters afresh when the day has changed. */
    void onDay(String today) {
        if (!today.equals(day)) {
            day = today;
            spinsUsed = 0;
            lastSpin = 0;
            scratchesUsed = 0;
            scratchCoins = 0;
            lastScratch = 0;
            creditedToday.clear();
        }
    }
}
