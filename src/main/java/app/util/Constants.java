/*
 * Shared static values, reached only through the class name. The flag is a plain mutable static,
 * so it lasts only as long as the process.
 */
package app.util;

/** App-wide constants and flags. */
public final class Constants {
    /** The key the app identifies itself with, to the backend and to analytics. */
    public static final String appKey = "nihands";
    /** Set when the user picks another language; the main screen it opens reads and clears it. */
    public static boolean languageChanged;

    private Constants() {
    }
}
