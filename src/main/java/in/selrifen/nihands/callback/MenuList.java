/*
 * Serves only as a namespace for Item, which pairs a menu entry's type tag with the url, title and
 * image that entry shows.
 */
package in.selrifen.nihands.callback;

/** Items of the home menu grid. */
public class MenuList {

    /** type: link, spin, video, web or refer. */
    public static class Item {
        /**
         * Kept as a free string, so a value outside the listed types reaches callers unchanged.
         */
        private String type;
        private String url;
        private String title;
        private String image;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
