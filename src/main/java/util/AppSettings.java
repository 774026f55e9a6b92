/*
 * Static holders for values from the server's config and spin responses, read by the screens. The
 * texts start empty rather than null, while wheelTheme and spinData stay null until something
 * assigns them.
 */
package util;

import in.selrifen.nihands.callback.SettingsResponse;
import in.selrifen.nihands.callback.SpinResponse;

/** The settings the server's config gives the screens. */
public final class AppSettings {
    public static String gameTitle = "";
    public static String pageTitle = "";
    public static String shareText = "";
    public static SettingsResponse.WheelTheme wheelTheme;
    public static SpinResponse.SpinData spinData;

    private AppSettings() {
    }
}
