/*
 * Declares a Play Billing purchases-updated listener type with no fields and no constructor.
 */
package app.callbacks2;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingUpdateListener implements PurchasesUpdatedListener
{
}
