// Stand-in for the app's backend (which cannot be had): the HTTP server the app talks to on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * The replacement backend: the paths of {@code network.ApiService}, the images the lists name, the
 * uploads, and the analytics collector. State lives in memory, seeded from {@code seed.json}
 * (system property {@code nihands.seed}, default {@code stubs/server/seed.json}). In the lists,
 * {@code {base}} stands for this server's own address.
 */
public final class BackendServer {
    /** A 1x1 PNG, the answer for every image the lists name. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Store store;
    private final CollectorHandler collector = new CollectorHandler();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        String seedPath = System.getProperty("nihands.seed", "stubs/server/seed.json");
        JsonObject seed = new Gson().fromJson(Files.readString(Paths.get(seedPath)), JsonObject.class);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http, new Store(seed));
        http.createContext("/", server::handle);
        http.createContext("/collector/", server.collector);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The analytics uploads received so far. */
    public CollectorHandler collector() {
        return collector;
    }

    /** Stops answering, for a test of a client that keeps this address while the backend is down. */
    public void stop() {
        http.stop(0);
    }

    /** The OTP last issued by ResetPass for that email, or null. */
    public synchronized String otpFor(String email) {
        return store.otpFor(email);
    }

    /** The served config; a test may change it (e.g. the maintenance flag or the version). */
    public JsonObject config() {
        return store.config;
    }

    /** The served rules (spins and cards per day, waits, scratch range); a test may change them and put them back. */
    public JsonObject rules() {
        return store.rules;
    }

    /** A served list by its seed name (e.g. "notices"); a test that changes it puts it back. */
    public synchronized JsonArray list(String name) {
        return store.list(name);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request(exchange);
            String path = r.path;
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", PLACEHOLDER_PNG);
            } else if (path.startsWith("/user/") || path.startsWith("/uploads/")) {
                byte[] file = store.files.get(path.substring(1));
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            } else if (path.startsWith("/pages/")) {
                String page = "<html><body><h1>" + path.substring(7) + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                JsonElement answer = api(r, path.substring(5));
                if (answer == null) {
                    json(exchange, r, 404, Store.answer(404, "Not found"));
                } else {
                    json(exchange, r, 200, answer);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer for one API path, or null when there is none (HTTP 404). */
    private JsonElement api(Request r, String path) {
        switch (path) {
            case "config":
                return store.config;
            case "signup":
                return store.signup(r.data());
            case "password/reset":
                return store.resetPassword(r.field("email"));
            case "password/otp":
                return store.verifyOtp(r.field("account"), r.field("otp"));
            case "password/update":
                return store.updatePassword(r.field("account"), r.field("password"), r.field("otp"));
            case "languages":
            case "games":
            case "videos":
            case "notices":
            case "menu":
            case "offers":
            case "about":
                return store.list(path);
            case "offers/hot":
                return store.hotOffers(store.caller(r, null));
            case "spin":
                return store.spinSettings();
            case "redeem/categories":
                return store.categories();
            case "redeem/options":
                return store.options(r.field("id"));
            case "refer/history":
                return store.referHistory(r.field("referid"));
            default:
                return userApi(r, path);
        }
    }

    /** The paths that act for a user: the caller is known by token, else by the id it sends. */
    private JsonElement userApi(Request r, String path) {
        JsonObject d = path.equals("user") || path.equals("action") || path.equals("tasks") || path.equals("redeem")
                || path.equals("profile") || path.equals("profile/password") ? r.data() : new JsonObject();
        int type = d.has("type") ? d.get("type").getAsInt() : 0;
        int value = d.has("value") ? d.get("value").getAsInt() : 0;
        String slot1 = d.has("mobile") ? d.get("mobile").getAsString() : "";
        if (path.equals("user") && type == 1) {
            return store.login(d);
        }
        String id = d.has("id") && !d.get("id").isJsonNull() ? d.get("id").getAsString() : r.field("user_id");
        User u = store.caller(r, id);
        if (u == null) {
            return path.equals("tasks") || path.startsWith("redeem/") ? null : Store.answer(401, "Please log in again");
        }
        switch (path) {
            case "user":
                return type == 15 ? store.refresh(u) : type == 20 ? store.claimCode(u, slot1) : Store.answer(400, "Unknown request");
            case "action":
                switch (type) {
                    case 4:
                        return store.status(u, slot1);
                    case 8:
                        return store.claim(u, slot1, value);
                    case 9:
                        return store.credit(u, "webTasks", "point", value);
                    case 10:
                        return store.credit(u, "videos", "coin", value);
                    case 14:
                        return store.credit(u, "games", "points", value);
                    default:
                        return Store.answer(400, "Unknown request");
                }
            case "tasks":
                return store.list("webTasks");
            case "wallet":
                return store.refresh(u);
            case "redeem":
                return store.redeem(u, value, slot1);
            case "redeem/history":
                return store.redeemHistory(u);
            case "profile":
                return store.updateProfile(u, d, r.files.get("newimage"));
            case "profile/password":
                return store.changePassword(u, d);
            case "offers/submit":
                return store.submitOffer(u, r.field("order_id"), r.files.get("newimage"));
            default:
                return null;
        }
    }

    private void json(HttpExchange exchange, Request r, int status, JsonElement answer) throws IOException {
        String text = gson.toJson(answer).replace("{base}", "http://" + r.host + "/");
        send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
