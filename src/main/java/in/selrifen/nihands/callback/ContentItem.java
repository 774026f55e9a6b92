package in.selrifen.nihands.callback;

/** A row the backend lists (a notice; the web tasks extend it). adType marks a native-ad row. */
public class ContentItem {
    private String title;
    private String subtitle;
    private String imageUrl;
    private String type;
    private String url;
    public int adType;

    public ContentItem() {
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
