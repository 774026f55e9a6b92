/*
 * Packs several unrelated roles into one class: a keyed map or set container, a Flow wrapper, a
 * stream-to-file writer that uses a pooled buffer, a WebView provider factory that delegates and
 * wraps, and a Retrofit callback that updates one of several screens. The only state is the
 * integer kind, fixed at construction, and the untyped target field. Each method casts target to
 * the type its own role needs, so a caller must choose the constructor and kind that match the
 * methods it will call, or a ClassCastException follows. For the Retrofit callbacks, kind alone
 * picks the screen, and any kind not listed falls to the game list fragment branch.
 */
package app.bridge

import A1.C_2

import F1.d_2

import F2.m_2

import Z1.r_2

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import c5.A_2
import c5.i_2

import `in`.selrifen.nihands.App
import `in`.selrifen.nihands.R
import `in`.selrifen.nihands.callback.ApiPayload
import `in`.selrifen.nihands.ui.activity.AboutusActivity
import `in`.selrifen.nihands.ui.activity.LanguageActivity
import `in`.selrifen.nihands.ui.activity.OtpVerification
import `in`.selrifen.nihands.ui.activity.ProfileActivity
import `in`.selrifen.nihands.ui.activity.WithdrawActivity
import `in`.selrifen.nihands.ui.activity.WeburlActivity

import app.fragments.GameListFragment
import app.rewards.PrimaryClickListener
import app.util.Utils
import databinding.DialogBinding

import retrofit2.Call
import retrofit2.Response

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import com.bumptech.glide.load.Options

import t1.t_2

class CallbackAdapter<T> : d_2, webview.compat.WebViewProviderFactory, kotlinx.coroutines.flow.Flow<Any?>, retrofit2.Callback<T>, U1.b_2, r1.d_2 {
    /**
     * Fixed at construction. It switches the branches of onResponse and onFailure, and the
     * kind-only constructor uses 12 to choose a set over a map.
     */
    val kind: Int
    /**
     * Holds the object that every role works on. It stays null after the (kind, flag) constructor.
     */
    var target: Any? = null

    /**
     * The flag is not stored, and target stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Passes the map held in target to a new A_2. This needs the kind-only constructor with a kind
     * other than 12, or a map passed in as target.
     */
    fun asMap(): A_2 {
        @Suppress("UNCHECKED_CAST")
        return A_2(target as LinkedHashMap<String, i_2>)
    }

