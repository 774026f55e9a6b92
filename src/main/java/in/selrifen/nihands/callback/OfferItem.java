/*
 * Holds one offer as plain read-only fields: display text and colours, the image and url, and how
 * it opens (network, linkType, param and openType).
 */
package in.selrifen.nihands.callback;

/** An offer (or hot offer) and how to open it. */
public class OfferItem {
    private String id;
    private String title;
    private String description;
    private String image;
    private String url;
    private String network;
    private String linkType;
    private String param;
    /**
     * The only numeric field; left unset it reads as 0, the int default, while the String fields
     * read as null.
     */
    private int openType;
    private String bgColor;
    private String textColor;
    /**
     * Points are text, so callers must parse them before any arithmetic.
     */
    private String points;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getNetwork() {
        return network;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getParam() {
        return param;
    }

    public int getOpenType() {
        return openType;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getPoints() {
        return points;
    }
}
