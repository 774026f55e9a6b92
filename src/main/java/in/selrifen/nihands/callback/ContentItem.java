/*
 * Adds a type, a url and a public adType to ListItem; adType is an int, so it reads 0 unless
 * assigned.
 */
package in.selrifen.nihands.callback;

/** A listed row with a type and a link (a notice; the web tasks extend it). adType marks a native-ad row. */
public class ContentItem extends ListItem {
    private String type;
    private String url;
    public int adType;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