    /**
     * Locks on this adapter while removing. Target must be the set made for kind 12. Removing a
     * route that is not present leaves the set unchanged.
     */
    @Synchronized
    fun removeRoute(route: f5.I) {
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Uses the same map as asMap. It returns the element previously stored under key, or null if
     * the key was new. A replaced key keeps its original insertion position in the LinkedHashMap.
     */
    fun putElement(element: i_2, key: String): i_2? {
        @Suppress("UNCHECKED_CAST")
        return (target as LinkedHashMap<String, i_2>).put(key, element)
    }

    /**
     * Adapts the collector with Q4.C_2 and hands it to the Q4.I in target, so collection runs and
     * suspends inside that flow.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        (target as Q4.I<*>).collect(Q4.C_2(collector))
    }

    // Copies the stream into the file through a buffer taken from the array pool.
    override fun f(data: Any?, file: File, options: Options?): Boolean {
        val stream = data as InputStream
        val arrayPool = target as u1.g_2
        // Asks the pool for a 65536-byte array. Each read fills at most that many bytes, so a
        // 200000-byte stream takes at least four writes (65536 three times, then 3392).
        val buffer = arrayPool.d(ByteArray::class.java, 65536) as ByteArray
        // Becomes true only once both the copy loop and the close finish without an IOException.
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // -1 marks the end of the stream. The input stream itself is not closed here.
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            // Closing inside the try lets a failed flush count as failure. The second close in
            // finally has no effect on a FileOutputStream that is already closed.
            output.close()
            success = true
        } catch (e: IOException) {
            // A failure is logged only when the StreamEncoder tag is enabled at DEBUG, and the
            // method then returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            // Hands the buffer back to the pool with h on every path, whether the copy succeeded
            // or an IOException occurred.
            arrayPool.h(buffer)
        }
        return success
    }

    override fun get(): Any {
        // Reads field b of the I1.b_2 in target as the Context. It builds a new r_2 on every call,
        // using the datatransport events name and r_2.d.
        val context = (target as I1.b_2).b as Context
        return r_2(context, "com.google.android.datatransport.events", r_2.d)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun a(input: t_2?, options: Options?): t_2? {
        // Null input gives null. Otherwise the input is paired with the Resources held in target
        // inside a new C_2.
        if (input == null) return null else return C_2(target as Resources, input)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 gets an empty LinkedHashSet for removeRoute. Every other kind gets an empty
        // LinkedHashMap for asMap and putElement.
        this.target = when (kind) {
            12 -> LinkedHashSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    constructor(s: String) {
        // Kind 14 is named by no callback branch, so as a Retrofit callback it would take the else
        // branches. Target is whatever m_2.b returns for the UnityScar tag and s.
        this.kind = 14
        this.target = m_2.b("UnityScar", s)
    }

    // region WebViewProviderFactory
    override fun getSupportedFeatures(): Array<String> {
        // Returns the wrapped factory's feature list unchanged.
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        // This getter and the two below ask the wrapped factory for its object, then pass it with
        // the interface class to u5.a_2.a, whose result is typed as that boundary interface.
        return u5.a_2.a(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        )
    }
    
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return u5.a_2.a(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        )
    }
    
    override fun getStatics(): StaticsBoundaryInterface {
        return u5.a_2.a(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        )
    }
    // endregion

    // region response callbacks
    override fun onFailure(call: Call<T>, t: Throwable) {
        // Clears the loading UI of the screen that kind names, so a failed request does not leave
        // a spinner showing. Kinds 4 and 5 change nothing, so their progress layouts stay visible.
        when (kind) {
            2 -> OtpVerification.hideLoading(target as OtpVerification)
            3 -> (target as WeburlActivity).loadingDialog.dismiss()
            4, 5 -> {
            }
            6 -> ProfileActivity.hideProgress(target as ProfileActivity)
            7 -> (target as WithdrawActivity).let { activity ->
                activity.redeemDialog.dismiss()
                activity.progressDialog.dismiss()
                // The message is appended to an empty string, so a throwable with no message shows
                // the text null.
                Toast.makeText(activity.activityContext, "" + t.message, Toast.LENGTH_SHORT).show()
            }
            else -> (target as GameListFragment).loadingDialog.dismiss()
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Each branch first closes its screen's loading UI, then reads the body as an ApiPayload
        // or a list. For the ApiPayload branches, success means HTTP success plus code 201.
        when (kind) {
            // Kind 3: the credit for a web task visited for its full time; the flag is cleared either way.
            3 -> {
                val activity = target as WeburlActivity
                activity.loadingDialog.dismiss()
                activity.isReturningFromTimer = false
                val payload = response.body() as ApiPayload?
                if (response.isSuccessful && payload != null && payload.getCode() == 201) {
                    App.preferences.put("wallet", payload.getWallet())
                    Utils.showMessage(activity.activityContext, "success", payload.getMessage())
                } else {
                    // Retrofit gives a null body for a non-2xx response, so that case shows the
                    // generic error string.
                    Utils.showMessage(activity.activityContext, "warning", payload?.getMessage() ?: activity.getString(R.string.error))
                }
            }

            // Kind 2: the new password sent from the OTP screen; once updated, back to login.
            2 -> {
                val activity = target as OtpVerification
                OtpVerification.hideLoading(activity)
                val payload = response.body() as ApiPayload?
                if (response.isSuccessful && payload != null && payload.getCode() == 201) {
                    activity.dialog.dismiss()
                    Toast.makeText(activity, payload.getMessage(), Toast.LENGTH_LONG).show()
                    activity.finish()
                } else {
                    // The screen stays open and shows either the server message or the generic
                    // error.
                    activity.showMessage(payload?.getMessage() ?: activity.getString(R.string.error))
                }
            }

            // A non-success response or an empty list leaves the progress layout shown and the
            // list hidden.
            4 -> if (response.isSuccessful) {
                val body = response.body()
                if ((body as List<*>).size != 0) {
                    val activity = target as AboutusActivity
                    activity.binding.progressLayout.visibility = View.GONE
                    activity.binding.recyclerView.visibility = View.VISIBLE
                    @Suppress("UNCHECKED_CAST")
                    activity.items.addAll(body as Collection<Nothing>)
                    activity.adapter.notifyDataSetChanged()
                }
            }

            5 -> if (response.isSuccessful) {
                val body = response.body()
                if (!(body as List<*>).isEmpty()) {
                    val activity = target as LanguageActivity
                    activity.binding.contentLayout.visibility = View.GONE
                    activity.binding.languageList.visibility = View.VISIBLE
                    @Suppress("UNCHECKED_CAST")
                    activity.languages.addAll(body as Collection<Nothing>)
                    activity.languageAdapter.notifyDataSetChanged()
                }
            }

            6 -> {
                val activity = target as ProfileActivity
                ProfileActivity.hideProgress(activity)
                val isSuccessful = response.isSuccessful
                val body = response.body()
                if (isSuccessful) {
                    val payload = body as ApiPayload
                    // Only this path passes true. Returning here skips the failure call below.
                    if (payload.getCode() == 201) {
                        activity.showResult(payload.getMessage(), true)
                        return
                    }
                }
                // Reached on HTTP failure or any code other than 201. For example, code 400 with a
                // message shows that message with false.
                activity.showResult((body as ApiPayload?)?.getMessage() ?: activity.getString(R.string.error), false)
            }

            7 -> {
                val activity = target as WithdrawActivity
                activity.progressDialog.dismiss()
                activity.redeemDialog.dismiss()
                // Any exception from here on ends the callback without showing a result. Both
                // dialogs were already dismissed above.
                val isSuccessful = try {
                    response.isSuccessful
                } catch (e: Exception) {
                    return
                }
                val body = response.body()
                try {
                    if (isSuccessful) {
                        val payload = body as ApiPayload
                        // On code 201 the wallet is saved before the result is shown, and
                        // showStatus gets a different second argument than on failure.
                        if (payload.getCode() == 201) {
                            App.preferences.put("wallet", payload.getWallet())
                            activity.showStatus(payload.getMessage(), "")
                            return
                        }
                    }
                    // Shows the server message, or the generic error string when the body is
                    // missing.
                    activity.showStatus((body as ApiPayload?)?.getMessage() ?: activity.getString(R.string.error), "error")
                } catch (e: Exception) {
                }
            }

            else -> {
                val fragment = target as GameListFragment
                // Dismisses the dialog only if it is currently showing.
                if (fragment.loadingDialog.isShowing) {
                    fragment.loadingDialog.dismiss()
                }
                // Any outcome other than HTTP success with code 201 shows nothing and leaves
                // creditReceived unchanged.
                if (response.isSuccessful) {
                    val payload = response.body() as ApiPayload
                    if (payload.getCode() == 201) {
                        fragment.creditReceived = true
                        App.preferences.put("wallet", payload.getWallet())
                        val message = payload.getMessage()
                        // Each credit creates a fresh binding and dialog, which replace the
                        // fragment's previous ones.
                        fragment.resultBinding = DialogBinding.inflate(fragment.layoutInflater)
                        fragment.resultDialog = AlertDialog.Builder(fragment.activity)
                            .setView(fragment.resultBinding.card).create()
                        fragment.resultDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
                        fragment.resultDialog.window!!.setWindowAnimations(R.style.DialogAnimation)
                        // Touching outside does not close the dialog.
                        fragment.resultDialog.setCanceledOnTouchOutside(false)
                        fragment.resultDialog.show()
                        // The texts are filled in after show(). The views belong to the dialog
                        // that is now showing, so they update in place.
                        fragment.resultBinding.messageText.text = message
                        fragment.resultBinding.button.text = fragment.getString(R.string.ok_got_it)
                        fragment.resultBinding.titleText.text = fragment.getString(R.string.congratulations)
                        fragment.resultBinding.titleText.setTextColor(fragment.resources.getColor(R.color.green))
                        // The button's click goes to a PrimaryClickListener built with this
                        // fragment and selector 11.
                        fragment.resultBinding.button.setOnClickListener(PrimaryClickListener(fragment, 11))
                        Log.e("Game_CREDIT", "onResponse: " + payload.getMessage())
                    }
                }
            }
        }
    }
    // endregion

    // region no-op callbacks
    private fun ignoreFailure(call: Call<T>, t: Throwable) { /* no-op */
    }

    private fun ignoreError(call: Call<T>, t: Throwable) { /* no-op */
    }

    private fun skipFailure(call: Call<T>, t: Throwable) { /* no-op */
    }
    // endregion

}
