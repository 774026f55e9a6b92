/*
 * Accepts an X9 value in its constructor but stores nothing, so the listener keeps no state.
 */
package app.callbacks2;

import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.X9;

public final class BillingResponseListener implements PurchasesResponseListener
{
    public BillingResponseListener(final X9 x9) {
    }
}
