/*
 * A Runnable that carries out one deferred call. It stores a target, an argument, an extra value
 * and a kind. run() casts the three objects to the types the chosen case needs and passes them, in
 * that order, to a static method. Kind 2 is the only case written out inline. It schedules a
 * transport event by looking up the backend, decorating the event, persisting it under the
 * scheduler's guard and reporting the outcome to a callback. The second constructor builds that
 * case. The first constructor leaves callback null, and only kind 2 reads callback.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.TransportBackend;

import callbacks.ScheduleCallback;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.d5_2;
import com.applovin.impl.g4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.r1_2;
import com.applovin.impl.r4_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.C0_2;
import com.inmobi.media.L7;
import com.inmobi.media.R7;
import com.inmobi.media.tc;
import com.ironsource.mj;
import com.ironsource.n4_2;
import com.ironsource.n4_2$c;
import com.ironsource.qg;
import com.ironsource.z6;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity$setupWebView$1$3$1$1;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.Map;
import java.util.logging.Logger;

import scheduler.EventScheduler;
import scheduler.PersistTask;

import transport.TransportContext;
import transport.TransportEvent;

public final class DispatchTask implements Runnable {
    /**
     * The second value passed to the chosen call; for kind 2 it is the TransportContext.
     */
    public final Object argument;
    /**
     * The third value passed to the chosen call; for kind 2 it is the TransportEvent.
     */
    public final Object extra;
    /**
     * Chooses the case in run(). Kinds 0 to 12 each have their own case, and any other value, such
     * as 13 or -1, runs the default VungleWebClient.c call.
     */
    public final int kind;
    /**
     * The first value passed to the chosen call; for kind 2 it is the EventScheduler.
     */
    public final Object target;
    /** Told of the outcome of the transport scheduling case (kind 2): null on success, else the error. */
    public final ScheduleCallback callback;

    /**
     * A general constructor that takes the kind explicitly and sets callback to null.
     */
    public DispatchTask(final Object target, final Object argument, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.callback = null;
    }

    /**
     * Builds the kind-2 task. The scheduler becomes the target, the context becomes the argument,
     * the event becomes the extra, and callback receives the outcome.
     */
    public DispatchTask(final EventScheduler scheduler, final TransportContext transportContext, final ScheduleCallback callback, final TransportEvent event) {
        this.kind = 2;
        this.target = scheduler;
        this.argument = transportContext;
        this.callback = callback;
        this.extra = event;
    }

    @Override
    public final void run() {
        // Every case casts the stored fields to fixed types, so a task built with values of the
        // wrong type throws ClassCastException when run.
        switch (this.kind) {
            case 0:
                L7.a((L7)this.target, (R7)this.argument, (ViewGroup)this.extra);
                break;
            case 1:
                tc.a((C0_2)this.target, (tc)this.argument, (InMobiAdRequestStatus)this.extra);
                break;
            case 2:
                final TransportContext transportContext = (TransportContext)this.argument;
                // The backend name taken from the context selects the registered backend.
                final String backendName = transportContext.backendName;
                final TransportEvent event = (TransportEvent)this.extra;
            final EventScheduler eventScheduler = (EventScheduler)this.target;
                // getClass() here only dereferences the scheduler. A null scheduler throws
                // NullPointerException at this point, before the try block, so that exception
                // leaves run() without reaching the callback.
                eventScheduler.getClass();
            final Logger logger = EventScheduler.LOGGER;
            try {
                    final TransportBackend backend = eventScheduler.backendRegistry.get(backendName);
                    // An unregistered backend name logs a warning and is reported to the callback;
                    // the event is dropped and not retried.
                    if (backend == null) {
                        final IllegalArgumentException cause = new IllegalArgumentException("Transport backend '" + backendName + "' is not registered");
                        logger.warning(cause.getMessage());
                        callback.onSchedule(cause);
                    }
                    else {
                        // The backend's decorate result, not the original event, is what gets
                        // persisted.
                        final TransportEvent decorated = backend.decorate(event);
                        // Persisting runs as a PersistTask through the scheduler's guard. Success
                        // is reported with a null cause only after runGuarded returns.
                        eventScheduler.guard.runGuarded(new PersistTask(eventScheduler, transportContext, decorated));
                        callback.onSchedule(null);
                    }
                }
                catch (Exception ex) {
                    // Any exception from lookup, decoration or persisting is logged and reported to
                    // the callback, so run() returns normally.
                    logger.warning("Error scheduling event " + ex.getMessage());
                    callback.onSchedule(ex);
                }
                break;
            // Cases 3 to 12 and the default case forward to static methods with target, argument
            // and extra in that order.
            case 3:
                d5_2.e((d5_2)this.target, (r4_2)this.argument, (q4_2.a_2)this.extra);
                break;
            case 4:
                l2_2.p((AppLovinAdViewEventListener)this.target, (AppLovinAd)this.argument, (AppLovinAdView)this.extra);
                break;
            case 5:
                l2_2.z((AppLovinAdRewardListener)this.target, (AppLovinAd)this.argument, (Map)this.extra);
                break;
            case 6:
                com.applovin.impl.mediation.h_2.m((com.applovin.impl.mediation.h_2)this.target, (MaxAdapterResponseParameters)this.argument, (Activity)this.extra);
                break;
            case 7:
                r1_2.o((r1_2)this.target, (com.applovin.impl.b_2)this.argument, (g4_2)this.extra);
                break;
            case 8:
                com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2)this.target, (com.applovin.impl.sdk.ad.b_2)this.argument, (Context)this.extra);
                break;
            case 9:
                n4_2$c.b((n4_2)this.target, (String)this.argument, (n4_2.d_2)this.extra);
                break;
            case 10:
                z6.b((z6)this.target, (mj)this.argument, (qg)this.extra);
                break;
            case 11:
                CPXWebViewActivity$setupWebView$1$3$1$1.a((WebView)this.target, (CPXWebViewActivity)this.argument, (String)this.extra);
                break;
            case 12:
                AssetDownloader.a((DownloadRequest)this.target, (AssetDownloader)this.argument, (AssetDownloadListener)this.extra);
                break;
        default:
                VungleWebClient.c((VungleWebClient)this.target, (Handler)this.argument, (WebView)this.extra);
                break;
        }
    }
}
