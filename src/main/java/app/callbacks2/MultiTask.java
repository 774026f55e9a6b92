/*
 * Defers one three-argument call as a Runnable: the constructor stores three untyped slots and the
 * caller's opcode, and run() casts them for the case that opcode selects. Most cases forward to
 * library handlers. Case 9 runs a JavaScript call in an app web view, case 10 submits a wrapped
 * task to an executor's delegate, and the default reports a call failure to a response callback.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import collections.CollectionHelper;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.inmobi.media.Ba;
import com.inmobi.media.i2_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.yd;
import com.ironsource.cl;
import com.ironsource.pj;
import com.ironsource.ql;
import com.ironsource.u5_2;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.ArrayList;

import network.CallAdapters;
import network.ResponseCallback;

import strings.StringHelper;

import tasks.TaskExecutor;
import tasks.TaskTracker;

import web.AppWebView;

public final class MultiTask implements Runnable {

    // selects which callback run() dispatches to
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Opcode and slot types must agree, because each case casts without checks and a mismatch
     * throws ClassCastException.
     */
    public MultiTask(Object firstArg, Object secondArg, Object thirdArg, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0: {
                i2_2.a((i2_2)firstArg, (ViewGroup)secondArg, (yd)thirdArg);
                break;
            }
            case 1: {
                w5_2.a((w5_2)firstArg, (Ba)secondArg, (Context)thirdArg);
                break;
            }
            case 2: {
                // The handler takes the ad before the listener, so thirdArg is passed ahead of
                // secondArg.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl)firstArg, (AppLovinAd)thirdArg, (AppLovinAdLoadListener)secondArg);
                break;
            }
            case 3: {
                cl.y((cl)firstArg, (Activity)secondArg, (String)thirdArg);
                break;
            }
            case 4: {
                // Cases 4 and 5 expect the context in different slots: second for opcode 4, first
                // for opcode 5.
                pj.d((InitRequest)firstArg, (Context)secondArg, (InitListener)thirdArg);
                break;
            }
            case 5: {
                ql.d((Context)firstArg, (LevelPlayInitRequest)secondArg, (LevelPlayInitListener)thirdArg);
                break;
            }
            case 6: {
                u5_2.J((u5_2)firstArg, (View)secondArg, (FrameLayout.LayoutParams)thirdArg);
                break;
            }
            case 7: {
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader)firstArg, (Placement)secondArg, (Response)thirdArg);
                break;
            }
            case 8: {
                VungleWebClient.d((VungleWebClient)firstArg, (WebView)secondArg, (String)thirdArg);
                break;
            }
            // For secondArg "update" and a list holding "1" and "2", the script built is
            // javascript:update(1,2), which loadUrl then evaluates in the page.
            case 9: {
                // calls the named JavaScript function with the comma-joined arguments
                String script = StringHelper.concat(new StringBuilder("javascript:").append((String)secondArg).append('('),
                        CollectionHelper.joinToString((ArrayList)thirdArg, ",", null, null, null, 62), ')');
                ((AppWebView)firstArg).loadUrl(script);
                break;
            }
            case 10: {
                // Wraps the runnable and its tracker entry together and hands the wrapper to the
                // executor's delegate, so the work runs on the delegate rather than going back
                // through TaskExecutor.
                TaskExecutor executor = (TaskExecutor)firstArg;
                Object entry = (TaskTracker.Entry)thirdArg;
                Runnable task = (Runnable)secondArg;
                com.vungle.ads.internal.util.a_2 wrapper = new com.vungle.ads.internal.util.a_2(4, task, entry);
                executor.delegate.execute(wrapper);
                break;
            }
            default: {
                // Covers opcode 11 and any other unmatched value: the Relay's enclosing
                // DispatchedCall is recovered so the failure is reported against the call itself,
                // with thirdArg as the cause.
                CallAdapters.DispatchedCall call = ((CallAdapters.DispatchedCall.Relay)firstArg).this$0;
                ((ResponseCallback)secondArg).onFailure(call, (Throwable)thirdArg);
            }
        }
    }
}
