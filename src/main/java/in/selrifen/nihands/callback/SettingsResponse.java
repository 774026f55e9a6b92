/*
 * Holds the server's app settings in one read-only object: maintenance and update flags, the spin
 * wheel's look, page and share texts, and layout numbers. Primitive fields read false or 0 when
 * unset and object fields read null. WheelTheme nests the wheel's eight segments as parallel text
 * and colour fields.
 */
package in.selrifen.nihands.callback;

/** The app's settings from the backend (getConfig). */
public class SettingsResponse {
    private boolean maintenance;
    /**
     * An integer, so versions compare numerically: 12 is greater than 9, unlike the strings "12"
     * and "9", which compare the other way.
     */
    private int version;
    private String updateLink;
    private boolean closable;
    /**
     * Null when the settings carry no wheel theme, so callers must check it before reading texts
     * or colours.
     */
    private WheelTheme wheelTheme;
    private String gameTitle;
    private String pageTitle;
    private String shareText;
    private String appFeature;
    /**
     * uiStyle, nativeCount and nativeType are plain ints; each reads 0 when unset.
     */
    private int uiStyle;
    private int nativeCount;
    private int nativeType;

    public boolean isMaintenance() {
        return maintenance;
    }

    public int getVersion() {
        return version;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public boolean isClosable() {
        return closable;
    }

    public WheelTheme getWheelTheme() {
        return wheelTheme;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getShareText() {
        return shareText;
    }

    public String getAppFeature() {
        return appFeature;
    }

    public int getUiStyle() {
        return uiStyle;
    }

    public int getNativeCount() {
        return nativeCount;
    }

    public int getNativeType() {
        return nativeType;
    }

    /** The eight texts and colours of the spin wheel. */
    public static class WheelTheme {
        /**
         * Each name declared here is its own field, and every one reads null when unset.
         */
        private String text1, text2, text3, text4, text5, text6, text7, text8;
        private String color1, color2, color3, color4, color5, color6, color7, color8;

        public String getText1() { return text1; }
        public String getText2() { return text2; }
        public String getText3() { return text3; }
        public String getText4() { return text4; }
        public String getText5() { return text5; }
        public String getText6() { return text6; }
        public String getText7() { return text7; }
        public String getText8() { return text8; }
        public String getColor1() { return color1; }
        public String getColor2() { return color2; }
        public String getColor3() { return color3; }
        public String getColor4() { return color4; }
        public String getColor5() { return color5; }
        public String getColor6() { return color6; }
        public String getColor7() { return color7; }
        public String getColor8() { return color8; }
    }
}
