// Stand-in for the app's backend (which cannot be had): its state and the rules of every answer.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Users, tokens, uploads and the seeded lists, kept in memory. Every answer is computed from the
 * request and this state. Answers to actions are {@code code} 201 when done, else another code
 * with a message; all go out with HTTP 200, as the app reads the message of a refusal.
 */
final class Store {
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    final JsonObject config;
    final JsonObject rules;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Uploaded files by the path they are served at. */
    final Map<String, byte[]> files = new HashMap<>();
    private int nextUser = 1001;
    private int nextFile = 1;
    private int nextRedeem = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        this.config = seed.getAsJsonObject("config");
        this.rules = seed.getAsJsonObject("rules");
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = newUser(o.get("name").getAsString(), o.get("email").getAsString(), o.get("password").getAsString());
                u.wallet = o.has("wallet") ? o.get("wallet").getAsLong() : 0;
                if (o.has("referCode")) {
                    u.referCode = o.get("referCode").getAsString();
                }
            }
        }
    }

    // ---- identity ----

    /** The caller: by login token, else by the id the request names (user id, then device id). */
    User caller(Request r, String id) {
        User u = r.token == null ? null : users.get(tokens.get(r.token));
        if (u == null && id != null && !id.isEmpty()) {
            u = users.get(id);
            if (u == null) {
                for (User candidate : users.values()) {
                    if (id.equals(candidate.device)) {
                        u = candidate;
                    }
                }
            }
        }
        if (u != null) {
            u.onDay(LocalDate.now().toString());
        }
        return u;
    }

    String otpFor(String email) {
        User u = byEmail(email);
        return u == null ? null : u.otp;
    }

    // ---- accounts ----

    JsonObject login(JsonObject d) {
        User u = byEmail(str(d, "email"));
        if (u == null) {
            return answer(404, "No account found with this email");
        }
        if (!u.password.equals(str(d, "password"))) {
            return answer(401, "Incorrect password");
        }
        if (!str(d, "device").isEmpty()) {
            u.device = str(d, "device");
        }
        String token = hex(16);
        tokens.put(token, u.id);
        String prefix = letters(4);
        JsonObject a = user(u, 201, "Login successful");
        a.addProperty("token", prefix + token);
        a.getAsJsonObject("wallet").addProperty("prefix", prefix);
        return a;
    }

    /** Name in slot 1 ("mobile"), email, password, device id, optional referral code. */
    JsonObject signup(JsonObject d) {
        String name = str(d, "mobile").trim();
        String email = str(d, "email").trim();
        String password = str(d, "password");
        if (name.isEmpty() || !email.contains("@") || password.isEmpty()) {
            return answer(400, "Please enter your name, a valid email and a password");
        }
        if (byEmail(email) != null) {
            return answer(409, "An account with this email already exists");
        }
        User referrer = null;
        if (!str(d, "refer").trim().isEmpty()) {
            referrer = byReferCode(str(d, "refer").trim());
            if (referrer == null) {
                return answer(404, "Invalid referral code");
            }
        }
        User u = newUser(name, email, password);
        u.device = str(d, "device");
        if (referrer != null) {
            link(u, referrer);
        }
        return user(u, 201, "Account created. Please log in");
    }

    JsonObject refresh(User u) {
        return user(u, 201, "Wallet updated");
    }

    /** A bonus code credits once per user; another user's referral code links the referral once. */
    JsonObject claimCode(User u, String code) {
        code = code.trim();
        if (code.isEmpty()) {
            return answer(400, "Please enter a code");
        }
        for (JsonElement e : seed.getAsJsonArray("bonusCodes")) {
            JsonObject bonus = e.getAsJsonObject();
            if (bonus.get("code").getAsString().equalsIgnoreCase(code)) {
                String key = bonus.get("code").getAsString();
                if (u.bonusCodes.contains(key)) {
                    return answer(409, "You have already claimed this code");
                }
                u.bonusCodes.add(key);
                long amount = bonus.get("amount").getAsLong();
                u.wallet += amount;
                return user(u, 201, "You got " + amount + " coins");
            }
        }
        User referrer = byReferCode(code);
        if (referrer == null) {
            return answer(404, "Invalid code");
        }
        if (referrer == u) {
            return answer(400, "You cannot use your own code");
        }
        if (u.referrer != null) {
            return answer(409, "You have already used a referral code");
        }
        link(u, referrer);
        return user(u, 201, "Referral code applied: you got " + rule("referJoinBonus") + " coins");
    }

    JsonObject resetPassword(String email) {
        if (email.trim().isEmpty()) {
            return answer(400, "Please enter your email");
        }
        User u = byEmail(email);
        if (u == null) {
            return answer(404, "No account found with this email");
        }
        u.otp = String.format("%06d", random.nextInt(1000000));
        return answer(201, "An OTP has been sent to " + u.email);
    }

    JsonObject verifyOtp(String account, String otp) {
        User u = byEmail(account);
        if (u == null || u.otp == null || !u.otp.equals(otp.trim())) {
            return answer(400, "Invalid OTP");
        }
        return answer(201, "OTP verified");
    }

    JsonObject updatePassword(String account, String password, String otp) {
        User u = byEmail(account);
        if (u == null || u.otp == null || !u.otp.equals(otp.trim())) {
            return answer(400, "Invalid OTP");
        }
        if (password.isEmpty()) {
            return answer(400, "Please enter a new password");
        }
        u.password = password;
        u.otp = null;
        return answer(201, "Password updated. Please log in");
    }

    /** Name and mobile from the profile request; a picked image is stored and becomes the profile. */
    JsonObject updateProfile(User u, JsonObject d, Request.Upload image) {
        if (!str(d, "name").trim().isEmpty()) {
            u.name = str(d, "name").trim();
        }
        u.phone = str(d, "mobile").trim();
        if (image != null) {
            u.profile = store("user/" + u.id + "-", image);
        }
        return user(u, 201, "Profile updated");
    }

    /** The change-password body: {"oldp": ..., "newp": ...}. */
    JsonObject changePassword(User u, JsonObject d) {
        if (!u.password.equals(str(d, "oldp"))) {
            return answer(400, "Old password is incorrect");
        }
        if (str(d, "newp").isEmpty()) {
            return answer(400, "Please enter a new password");
        }
        u.password = str(d, "newp");
        return answer(201, "Password changed");
    }

    // ---- spin, scratch and task credits ----

    /** Type 4: slot 1 "1" spin, "3" scratch. */
    JsonObject status(User u, String game) {
        JsonObject a = user(u, 201, "");
        if ("3".equals(game)) {
            a.addProperty("amount", rule("scratchPerDay"));
            a.addProperty("alreadyGot", u.scratchesUsed);
            a.addProperty("todayScratch", u.scratchCoins);
            a.addProperty("range", rules.get("scratchRange").getAsString());
            a.addProperty("countdown", rule("scratchWait"));
        } else {
            a.addProperty("balance", rule("spinsPerDay"));
            a.addProperty("cost", u.spinsUsed);
            a.addProperty("countdown", rule("spinWait"));
        }
        return a;
    }

    /** Type 8: the prize (value) of a spin or a scratch card, within the day's limit and wait. */
    JsonObject claim(User u, String game, int value) {
        long now = System.currentTimeMillis();
        if ("3".equals(game)) {
            if (u.scratchesUsed >= rule("scratchPerDay")) {
                return answer(403, "No more scratch cards today");
            }
            long wait = rule("scratchWait") * 1000L - (now - u.lastScratch);
            if (u.lastScratch > 0 && wait > 0) {
                return answer(429, "Please wait " + (wait + 999) / 1000 + " seconds");
            }
            String[] range = rules.get("scratchRange").getAsString().split(",");
            int min = range.length > 1 ? Integer.parseInt(range[0].trim()) : 0;
            int max = Integer.parseInt(range[range.length - 1].trim());
            if (value < min || value > max) {
                return answer(400, "This amount is not on the card");
            }
            u.scratchesUsed++;
            u.scratchCoins += value;
            u.lastScratch = now;
        } else {
            if (u.spinsUsed >= rule("spinsPerDay")) {
                return answer(403, "No more spins today");
            }
            long wait = rule("spinWait") * 1000L - (now - u.lastSpin);
            if (u.lastSpin > 0 && wait > 0) {
                return answer(429, "Please wait " + (wait + 999) / 1000 + " seconds");
            }
            if (!wheelPrizes().contains(value)) {
                return answer(400, "This prize is not on the wheel");
            }
            u.spinsUsed++;
            u.lastSpin = now;
        }
        u.wallet += value;
        return user(u, 201, value == 0 ? "Better luck next time" : "You won " + value + " coins");
    }

    /** Types 9, 10, 14: the web task, video or game with that id, credited once a day. */
    JsonObject credit(User u, String list, String pointsField, int id) {
        JsonObject item = find(seed.getAsJsonArray(list), String.valueOf(id));
        if (item == null) {
            return answer(404, "Task not found");
        }
        if (!u.creditedToday.add(list + ":" + id)) {
            return answer(409, "Already credited today, come back tomorrow");
        }
        long points = Long.parseLong(item.get(pointsField).getAsString());
        u.wallet += points;
        return user(u, 201, "You earned " + points + " coins");
    }

    // ---- redeem ----

    /** The option (value) with the user's details (slot 1); the wallet must cover its amount. */
    JsonObject redeem(User u, int optionId, String input) {
        JsonObject option = null;
        for (JsonElement c : seed.getAsJsonArray("redeemCategories")) {
            JsonObject found = find(c.getAsJsonObject().getAsJsonArray("options"), String.valueOf(optionId));
            option = found != null ? found : option;
        }
        if (option == null) {
            return answer(404, "Option not found");
        }
        if (input.trim().isEmpty()) {
            return answer(400, "Please enter your details");
        }
        long amount = Long.parseLong(option.get("amount").getAsString());
        if (u.wallet < amount) {
            return answer(402, "Not enough coins: this needs " + amount + " coins");
        }
        u.wallet -= amount;
        JsonObject row = new JsonObject();
        row.addProperty("id", "R" + nextRedeem++);
        row.add("title", option.get("title"));
        row.add("image", option.get("image"));
        row.addProperty("amount", String.valueOf(amount));
        row.addProperty("status", "Pending");
        row.addProperty("subtitle", input.trim());
        row.addProperty("description", now());
        u.redemptions.add(row);
        return user(u, 201, "Your redeem request has been received");
    }

    JsonObject categories() {
        JsonArray list = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("redeemCategories")) {
            JsonObject row = c.getAsJsonObject().deepCopy();
            row.remove("options");
            list.add(row);
        }
        JsonObject a = new JsonObject();
        a.add("categories", list);
        return a;
    }

    /** The options of a category, or null when there is no such category. */
    JsonObject options(String categoryId) {
        JsonObject category = find(seed.getAsJsonArray("redeemCategories"), categoryId);
        if (category == null) {
            return null;
        }
        JsonObject a = new JsonObject();
        a.add("data", category.get("options"));
        return a;
    }

    JsonObject redeemHistory(User u) {
        JsonObject a = new JsonObject();
        a.add("data", gson.toJsonTree(u.redemptions));
        return a;
    }

    // ---- referral ----

    /** The users who joined with the code, with totals; status 1 only when there is someone. */
    JsonObject referHistory(String code) {
        User owner = byReferCode(code);
        JsonArray history = new JsonArray();
        for (User u : users.values()) {
            if (owner != null && owner.id.equals(u.referrer)) {
                JsonObject row = new JsonObject();
                row.addProperty("name", u.name);
                row.addProperty("image", u.profile.isEmpty() ? null : u.profile.substring("user/".length()));
                row.addProperty("date", u.joined);
                history.add(row);
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("status", history.size() == 0 ? 0 : 1);
        a.addProperty("totalRefer", String.valueOf(history.size()));
        a.addProperty("totalEarning", String.valueOf(owner == null ? 0 : owner.referEarning));
        a.add("history", history);
        return a;
    }

    // ---- offers ----

    /** A completed offer (order id) with its screenshot, once per user. */
    JsonObject submitOffer(User u, String orderId, Request.Upload screenshot) {
        JsonObject offer = find(seed.getAsJsonArray("hotOffers"), orderId);
        if (offer == null) {
            offer = find(seed.getAsJsonArray("offers"), orderId);
        }
        if (offer == null) {
            return answer(404, "Offer not found");
        }
        if (u.offersSubmitted.contains(orderId)) {
            return answer(409, "You have already submitted this offer");
        }
        if (screenshot != null) {
            store("uploads/offers/" + u.id + "-", screenshot);
        }
        u.offersSubmitted.add(orderId);
        return user(u, 201, "Submitted: the offer will be checked soon");
    }

    /** The hot offers the user has not submitted yet. */
    JsonArray hotOffers(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("hotOffers")) {
            if (u == null || !u.offersSubmitted.contains(e.getAsJsonObject().get("id").getAsString())) {
                list.add(e);
            }
        }
        return list;
    }

    JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject spinSettings() {
        JsonObject setting = new JsonObject();
        setting.addProperty("spins", rule("spinsPerDay"));
        setting.addProperty("countdown", rule("spinWait"));
        JsonArray data = new JsonArray();
        data.add(setting);
        JsonObject a = new JsonObject();
        a.addProperty("success", 1);
        a.add("data", data);
        return a;
    }

    // ---- helpers ----

    static JsonObject answer(int code, String message) {
        JsonObject a = new JsonObject();
        a.addProperty("code", code);
        a.addProperty("message", message);
        return a;
    }

    /** An answer carrying the user's wallet (its text is the balance) and profile fields. */
    private static JsonObject user(User u, int code, String message) {
        JsonObject a = answer(code, message);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("address", String.valueOf(u.wallet));
        a.add("wallet", wallet);
        a.addProperty("userId", u.id);
        a.addProperty("name", u.name);
        a.addProperty("email", u.email);
        a.addProperty("phone", u.phone);
        a.addProperty("referId", u.referCode);
        a.addProperty("profile", u.profile);
        return a;
    }

    private User newUser(String name, String email, String password) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.name = name;
        u.email = email;
        u.password = password;
        do {
            u.referCode = letters(3).toUpperCase() + (100 + random.nextInt(900));
        } while (byReferCode(u.referCode) != null);
        u.joined = now();
        u.wallet = rule("signupBonus");
        users.put(u.id, u);
        return u;
    }

    private void link(User u, User referrer) {
        u.referrer = referrer.id;
        u.wallet += rule("referJoinBonus");
        referrer.wallet += rule("referBonus");
        referrer.referEarning += rule("referBonus");
    }

    private String store(String prefix, Request.Upload upload) {
        String name = upload.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = prefix + nextFile++ + ext;
        files.put(path, upload.bytes);
        return path;
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    private User byReferCode(String code) {
        for (User u : users.values()) {
            if (u.referCode != null && u.referCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    private Set<Integer> wheelPrizes() {
        Set<Integer> prizes = new HashSet<>();
        JsonObject theme = config.getAsJsonObject("wheelTheme");
        for (int i = 1; i <= 8; i++) {
            try {
                prizes.add(Integer.parseInt(theme.get("text" + i).getAsString().trim()));
            } catch (NumberFormatException ignored) {
                // a text that is not a number is no prize
            }
        }
        return prizes;
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int rule(String name) {
        return rules.get(name).getAsInt();
    }

    private static String str(JsonObject d, String name) {
        JsonElement e = d.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    private String letters(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append((char) ('g' + random.nextInt(20)));
        }
        return sb.toString();
    }
}
