// Stand-in for the Play billing library interface com.android.billingclient.api.PurchasesResponseListener: only the members this project calls.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
}
