/*
 * A Runnable that stores a target, three values and a kind. run() casts them and passes them in
 * that order to one of three static methods chosen by kind.
 */
package app.callbacks2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.L4_2;
import com.inmobi.media.Oc;
import com.inmobi.media.Pc;
import com.inmobi.media.h_2;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import org.json.JSONObject;

public final class ViewUpdateTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kinds 0 and 1 each have their own case; any other value runs h_2.e from the mediation
     * package.
     */
    public final int kind;

    public ViewUpdateTask(final Object target, final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case casts the stored fields to fixed types, so values of the wrong type throw
        // ClassCastException when the task runs.
        switch (this.kind) {
            case 0:
                // Kind 0 uses the h_2 class from the com.inmobi.media package, which is a
                // different class from the mediation h_2 used in the default case.
                Oc.b((h_2)this.target, (AdConfig)this.first, (Pc)this.second, (L4_2)this.third);
                break;
            case 1:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter)this.target, (JSONObject)this.first, (NativeAdSmashListener)this.second, (String)this.third);
                break;
        default:
                com.applovin.impl.mediation.h_2.e((com.applovin.impl.mediation.h_2)this.target, (ViewGroup)this.first, (Lifecycle)this.second, (Activity)this.third);
                break;
        }
    }
}
