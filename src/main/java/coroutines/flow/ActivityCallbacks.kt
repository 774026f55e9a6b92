/*
 * Serves as one handler whose behaviour is picked by the kind fixed at construction, with target
 * holding what that kind needs: an activity, a MutableSharedFlow or a list. Retrofit calls
 * onResponse or onFailure when a request ends, and each switches on kind, casts target to the
 * matching activity, clears its busy state, then fills in data or shows an error. onWatchAd and
 * onClose treat target as a PlayTimeActivity whatever the kind. Every cast is unchecked, so a kind
 * paired with the wrong target throws ClassCastException.
 */
package coroutines.flow

import kotlinx.coroutines.Job

import android.graphics.Path
import android.os.Handler
import android.view.View
import android.widget.Toast

import `in`.selrifen.nihands.App
import `in`.selrifen.nihands.R
import `in`.selrifen.nihands.callback.ApiPayload
import `in`.selrifen.nihands.callback.ReferHistoryResponse
import `in`.selrifen.nihands.callback.WithdrawHistoryResponse
import `in`.selrifen.nihands.ui.activity.ClaimBonus
import `in`.selrifen.nihands.ui.activity.CompleteOfferActivity
import `in`.selrifen.nihands.ui.activity.HotOfferActivity
import `in`.selrifen.nihands.ui.activity.PlayTimeActivity
import `in`.selrifen.nihands.ui.activity.ReferHistoryActivity
import `in`.selrifen.nihands.ui.activity.ScratchActivity
import `in`.selrifen.nihands.ui.activity.WithdrawActivity

import app.tasks.DelayedTask
import app.dialog.AdCloseListener
import app.util.Utils
import utils.ScratchConfig

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.BufferOverflow

// The kind selects which screen or role this instance serves; target holds the matching object.
class ActivityCallbacks<T> : SharedFlow<Any?>, Flow<Any?>, R4.p_2<Any?>, retrofit2.Callback<T>, AdCloseListener {
    /**
     * Fixed once set; the flow constructor forces 0, and any value other than 2, 3, 5 or 6 reaches
     * the withdraw branches of the Retrofit callbacks.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always sets kind 0, which is what makes collect forward to the given flow.
     */
    constructor(flow: MutableSharedFlow<Any?>?, e: Job?) {
        kind = 0
        target = flow
    }

    /**
     * Kind 9 starts with a null target; any other kind gets a new empty ArrayList, the shape
     * drawPaths reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = if (kind != 9) {
            ArrayList<Any?>()
        } else {
            null
        }
    }

    /**
     * Target must be a PlayTimeActivity. A loaded ad is shown at once; otherwise loading starts
     * and DelayedTask with code 16 runs 5000 ms later.
     */
    override fun onWatchAd() {
        val adManager = App.adManager
        val isAdLoaded = adManager.loaded
        val playTimeActivity = target as PlayTimeActivity
        if (isAdLoaded) {
            adManager.show(playTimeActivity)
            return
        }
        if (!playTimeActivity.loadingDialog.isShowing()) {
            playTimeActivity.loadingDialog.show()
        }
        App.adManager.load()
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        Handler().postDelayed(DelayedTask(playTimeActivity, 16), 5000L)
    }

    /**
     * Unlike ReadonlyStateFlow, there is no capacity shortcut: every request is wrapped by P_2.f.
     */
    override fun b(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<Any?> {
        return P_2.f(this, context, capacity, overflow)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 forwards to the wrapped MutableSharedFlow; any other kind needs target to be a j_2.
        when (kind) {
            // A shared flow's collect never completes normally, so this call stays suspended until
            // the collecting coroutine is cancelled.
            0 -> (target as MutableSharedFlow<Any?>).collect(collector)
            else -> {
                val block = R4.o_2(target as j_2<*>, collector, null)
                // Run the collecting block in its own scope, starting it undispatched.
                suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val coroutine = R4.n_2<Any?>(uCont, uCont.context)
                    A4.a_2.y(coroutine, coroutine, block)
                }
            }
        }
    }

    /**
     * Needs target to be the list from the kind-based constructor; the null target of kind 9 makes
     * the cast throw. Entries are visited from last to first, null entries and those whose a is
     * true are skipped, and l1.h_2.a gets the path plus three scaled values, so d=50, e=25, f=90
     * become 0.5, 0.25 and 0.25. An empty list does nothing.
     */
    fun drawPaths(path: Path) {
        val paths = target as ArrayList<*>
        for (u in paths.size - 1 downTo 0) {
            val t = paths[u] as b1.t_2?
            if (t != null && !t.a) {
                l1.h_2.a(
                    path,
                    t.d.l().toFloat() / 100.0f,
                    t.e.l().toFloat() / 100.0f,
                    t.f.l().toFloat() / 360.0f
                )
            }
        }
    }

