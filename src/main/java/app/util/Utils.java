package app.util;

/** The app's helpers: request building, dialogs, messages, network state. */
public final class Utils {

    private Utils() {
    }
}
