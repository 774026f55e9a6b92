package app.callbacks

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Network
import android.os.Trace
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.ComputableLiveData
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.a8
import com.applovin.impl.c2_2
import com.applovin.impl.e3_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q5_2
import com.applovin.impl.v1_2
import com.google.android.gms.common.util.PlatformVersion
import com.google.firebase.messaging.FirebaseMessaging
import com.inmobi.media.D5
import com.inmobi.media.Fa
import com.inmobi.media.H6
import com.inmobi.media.S2_2
import com.inmobi.media.o1_2
import com.inmobi.media.v4_2
import com.inmobi.media.w1_2
import com.inmobi.media.w3
import com.inmobi.media.w5_2
import com.inmobi.media.y5_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import emojidata.EmojiMetadata
import emojidata.EmojiMetadataReader
import executors.DirectExecutor

import `in`.selrifen.nihands.App
import `in`.selrifen.nihands.R
import `in`.selrifen.nihands.ui.activity.ScratchActivity
import `in`.selrifen.nihands.ui.activity.WeburlActivity

import app.ui.callback.ScratchAdCallback
import typeface.FileMapper
import typeface.TypefaceFactory
import app.util.Utils
import views.ReenableCallback

// Runs one of several callbacks on its target, chosen by kind.
class DispatchRunnable private constructor(
    val kind: Int,
    val target: Any) : Runnable {

    /**
     * Takes the arguments in the reverse order of the private constructor.
     */
    constructor(target: Any, kind: Int) : this(kind, target)

    /**
     * The processor is not stored; kind is fixed at 0, so run() passes the intent to
     * IntentProcessor.process.
     */
    constructor(processor: IntentProcessor, intent: Intent) : this(0, intent)

    /**
     * Kind 19. It loads the font, maps its file and builds an EmojiMetadata. The result goes to
     * h.b, or any throwable goes to h.a. Each callback is made under the helper's lock, and
     * loaderHelper.b() runs afterwards on both paths.
     */
    private fun loadFonts() {
        val loaderHelper = target as androidx.emoji2.text.e_2.b_2
        val loaderLock: Any = loaderHelper.d
        // If h is already null, the method returns before any loading or cleanup is done.
        synchronized(loaderLock) {
            // No one is waiting for the result any more.
            if (loaderHelper.h == null) {
                return
            }
        }
        var originalThrowable: Throwable? = null
        try {
            val metadataLoadResult = loaderHelper.d()
            val resultCode = metadataLoadResult.resultCode
            if (resultCode == 2) {
                synchronized(loaderLock) {}
            }
            // Any code other than 0, including 2, becomes a RuntimeException that the outer catch
            // hands to h.a.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            // Each beginSection has exactly one matching endSection on both the normal and the
            // throwing path, so trace sections stay balanced.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val fonts = arrayOf(metadataLoadResult)
                androidx.tracing.Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface: Typeface? = try {
                    TypefaceFactory.impl.create(loaderHelper.a, fonts, 0)
                } catch (t: Throwable) {
                    Trace.endSection()
                    throw t
                }
                Trace.endSection()
                // Map the font file to read the emoji metadata from it.
                val buffer = FileMapper.map(loaderHelper.a, metadataLoadResult.uri)
                // A missing buffer and a missing typeface produce the same error.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                val repo = try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, EmojiMetadataReader.read(buffer))
                } catch (t: Throwable) {
                    Trace.endSection()
                    throw t
                }
                Trace.endSection()
                repo
            } catch (t: Throwable) {
                Trace.endSection()
                throw t
            }
            Trace.endSection()

            // h is read again under the lock, and the safe call skips delivery if it became null
            // after the first check.
            synchronized(loaderLock) { loaderHelper.h?.b(metadataRepo) }

            // Cleanup
            loaderHelper.b()
            return
        } catch (t: Throwable) {
            // Any throwable from loading is kept here and delivered once below.
            originalThrowable = t
        }

        synchronized(loaderLock) { loaderHelper.h?.a(originalThrowable) }
        // Cleanup
        loaderHelper.b()
    }

    override fun run() {
        when (kind) {
            0  -> IntentProcessor.process(target as Intent)
            
            1  -> {
                val messaging = target as FirebaseMessaging
                val context: Context = messaging.c

                // Case 1 only calls the RPC on Android Q and later, when no proxy_retention value
                // is stored or the stored value differs from f(). For example, stored true with
                // f() false makes the call, while stored false with f() false skips it.
                ProxySetup.initialize(context)
                val enableProxy = messaging.f()
                if (PlatformVersion.isAtLeastQ()) {
                    val sharedPreferences: SharedPreferences? = ProxyRetentionPreferences.get(context)
                    // The !! throws NullPointerException if no preferences object is returned.
                    if (!sharedPreferences!!.contains("proxy_retention")
                        || sharedPreferences.getBoolean("proxy_retention", false) != enableProxy) {
                        messaging.d.rpc.setRetainProxiedNotifications(enableProxy)
                            .addOnSuccessListener(
                                DirectExecutor(),
                                ProxyRetentionSaver(context, enableProxy))
                    }
                }
                // f() is called again here rather than reusing enableProxy.
                if (messaging.f()) {
                    val proxiedNotificationData = messaging.d.rpc.getProxiedNotificationData()
                    proxiedNotificationData.addOnSuccessListener(
                        messaging.g,
                        SuccessDispatcher(messaging, 0))
                }
            }
            2  -> {
                val request = target as AppServiceConnection.BindRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.getAction() + " finishing.")
                // trySetResult completes the task only if it is still pending; if it is already
                // complete, the call has no effect.
                request.taskSource.trySetResult(null)
            }
            // Kinds 3 to 14 only cast target and pass it to a static method.
            3  -> D5.b((target as D5))
            4  -> Fa.a(target as Fa)
            5  -> H6.a((target as H6))
            6  -> S2_2.b(target as Network)
            7  -> com.inmobi.media.b_2.b((target as com.inmobi.media.b_2))
            8  -> o1_2.a(target as o1_2)
            9  -> v4_2.a(target as w3)
            10 -> w1_2.d(target as w1_2)
            11 -> w5_2.c((target as w5_2))
            12 -> y5_2.z((target as y5_2))
            13 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            14 -> TestSuiteActivity.d((target as TestSuiteActivity))
            // A loaded ad is shown and nothing else happens. Otherwise the scratch flow proceeds
            // when online, or shows an error and calls handleError when offline.
            15 -> {
                val scratch = (target as ScratchAdCallback).activity
                scratch.loadingDialog.dismiss()
                if(App.adManager.loaded) App.adManager.show(scratch.activity)
                else{
                    if(Utils.isNetworkAvailable(scratch)) scratch.proceed()
                    else{
                        Utils.showMessage(scratch.activity, "error", scratch.getString(R.string.error))
                        ScratchActivity.handleError(scratch)
                    }
                }
            }
            // Same order as kind 15, but it submits the web visit when online. When offline it
            // clears isReturningFromTimer instead of calling an error handler.
            16 -> {
                val inAppWebViewActivity = target as WeburlActivity
                inAppWebViewActivity.loadingDialog.dismiss()
                if (App.adManager.loaded) App.adManager.show(inAppWebViewActivity.activityContext)
                else {
                    if (Utils.isNetworkAvailable(inAppWebViewActivity)) inAppWebViewActivity.submitWebVisit()
                    else {
                        inAppWebViewActivity.isReturningFromTimer = false
                        Utils.showMessage(inAppWebViewActivity.activityContext, "error",
                            inAppWebViewActivity.getString(R.string.error))
                    }
                }
            }
            17 -> (target as ReenableCallback).owner.binding.actionButton.setEnabled(true)
            // The value returned by startWork is discarded.
            18 -> (target as ConstraintTrackingWorker).startWork()

            19 -> loadFonts()
            20 -> androidx.activity.g_2.a(target as androidx.activity.g_2)
            21 -> (target as ComputableLiveData<*>).invalidate()
            22 -> AppLovinFullscreenActivity.b((target as AppLovinFullscreenActivity))
            23 -> a8.c((target as WebView))
            24 -> c2_2.b((target as c2_2))
            25 -> (target as e3_2).notifyDataSetChanged()
            26 -> MaxFullscreenAdImpl.b_2.d((target as MaxFullscreenAdImpl.b_2))
            27 -> q5_2.e((target as q5_2))
            28 -> com.applovin.impl.sdk.network.b_2.d((target as com.applovin.impl.sdk.network.b_2))
            else -> v1_2.G((target as v1_2))
        }
    }
}
