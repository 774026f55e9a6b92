/*
 * Adapts one target object to several callback interfaces at once, so a single instance can be
 * registered wherever any of them is expected. Each override casts target to the type that
 * callback needs and forwards to a method on it or to a static helper. A target of the wrong type
 * for the callback being invoked fails with ClassCastException at call time. The Task continuation
 * is the only override with its own logic: it turns a Bundle reply into a string or an
 * IOException.
 */
package app.callbacks

import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.ironsource.e9
import com.ironsource.fs
import com.ironsource.qe

import function.Transform

import `in`.selrifen.nihands.ui.activity.CompleteOfferActivity

import results.ResultLauncher
import storage.LocalStore
import sync.GuardedBlock

import java.io.IOException

class CallbackAdapter (
    val target: Any):       Continuation<Any?, Any?>,
                                        GuardedBlock,
                                        ResultLauncher.Callback,
                                        h3_2.a_2,
                                        com.applovin.impl.sdk.c_2.b_2,
                                        Transform,
                                        com.ironsource.mediationsdk.p_2.c_2,
                                        e9.d_2{

    /**
     * target must be a Long; value may be null.
     */
    override fun a(value: Any?): Any? {
        // The nullable cast keeps a null value as null, while a non-Long value throws
        // ClassCastException.
        return j3_2.c(target as Long, value as Long?)
    }

    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.v(target as ForwardingListener,input as v4_2?)
    }

    /**
     * Called with the picked URI; a null URI leaves the activity untouched.
     */
    override fun onUriResult(uri: Any?) {
        val picked: Uri? = uri as Uri?
        val activity = target as CompleteOfferActivity
        if (picked != null) {
            activity.handleUri(picked)
        }
    }

    override fun execute(): Any? {
        return (target as LocalStore).compute()
    }

    /**
     * Examples: {registration_id: "abc"} returns "abc"; {error: "RST"} throws INSTANCE_ID_RESET;
     * {error: "X"} throws IOException("X"); an empty Bundle logs and throws SERVICE_NOT_AVAILABLE,
     * as does a null result.
     */
    override fun then(task: Task<Any?>): Any? {
        try {
            // getResult rethrows a task failure of type IOException directly; other failures come
            // wrapped in RuntimeExecutionException.
            val result = task.getResult(IOException::class.java) as Bundle?
            if (result != null) {
                var registrationId = result.getString("registration_id")
                if (registrationId != null) return registrationId
                // Checked second, so when both keys are present registration_id wins.
                registrationId = result.getString("unregistered")
                if (registrationId != null) return registrationId
                val error = result.getString("error")
                // RST is checked before the general error case so it gets its own message.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // The Throwable attaches a stack trace to the warning.
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            throw IOException("SERVICE_NOT_AVAILABLE")
        } catch (x: Throwable) {
            throw x
        }
    }

    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, event)
    }

    override fun a(qe: qe) {
        com.ironsource.sdk.controller.v_2.j(target as com.ironsource.sdk.controller.v_2, qe)
    }

    override fun a(value: String) {
        fs.b(target as kotlin.jvm.internal.B_2, value)
    }

}
