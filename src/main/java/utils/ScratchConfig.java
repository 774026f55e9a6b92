/*
 * Static minimum and maximum for the scratch card's amount. Both are 0 until the server's status
 * sets them.
 */
package utils;

/** The range the scratch card's amount is drawn from, as the server's status gave it. */
public final class ScratchConfig {
    public static int minValue;
    public static int maxValue;

    private ScratchConfig() {
    }
}
