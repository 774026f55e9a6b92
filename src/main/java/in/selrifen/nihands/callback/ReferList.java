/*
 * Serves only as a namespace for Item, the per-user row of the refer history.
 */
package in.selrifen.nihands.callback;

/** Rows of the refer history. */
public class ReferList {

    /** A user who signed up with the code: name, avatar file and date ("yyyy-MM-dd HH:mm:ss"). */
    public static class Item {
        private String image;
        private String name;
        /**
         * Kept as text in the format above; callers parse it if they need a date.
         */
        private String date;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }
    }
}
