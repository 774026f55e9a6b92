/*
 * Extends ContentItem with an id, a visit time and a point value, all kept as text.
 */
package in.selrifen.nihands.callback;

/** A web task: visit the url for {@code time} minutes to earn {@code point}. Type "0" opens in the app. */
public class WebItem extends ContentItem {
    private String id;
    /**
     * Minutes as text; the caller parses them.
     */
    private String time;
    private String point;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getPoint() {
        return point;
    }
}
