/*
 * Wraps the list of categories, each a WithdrawList.Item; getCategories returns null when none
 * were set.
 */
package in.selrifen.nihands.callback;

import java.util.List;

/** The redeem categories. */
public class CategoriesResponse {
    private List<WithdrawList.Item> categories;

    public List<WithdrawList.Item> getCategories() {
        return categories;
    }
}
