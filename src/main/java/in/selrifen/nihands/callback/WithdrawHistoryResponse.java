/*
 * Wraps a single list of WithdrawList.Item rows; data reads null when unset.
 */
package in.selrifen.nihands.callback;

import java.util.List;

/** A list of redeem rows: the options of a category, or the user's redemptions. */
public class WithdrawHistoryResponse {
    private List<WithdrawList.Item> data;

    public List<WithdrawList.Item> getData() {
        return data;
    }
}
