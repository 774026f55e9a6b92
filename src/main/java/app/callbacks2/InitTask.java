/*
 * A Runnable that holds an owner, four further objects and a kind. run() casts all five objects
 * and passes them to one static method chosen by kind. The objects are never changed after
 * construction.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.Z0_2;
import com.applovin.impl.h2;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.T1_2;
import com.inmobi.media.Y1_2;
import com.inmobi.media.Z1_2;
import com.ironsource.fb;
import com.ironsource.gr;
import com.ironsource.ql$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class InitTask implements Runnable {
    /**
     * These are passed to every case in the order owner, first, second, third, fourth.
     */
    public final Object fourth, third, second, first, owner;
    /**
     * Kinds 0 to 2 each have their own case; any other value runs ql$b.c with the owner treated as
     * a LevelPlayInitRequest.
     */
    public final int kind;

    public InitTask(final Object owner, final Object first, final Object second, final Object third, final Object fourth, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Y1_2.a((Y1_2)this.owner, (T1_2)this.first, (Handler)this.second, (Z1_2)this.third, (WebView)this.fourth);
                break;
            case 1:
                h2.b((h2)this.owner, (Lifecycle)this.first, (AppLovinAd)this.second, (ViewGroup)this.third, (Activity)this.fourth);
                break;
            case 2:
                // For kind 2 the owner is the lowercase z0_2 class and the fourth value is the
                // separate Z0_2 type.
                com.applovin.impl.z0_2.e((com.applovin.impl.z0_2)this.owner, (View)this.first, (FrameLayout)this.second, (ViewTreeObserver)this.third, (Z0_2)this.fourth);
                break;
        default:
                ql$b.c((LevelPlayInitRequest)this.owner, (gr)this.first, (Context)this.second, (fb)this.third, (LevelPlayInitListener)this.fourth);
                break;
        }
    }
}
