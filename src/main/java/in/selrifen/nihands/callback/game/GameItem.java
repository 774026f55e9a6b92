/*
 * Read-only game data in which every value, times and points included, is a string.
 */
package in.selrifen.nihands.callback.game;

/** A game: play the url for {@code time} minutes to earn {@code points}. Open type "0" plays in the app. */
public class GameItem {
    private String id;
    private String title;
    private String subtitle;
    private String category;
    private String image;
    private String time;
    private String points;
    /**
     * A String, so the in-app check compares against the text "0", not the number 0.
     */
    private String openType;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the same field as getTime; both read the one time value.
     */
    public String getDuration() {
        return time;
    }

    public String getPoints() {
        return points;
    }

    public String getOpenType() {
        return openType;
    }

    public String getUrl() {
        return url;
    }
}
