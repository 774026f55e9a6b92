/*
 * Serves as one listener object for several APIs by casting a single target to whatever each
 * callback needs. Only onApplyWindowInsets reads kind, choosing between two WebView types.
 * createOpenHelper checks the configured database name before building a FrameworkOpenHelper on
 * the target Context. onComplete finishes a bind request's task. onSuccess starts a topic sync
 * when one is needed.
 */
package app.callbacks

import android.content.Context
import android.view.View

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.bn
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView

import function.Transform
import helpers.AdManager

import `in`.selrifen.nihands.ui.activity.ScratchActivity

import org.json.JSONArray

import sqlite.OpenHelper
import sqliteimpl.FrameworkOpenHelper

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ForwardingListener private constructor(
    val kind: Int,
    val target: Any):    OnSuccessListener<Any?>,
                                    OnCompleteListener<Any?>,
                                    OpenHelper.Factory,
                                    AdManager.Callback,
                                    Transform,
                                    com.ironsource.b0_2,
                                    OnApplyWindowInsetsListener

{
    // Takes the arguments in the reverse order of the private constructor.
    constructor(target: Any, kind: Int) : this(kind, target)

    override fun a(config: com.ironsource.z_2): com.ironsource.y_2 {
        return bn.n(target as bn,config)
    }

    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.x(target as AppLovinNativeAdImpl,input as JSONArray?)
    }

    override fun onDone() {
        (target as ScratchActivity).proceed()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only kind 6 goes to AndroidWebViewContainer; every other kind casts target to the unity
        // WebView.
        return when(kind){
            6 -> {
                AndroidWebViewContainer.b(target as AndroidWebViewContainer,view,insets)
            }
            else -> {
                WebView.a(target as WebView,view,insets)
            }
        }
    }

    override fun createOpenHelper(config: OpenHelper.Configuration): OpenHelper {
        val context = target as Context
        val callback = config.callback
        val name = config.name
        // Both a null name and an empty one are rejected before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context,name,callback,true,true)
    }

    // The task's outcome is ignored, so the pending result is set to null whether the task
    // succeeded or failed.
    override fun onComplete(task: Task<Any?>) {
        (target as AppServiceConnection.BindRequest).taskSource.trySetResult(null)
    }

    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = result as TopicSubscriber
        // A sync starts only when messaging.f.b() is true, a topic operation is pending, and no sync is
        // already scheduled.
        if(messaging.f.b() && subscriber.topicsStore.nextOperation() != null){
            // syncScheduled is read while holding the subscriber's monitor.
            val syncScheduled = synchronized(subscriber){
                subscriber.syncScheduled
            }
            if(!syncScheduled){
                // Returns right after starting; when any condition fails, the method does nothing.
                subscriber.startSync(0L)
                return
            }
        }
    }

}
