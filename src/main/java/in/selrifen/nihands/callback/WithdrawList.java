/*
 * Serves only as a namespace for Item, the one row shape used by all three redeem lists.
 */
package in.selrifen.nihands.callback;

/** Rows of the redeem lists: categories, the options of a category, and past redemptions. */
public class WithdrawList {

    /**
     * A single shape for categories, options and past redemptions; its String fields read null and
     * inputType reads 0 when unset.
     */
    public static class Item {
        private String id;
        private String title;
        private String image;
        /**
         * Amount and status are text even when they hold numbers, so callers parse or compare them
         * as strings.
         */
        private String amount;
        private String status;
        private String subtitle;
        private String description;
        private String hint;
        /**
         * The only int field, so it can be used as a number with no parsing.
         */
        private int inputType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDescription() {
            return description;
        }

        public String getHint() {
            return hint;
        }

        public int getInputType() {
            return inputType;
        }
    }
}