    /**
     * Target must be a PlayTimeActivity; the warning text comes from the watch_ad_to_claim string
     * resource.
     */
    override fun onClose() {
        val playTimeActivity = target as PlayTimeActivity
        Utils.showMessage(playTimeActivity, "warning", playTimeActivity.getString(R.string.watch_ad_to_claim))
    }

    /**
     * Retrofit calls this when the request could not complete, such as on a network error. Kinds
     * other than 2, 3, 5 and 6 land in the withdraw branch.
     */
    override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
        when (kind) {
            2 -> {
                val claimBonus = target as ClaimBonus
                // progressDialog must be non-null here; dismiss runs only when it is showing.
                if (claimBonus.progressDialog!!.isShowing()) {
                    claimBonus.progressDialog!!.dismiss()
                }
                // A null message shows as "null" because it is concatenated onto an empty string.
                Toast.makeText(claimBonus.context, "" + t.message, Toast.LENGTH_SHORT).show()
                return
            }
            5 -> {
                val layoutReferHistoryBinding = (target as ReferHistoryActivity).binding
                // Only the spinner is hidden; no error panel or message appears for this kind.
                layoutReferHistoryBinding.loadingView.setVisibility(View.GONE)
                return
            }
            3 -> {
                val completeOfferActivity = target as CompleteOfferActivity
                if (completeOfferActivity.progressDialog!!.isShowing()) {
                    completeOfferActivity.progressDialog!!.dismiss()
                }
                Toast.makeText(completeOfferActivity.context, "Upload failed", Toast.LENGTH_SHORT).show()
                return
            }
            6 -> {
                // Only logs to standard output; the scratch screen is left unchanged.
                println("scratch_onfailed___  " + t.localizedMessage)
                return
            }
            else -> {
                // The spinner is hidden and the error panel is shown.
                val withdrawActivity = target as WithdrawActivity?
                val layoutWithdrawBinding = withdrawActivity!!.binding
                // Both the activity and its binding must be non-null, or the assertions throw
                // NullPointerException.
                layoutWithdrawBinding!!.loadingView.setVisibility(View.GONE)
                layoutWithdrawBinding.errorView.root.setVisibility(View.VISIBLE)
                return
            }
        }
    }

    /**
     * Retrofit calls this for any HTTP reply, error codes included; isSuccessful is true only for
     * codes 200 to 299.
     */
    override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
        when (kind) {
            2 -> {
                val claimBonus = target as ClaimBonus
                if (claimBonus.progressDialog!!.isShowing()) {
                    claimBonus.progressDialog!!.dismiss()
                }
                // Success needs response.isSuccessful and status 201; an unsuccessful response
                // without a body shows the error text.
                if (response.isSuccessful && (response.body() as ApiPayload).getStatus() == 201) {
                    // The wallet is stored first, then from_refer is set to 1 and committed,
                    // before the server message is shown.
                    claimBonus.prefs!!.put("wallet", (response.body() as ApiPayload).getWallet())
                    claimBonus.prefs!!.editor.putInt("from_refer", 1).commit()
                    claimBonus.showResult((response.body() as ApiPayload).getMessage())
                } else {
                    claimBonus.showResult((response.body() as ApiPayload?)?.getMessage() ?: claimBonus.getString(R.string.error))
                }
                return
            }
            5 -> {
                val referHistoryActivity = target as ReferHistoryActivity?
                val layoutReferHistoryBinding = referHistoryActivity!!.binding
                val loadingView = layoutReferHistoryBinding.loadingView
                val errorview = layoutReferHistoryBinding.contentCard
                // The content card is made visible before the outcome is known, so it stays
                // visible even when the error panel appears below.
                loadingView.setVisibility(View.GONE)
                errorview.setVisibility(View.VISIBLE)
                if (response.isSuccessful) {
                    val referTxnModel = response.body() as ReferHistoryResponse
                    // This reply signals success with status 1, unlike the 201 the other branches
                    // expect.
                    if (referTxnModel.getStatus() == 1) {
                        loadingView.setVisibility(View.GONE)
                        layoutReferHistoryBinding.totalReferText.setText(referTxnModel.getTotalRefer())
                        layoutReferHistoryBinding.totalEarningText.setText(referTxnModel.getTotalEarning())
                        val referHistory = layoutReferHistoryBinding.historyList
                        referHistory.setVisibility(View.VISIBLE)
                        val adapter = referHistoryActivity.adapter
                        val data = referHistoryActivity.referList
                        // Rows are appended without clearing the list, so a second reply adds its
                        // rows after the first.
                        data!!.addAll(referTxnModel.getHistory())
                        adapter!!.notifyDataSetChanged()
                        return
                    }
                }
                // Reached when the reply failed or its status was not 1; the panel shows the
                // no_history text.
                val layoutErrorviewBinding = layoutReferHistoryBinding.errorView
                layoutErrorviewBinding.root.setVisibility(View.VISIBLE)
                layoutErrorviewBinding.errorText.setText(referHistoryActivity.getString(R.string.no_history))
                return
            }
            3 -> {
                val completeOfferActivity = target as CompleteOfferActivity
                if (completeOfferActivity.progressDialog!!.isShowing()) {
                    completeOfferActivity.progressDialog!!.dismiss()
                }
                // The body is checked for null before the cast, so a reply without a body takes
                // the else path.
                if (response.isSuccessful && response.body() != null && (response.body() as ApiPayload).getStatus() == 201) {
                    completeOfferActivity.bottomSheet!!.dismiss()
                    // shouldRefresh belongs to HotOfferActivity itself, not to this instance, so
                    // it stays true until other code resets it.
                    HotOfferActivity.shouldRefresh = true
                    completeOfferActivity.showMessage((response.body() as ApiPayload).getMessage(), false)
                } else {
                    // The second argument is true here and false on success; a missing body shows
                    // the fixed text Server error.
                    completeOfferActivity.showMessage(
                        if (response.body() != null) (response.body() as ApiPayload).getMessage() else "Server error",
                        true
                    )
                }
                return
            }
            6 -> {
                val scratchActivity = target as ScratchActivity?
                if (response.isSuccessful && (response.body() as ApiPayload).getStatus() == 201) {
                    val actualAmount = (response.body() as ApiPayload).getAmount()
                    val alreadyGot = (response.body() as ApiPayload).getAlreadyGot()
                    val todayScratch = (response.body() as ApiPayload).getTodayScratch()
                    // The day's scratch count and the countdown are stored on the activity before
                    // the balance is worked out.
                    scratchActivity!!.todayScratch = todayScratch
                    scratchActivity.countdownSeconds = (response.body() as ApiPayload).getCountdown()
                    // A range of "10,50" gives minValue 10, then removing "10," leaves "50" for
                    // maxValue; a range without a comma such as "50" gives 0 and 50. Both are
                    // written to ScratchConfig, not to this activity.
                    if ((response.body() as ApiPayload).getRange().contains(",")) {
                        ScratchConfig.minValue = (response.body() as ApiPayload).getRange()
                            .substring(0, (response.body() as ApiPayload).getRange().indexOf(",")).toInt()
                        ScratchConfig.maxValue = (response.body() as ApiPayload).getRange()
                            .replace(ScratchConfig.minValue.toString() + ",", "").toInt()
                    } else {
                        ScratchConfig.minValue = 0
                        ScratchConfig.maxValue = (response.body() as ApiPayload).getRange().toInt()
                    }
                    // When nothing has been claimed yet, the full amount is shown and
                    // kept as the chances left.
                    if (alreadyGot == 0) {
                        // chances lives on ScratchActivity itself rather than on this activity
                        // instance.
                        ScratchActivity.chances = actualAmount
                        scratchActivity.balanceText!!.setText(actualAmount.toString())
                        return
                    }
                    // For example, an amount of 100 with 30 already claimed shows 70 and stores 70
                    // in chances.
                    val newValue = actualAmount - alreadyGot
                    ScratchActivity.chances = newValue
                    scratchActivity.balanceText!!.setText(newValue.toString())
                    return
                }
                // A failed reply or a status other than 201 changes nothing on screen.
                return
            }
            else -> {
                val withdrawActivity = target as WithdrawActivity?
                if (response.isSuccessful && (response.body() as WithdrawHistoryResponse).getData() != null) {
                    val adapter = withdrawActivity!!.adapter
                    val data = withdrawActivity.items
                    data!!.addAll((response.body() as WithdrawHistoryResponse).getData())
                    adapter!!.notifyDataSetChanged()
                    val vpModel = withdrawActivity.binding
                    vpModel!!.loadingView.setVisibility(View.GONE)
                    vpModel.contentView.setVisibility(View.VISIBLE)
                } else {
                    val vpModel = withdrawActivity!!.binding
                    vpModel!!.loadingView.setVisibility(View.GONE)
                    vpModel.errorView.root.setVisibility(View.VISIBLE)
                }
                return
            }
        }
    }
}
