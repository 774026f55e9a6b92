/*
 * Wraps one deferred call as a Runnable. The constructor stores a numeric kind and two untyped
 * values, and run() later switches on kind to pick a single static call, casting target and
 * argument to the types that call expects. Each instance serves one kind, so the caller must pair
 * the kind with values of matching types.
 */
package app.callbacks2

import providers.NoopProviderFactory

import trackers.StateTracker

import constraints.ConstraintListener

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.ImageView

import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.B1_2
import com.inmobi.media.Ba
import com.inmobi.media.C0_2
import com.inmobi.media.H5
import com.inmobi.media.N5
import com.inmobi.media.R5
import com.inmobi.media.V9
import com.inmobi.media.W9
import com.inmobi.media.j8
import com.inmobi.media.m6
import com.inmobi.media.o1_2
import com.inmobi.media.tc
import com.ironsource.aj
import com.ironsource.cl
import com.ironsource.gr
import com.ironsource.iq
import com.ironsource.kl
import com.ironsource.kv
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mq
import com.ironsource.mr
import com.ironsource.rl
import com.ironsource.tr
import com.ironsource.u5_2
import com.ironsource.ur
import com.ironsource.zk
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import java.lang.ref.WeakReference

/**
 * Values are not checked when the object is built. A target or argument of the wrong type fails
 * only inside run(), as a ClassCastException on whatever thread runs it.
 */
class CallbackRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {

    override fun run() {
        // Kinds 0 to 28 each select one explicit arm. Any other value, including a negative one,
        // falls through to the final else arm, so an unknown kind still runs that call.
        when (kind) {
            0 -> com.inmobi.media.A0_2.a(target as C0_2, argument as WeakReference<*>)
            1 -> B1_2.x(target as B1_2, argument as AdMetaInfo)
            2 -> C0_2.c(target as C0_2, argument as Ba)
            3 -> H5.a(target as H5, argument as j8)
            // The target here is a String-to-Boolean map, not an object of the called class. The
            // generic cast is unchecked, so wrong key or value types surface only when the map is
            // used.
            4 -> R5.a(target as LinkedHashMap<String, Boolean>, argument as N5)
            5 -> W9.a(target as NoopProviderFactory, argument as V9)
            6 -> m6.a(target as m6, argument as Context)
            7 -> o1_2.a(target as o1_2, argument as AdMetaInfo)
            8 -> tc.b(target as tc, argument as InMobiAdRequestStatus)
            9 -> tc.a(target as tc, argument as ByteArray)
            // Each listener in the list is given the tracker's state, which is read again on every
            // iteration. An empty list makes this arm do nothing.
            10 -> for (listener in target as List<ConstraintListener>) {
                listener.onConstraintChanged((argument as StateTracker<*>).state)
            }
            11 -> com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2, argument as WebView)
            12 -> com.applovin.impl.sdk.k_2.n(
                target as com.applovin.impl.sdk.k_2,
                argument as AppLovinSdkInitializationConfiguration
            )
            13 -> com.applovin.impl.sdk.n_2.b(target as com.applovin.impl.sdk.n_2, argument as Long)
            14 -> com.applovin.impl.sdk.r_2.a(target as com.applovin.impl.sdk.r_2, argument as String)
            15 -> ImageViewUtils.b(target as ImageView, argument as Bitmap)
            16 -> aj.b(target as aj, argument as InterstitialAd)
            17 -> cl.f(target as cl, argument as LevelPlayAdInfo)
            18 -> iq.h(target as iq, argument as IronSourceError)
            19 -> kl.j(target as kl, argument as LevelPlayAdInfo)
            20 -> mq.c(target as mq, argument as IronSourceError)
            21 -> rl.c(target as rl, argument as Runnable)
            22 -> tr.b.d(target as Context, argument as gr)
            23 -> u5_2.K(target as u5_2, argument as kv)
            // Unlike the other arms, this call takes the argument first and the target second.
            24 -> ur.d(argument as gr, target as mr)
            25 -> zk.t(target as zk, argument as String)
            26 -> zk.k(target as zk, argument as LevelPlayAdInfo)
            27 -> zk.v(target as zk, argument as LevelPlayAdError)
            28 -> UnityAdsImplementation.a(target as IUnityAdsLoadListener, argument as String)
            else -> BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
        }
    }
}
