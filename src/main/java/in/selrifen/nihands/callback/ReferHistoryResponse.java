/*
 * Answer to a refer-history request: a status flag, the referral and earning totals as strings,
 * and the referred users as ReferList.Item rows.
 */
package in.selrifen.nihands.callback;

import java.util.List;

/** The refer history of a referral code with its totals; status 1 = found. */
public class ReferHistoryResponse {
    private int status;
    private String totalRefer;
    private String totalEarning;
    /**
     * Null until set; a status other than 1 gives no promise of rows.
     */
    private List<ReferList.Item> history;

    public int getStatus() {
        return status;
    }

    public String getTotalRefer() {
        return totalRefer;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public List<ReferList.Item> getHistory() {
        return history;
    }
}
