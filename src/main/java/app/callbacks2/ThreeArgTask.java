/*
 * Defers a three-argument call into an ad SDK or library routine until the task is run. run()
 * switches on opcode, casts the three stored Objects to the types that case expects and passes
 * them on, so nothing is checked earlier. Case 2 is the only case with logic of its own: it sets
 * up a metadata load, and on any failure it tells the callback and shuts the executor down. The
 * default case calls no routine; it wraps the task with its tracker entry and hands the wrapper to
 * the TaskExecutor's delegate.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.webkit.ValueCallback;

import androidx.emoji2.text.d_2;
import androidx.emoji2.text.e_2;

import com.applovin.impl.a1_2;
import com.applovin.impl.g4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.h_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.jd;
import com.inmobi.media.wc;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.cl;
import com.ironsource.fb;
import com.ironsource.ir;
import com.ironsource.mr;
import com.ironsource.nr;
import com.ironsource.ql$a;
import com.ironsource.ur;
import com.ironsource.zk;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import providers.NoopProviderFactory;

import tasks.TaskExecutor;
import tasks.TaskTracker;

import org.json.JSONObject;

/**
 * Carries three untyped arguments for one of many SDK and library callbacks. Every case casts the
 * fields back, so each opcode needs its constructor to store matching types.
 */
public final class ThreeArgTask implements Runnable {

    // selects which callback run() dispatches to
    public final int opcode;
    /**
     * Passed first to the target call in every case except 12, where it goes second.
     */
    public final Object firstArg;
    /**
     * In case 2 this is the emoji callback; in the default case it is the Runnable to wrap.
     */
    public final Object secondArg;
    /**
     * Passed last except in case 12, which passes it first as the Context. In case 2 it must be a
     * ThreadPoolExecutor, not just any Executor.
     */
    public final Object thirdArg;

    /**
     * Fixes opcode 12 and stores the Context in thirdArg even though it is the first parameter.
     * Case 12 casts the fields back in that layout.
     */
    public ThreeArgTask(Context thirdArg, nr firstArg, mr secondArg) {
        this.opcode = 12;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Untyped constructor for every opcode except 12's typed form. The caller is responsible for
     * pairing the opcode with the types its case casts to.
     */
    public ThreeArgTask(Object firstArg, Object secondArg, Object thirdArg, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // A stored value that doesn't match its case's type throws ClassCastException here, on
        // whichever thread runs the task, and the call is never made.
        switch(opcode) {
            case 0: {
                jd.a((AdConfig.WebAssetCacheConfig)firstArg, (jd)secondArg, (Context)thirdArg);
                break;
            }
            case 1: {
                wc.b((InMobiUnifiedIdInterface)firstArg, (JSONObject)secondArg, (Error)thirdArg);
                break;
            }
            case 2: {
                // Looks up the font configuration for the caller's context and starts metadata
                // loading on the given executor.
                Context context = (Context)firstArg;
                androidx.emoji2.text.c_2.h_2 callback = (androidx.emoji2.text.c_2.h_2)secondArg;
                // These three casts sit outside the try. A wrong type for any of them escapes run
                // without the callback being told or the executor being shut down.
                ThreadPoolExecutor executor = (ThreadPoolExecutor)thirdArg;
                // Any Throwable, including the null-config exception below, ends in the catch. On
                // success the executor is not shut down here.
                try {
                    androidx.emoji2.text.c_2.c_3 config = androidx.emoji2.text.a_2.a(context);
                    if (config == null) {
                        // Throwing instead of returning sends a missing provider down the same
                        // path as other errors: the callback is told, and the executor is shut
                        // down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // If config.a is some other type, the ClassCastException is thrown inside the
                    // try and takes the same failure path.
                    e_2.b_2 metadataLoader = (e_2.b_2)config.a;
                    // The executor is assigned under the loader's lock d, so code that reads f
                    // under that same lock sees it.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }
                    // Runs after the executor is set, so the load can use it. The callback and
                    // executor are both handed to the completion object.
                    config.a.a(new d_2(callback, executor));
                } catch (Throwable e) {
                    // report the failure and release the loading thread
                    callback.a(e);
                    executor.shutdown();
                }
                break;
            }
            // Cases 3 to 9 call into com.applovin classes, 10 to 13 into com.ironsource, 14 to 16
            // into com.unity3d, and 17 into com.vungle.
            case 3: {
                a1_2.c((a1_2)firstArg, (com.applovin.impl.sdk.ad.b_2)secondArg, (NoopProviderFactory)thirdArg);
                break;
            }
            case 4: {
                g4_2.a((g4_2)firstArg, (Executor)secondArg, (g4_2.b_2)thirdArg);
                break;
            }
            case 5: {
                l2_2.B((MaxAdReviewListener)firstArg, (String)secondArg, (MaxAd)thirdArg);
                break;
            }
            case 6: {
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2)firstArg, (String)secondArg, (MaxError)thirdArg);
                break;
            }
            case 7: {
                h_2.s((h_2)firstArg, (MaxAdapterResponseParameters)secondArg, (Activity)thirdArg);
                break;
            }
            case 8: {
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl)firstArg, (AppLovinError)secondArg, (AppLovinAdLoadListener)thirdArg);
                break;
            }
            case 9: {
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2)firstArg, (com.applovin.impl.sdk.ad.b_2)secondArg, (Context)thirdArg);
                break;
            }
            case 10: {
                // cl.x takes the error before the info, as TwoArgTask mode 8's cl.i does; case
                // 13's zk.p takes them in the other order.
                cl.x((cl)firstArg, (LevelPlayAdError)secondArg, (LevelPlayAdInfo)thirdArg);
                break;
            }
            case 11: {
                ql$a.b((LevelPlayInitListener)firstArg, (fb)secondArg, (ir)thirdArg);
                break;
            }
            case 12: {
                // Uses the same argument layout as TwoArgTask mode 9, which calls ur.g instead of
                // ur.f.
                ur.f((Context)thirdArg, (nr)firstArg, (mr)secondArg);
                break;
            }
            case 13: {
                zk.p((zk)firstArg, (LevelPlayAdInfo)secondArg, (LevelPlayAdError)thirdArg);
                break;
            }
            case 14: {
                LoadOperationState.b((LoadOperationState)firstArg, (UnityAds.UnityAdsLoadError)secondArg, (String)thirdArg);
                break;
            }
            case 15: {
                ShowOperationState.c((ShowOperationState)firstArg, (UnityAds.UnityAdsShowError)secondArg, (String)thirdArg);
                break;
            }
            case 16: {
                WebView.b((WebView)firstArg, (String)secondArg, (ValueCallback)thirdArg);
                break;
            }
            case 17: {
                AnalyticsClient.c((Sdk.SDKError.Reason)firstArg, (String)secondArg, (LogEntry)thirdArg);
                break;
            }
            // Taken for opcode 18 and any value not listed. Like MultiTask case 10, this wraps the
            // task with its tracker entry, but in a different wrapper class.
            default: {
                // A firstArg that is not a TaskExecutor throws here, before anything is wrapped.
                TaskExecutor executor = (TaskExecutor)firstArg;
                // The cast makes a wrong entry type fail before the wrapper is built.
                Object entry = (TaskTracker.Entry)thirdArg;
                Runnable task = (Runnable)secondArg;
                // The wrapper receives the fixed value 17 together with the task and the entry.
                com.ironsource.B_2 wrapper = new com.ironsource.B_2(17, task, entry);
                // The wrapper goes straight to the delegate field, not through the TaskExecutor
                // itself.
                executor.delegate.execute(wrapper);
            }
        }
    }
}
