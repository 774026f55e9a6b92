/*
 * Reuses three untyped fields across five unrelated roles, each set up by its own constructor. The
 * roles are an outcome source builder, a drawable transcoder that dispatches on drawable type, a
 * holder of layout views, a holder of a source and two q_2 values, and an AppLovin interstitial
 * listener. Which field holds what depends on the constructor used. Each method casts the fields
 * to its own role's types, so calling a method meant for another constructor throws
 * ClassCastException. As an ad listener, it completes the network's callback on both load and load
 * failure, and shows the ad only after a successful load.
 */
package app.bridge

import A1.h_2

import B4.q_2

import F1.a_2
import F1.d_2

import ads.AdNetwork

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.onesignal.G1_2
import com.onesignal.u0_2
import com.onesignal.u1_2
import com.onesignal.w1_2

import kotlin.jvm.internal.j_2

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.gif.GifDrawable

import t1.t_2

class InterstitialAdListener : d_2, MaxAdListener {
    val client: Any?
    val payload: Any?
    val logger: Any?

    constructor(logger: u0_2, apiClient: G1_2, dbHelper: u1_2, preferences: D4.a_2) {
        // Bundles logger, dbHelper and preferences into a new M3.m_2 kept in payload.
        // buildOutcomeSource needs this constructor.
        this.logger = logger
        this.client = apiClient
        val cache = M3.m_2()
        cache.a = logger
        cache.b = dbHelper
        cache.c = preferences
        this.payload = cache
    }

    constructor(bitmapPool: BitmapPool?, bitmapTranscoder: a_2?, drawableTranscoder: D4.a_2?) {
        // Sets up a(): payload holds the pool, logger the bitmap transcoder, and client the GIF
        // transcoder.
        this.payload = bitmapPool
        this.logger = bitmapTranscoder
        this.client = drawableTranscoder
    }

    constructor(root: RelativeLayout?, container: RelativeLayout?, list: RecyclerView?, emptyLayout: LinearLayout?) {
        this.payload = container
        this.logger = list
        this.client = emptyLayout
    }

    constructor(source: P4.b_2?, first: q_2?, second: q_2?, options: P4.c_2?) {
        this.payload = source
        this.logger = first as j_2?
        this.client = second as j_2?
    }

    constructor(adNetwork: AdNetwork?, interstitialAd: MaxInterstitialAd?, activity: AppCompatActivity?) {
        this.client = adNetwork
        this.payload = interstitialAd
        this.logger = activity
    }

    override fun a(input: t_2, options: Options?): t_2? {
        // BitmapDrawable goes through h_2.a and the a_2 in logger; GifDrawable goes to client; any
        // other drawable, including null, gives null.
        val drawable = input.get() as Drawable?
        return when {
            drawable is BitmapDrawable -> {
                val enhanced = h_2.a(drawable.bitmap, this@InterstitialAdListener.payload as BitmapPool)
                (this@InterstitialAdListener.logger as a_2).a(enhanced, options)
            }

            // The GIF path passes the original input on, not the unwrapped drawable.
            drawable is GifDrawable -> {
                (this@InterstitialAdListener.client as D4.a_2).a(input, options)
            }

            else -> null
        }
    }

    fun buildOutcomeSource(): X2.c_2 {
        val cache = this@InterstitialAdListener.payload as M3.m_2
        // Reads the preference on every call, with a default of false. True picks the g_2/h_2 pair
        // and false picks the e_2/f_2 pair, and both are built on the same client.
        val useV2 = w1_2.b(w1_2.a, "PREFS_OS_OUTCOMES_V2", false)
        val apiClient = this@InterstitialAdListener.client as G1_2
        val outcomeLogger = this@InterstitialAdListener.logger as u0_2
        return if (useV2) {
            val request = X2.h_2(apiClient)
            X2.g_2(outcomeLogger, cache, request)
        } else {
            val request = X2.f_2(apiClient)
            X2.e_2(outcomeLogger, cache, request)
        }
    }

    fun payloadValue(): Any? {
        return payload as P4.b_2?
    }

    fun defaultFunction(): q_2? {
        // Always returns null, whichever constructor was used.
        return null
    }

    fun clientFunction(): q_2? {
        return client as q_2?
    }

    fun loggerFunction(): q_2? {
        return logger as q_2?
    }

    override fun onAdLoaded(ad: MaxAd?) {
        // Resets the shared retry count, completes the callback, then shows the ad in the activity
        // held in logger.
        AdNetwork.retryCount = 0
        Log.e("AdNetwork__Interstital", "onAdLoaded: ")
        (client as AdNetwork).adCallback.onComplete()
        (payload as MaxInterstitialAd).showAd(logger as AppCompatActivity?)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        (client as AdNetwork).adCallback.onComplete()
    }

    override fun onAdDisplayed(ad: MaxAd?) {

    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

    override fun onAdClicked(ad: MaxAd?) {

    }

    override fun onAdHidden(ad: MaxAd?) {
    }
}
