// Stand-in for the analytics collector backend: takes the uploads of com.alvarel.caterpillar.analytics on this machine.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes the two collector uploads the way the client encodes them and keeps every event in memory:
 * <ul>
 * <li>{@code POST /collector/caterpillar/batch/collect}: body {@code base64(reverse(base64(J)))}, header
 * {@code x-content} = {@code reverse(md5(J))}, where J = {"job_id", "payload": "[signals as JSON]"};</li>
 * <li>{@code POST /collector/caterpillar/{appId}/store}: body {@code {"payload": base64(J)}}, header
 * {@code x-gg-log-nonce} = {@code md5(appId + J)}, where J = {"job_id", "events": [signals], "device", "geo", "app"}.</li>
 * </ul>
 * An upload that decodes and matches its header is answered 200 with no body (the client reads none);
 * any other request under /collector/ gets 400, or 404 for an unknown path. Each upload is also printed.
 */
public final class CollectorHandler implements HttpHandler {
    private static final Pattern STORE = Pattern.compile("/collector/caterpillar/([^/]+)/store");

    /** One received event: its name, the whole signal, and the decoded upload it came in. */
    public static final class Event {
        /** The app key of a store upload; null for a collect upload. */
        public final String appId;
        public final String name;
        /** event, sid, params, uid, client_timestamp. */
        public final JsonObject signal;
        /** The whole decoded upload (job_id, and device/geo/app for a store upload). */
        public final JsonObject request;

        Event(String appId, JsonObject signal, JsonObject request) {
            this.appId = appId;
            this.name = signal.get("event").getAsString();
            this.signal = signal;
            this.request = request;
        }
    }

    private final List<Event> received = new ArrayList<>();

    /** The events received so far, oldest first. */
    public synchronized List<Event> received() {
        return new ArrayList<>(received);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher store = STORE.matcher(path);
        int status = 400;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
            } else if (path.equals("/collector/caterpillar/batch/collect")) {
                String json = decodeBase64(reverse(decodeBase64(body)));
                if (reverse(md5Hex(json)).equals(exchange.getRequestHeaders().getFirst("x-content"))) {
                    JsonObject request = JsonParser.parseString(json).getAsJsonObject();
                    keep(null, request, JsonParser.parseString(request.get("payload").getAsString()).getAsJsonArray());
                    status = 200;
                }
            } else if (store.matches()) {
                String appId = store.group(1);
                String json = decodeBase64(JsonParser.parseString(body).getAsJsonObject().get("payload").getAsString());
                if (md5Hex(appId + json).equals(exchange.getRequestHeaders().getFirst("x-gg-log-nonce"))) {
                    JsonObject request = JsonParser.parseString(json).getAsJsonObject();
                    keep(appId, request, request.getAsJsonArray("events"));
                    status = 200;
                }
            } else {
                status = 404;
            }
        } catch (RuntimeException e) {
            status = 400;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private synchronized void keep(String appId, JsonObject request, JsonArray events) {
        List<String> names = new ArrayList<>();
        for (JsonElement event : events) {
            Event kept = new Event(appId, event.getAsJsonObject(), request);
            received.add(kept);
            names.add(kept.name);
        }
        System.out.println("Collector received " + (appId == null ? "collect" : "store for " + appId) + ": " + names);
    }

    private static String decodeBase64(String text) {
        return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }

    private static String reverse(String text) {
        return new StringBuilder(text).reverse().toString();
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
