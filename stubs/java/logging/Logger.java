// Stand-in for a renamed Lottie internal, the logger (logging.Logger): only the members this project calls.
package logging;

public final class Logger {
    public static void trace() {
    }

    /**
     * Drops the message, unlike Lottie's logger.
     */
    public static void warning(String message, Throwable t) {
    }
}
