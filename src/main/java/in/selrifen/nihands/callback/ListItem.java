/*
 * Read-only row data for a list: a title, a subtitle and an image url, exposed through getters
 * only.
 */
package in.selrifen.nihands.callback;

/** A row with title, subtitle and image (the about list; notices and web tasks add to it). */
public class ListItem {
    private String title;
    private String subtitle;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
