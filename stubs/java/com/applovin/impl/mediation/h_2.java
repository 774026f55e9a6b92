// Stand-in for the AppLovin SDK internal com.applovin.impl.mediation.h_2: only the members this project calls.
package com.applovin.impl.mediation;

public class h_2 {
    public static void e(h_2 owner, android.view.ViewGroup parent, androidx.lifecycle.Lifecycle lifecycle, android.app.Activity activity) {}
    public static void o(h_2 owner, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener listener, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters parameters, android.app.Activity activity) {}
    public static void m(h_2 owner, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {}
    public static void s(h_2 owner, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {}
}
