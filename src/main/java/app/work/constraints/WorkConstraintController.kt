package app.work.constraints

import androidx.appcompat.app.AppCompatActivity

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

import work.constraints.ConstraintsCallback
import work.constraints.TAG

import controllers.BatteryChargingController
import controllers.BatteryNotLowController
import controllers.ConstraintController
import controllers.NetworkMeteredController
import controllers.NetworkRoamingController
import controllers.NetworkStateController
import controllers.NetworkUnmeteredController
import controllers.StorageNotLowController

import influence.InfluenceChannel
import influence.InfluenceType

import influencemapping.ChannelSwitchMap

import influencemodel.Influence

import outcomebody.SourceBody

import outcomes.OutcomeSource

import trackers.TrackerSet

import org.json.JSONArray
import org.json.JSONException

class WorkConstraintController : LevelPlayInterstitialAdListener {

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {}

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {}

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {}

    override fun onAdClicked(adInfo: com.unity3d.mediation.LevelPlayAdInfo) {}

    override fun onAdDisplayFailed(
        error: com.unity3d.mediation.LevelPlayAdError,
        adInfo: com.unity3d.mediation.LevelPlayAdInfo
    ) {
    }

    override fun onAdLoaded(adInfo: com.unity3d.mediation.LevelPlayAdInfo) {
        InterstitialAdLoader.retryCount = 0
        (lock as InterstitialAdLoader).loadingDialog.dismiss()
        (adSource as LevelPlayInterstitialAd).showAd((payload as AppCompatActivity))
    }

    override fun onAdLoadFailed(error: com.unity3d.mediation.LevelPlayAdError) {
        (lock as InterstitialAdLoader).loadingDialog.dismiss()
        System.out.println("ironsource_ad_error   --" + error.errorMessage)

    }

    var adSource: Any? = null
    var payload: Any? = null
    var lock: Any? = null

    constructor() {}

    constructor(adSource: Any?, payload: Any?, lock: Any?) {
        this.adSource = adSource
        this.payload = payload
        this.lock = lock
    }

    constructor(trackers: TrackerSet, controller: ConstraintsCallback?) {
        val batteryChargingTracker = BatteryChargingController(trackers.batteryCharging)
        val batteryNotLowTracker = BatteryNotLowController(trackers.batteryNotLow)
        val storageNotLowTracker = StorageNotLowController(trackers.storageNotLow)
        val networkStateTracker = NetworkStateController(trackers.networkState)
        val networkRoamingTracker = NetworkRoamingController(trackers.networkState)
        val networkMeteredTracker = NetworkMeteredController(trackers.networkState)
        val networkUnmeteredTracker = NetworkUnmeteredController(trackers.networkState)
        val controllers = arrayOf<ConstraintController>(
            batteryChargingTracker,
            batteryNotLowTracker,
            storageNotLowTracker,
            networkStateTracker,
            networkRoamingTracker,
            networkMeteredTracker,
            networkUnmeteredTracker
        )
        this.adSource = controller
        this.payload = controllers
        this.lock = Any()
    }

    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized((lock)!!) {
            var invalidConstraintTracker: ConstraintController? = null
            for (controller in payload as Array<ConstraintController>) {
                // Only a controller that already holds a value can constrain the work
                val value = controller.currentValue
                if (value != null && controller.isConstrained(value) && controller.workSpecIds.contains(workSpecId)) {
                    invalidConstraintTracker = controller
                    break
                }
            }
            if (invalidConstraintTracker != null) {
                androidx.work.Logger.get().debug(
                    TAG,
                    "Work " + workSpecId + " constrained by " +
                            invalidConstraintTracker.javaClass.simpleName
                )
            }
            return invalidConstraintTracker == null
        }
    }

    fun onWorkSpecsChanged(workSpecs: ArrayList<*>) {
        synchronized((lock)!!) {
            if (adSource != null) {
                // Only the specs that no controller holds back have their constraints met.
                (adSource as ConstraintsCallback?)!!.c(ArrayList(workSpecs.filter { isUnconstrained(it as String) }))
            }
        }
    }

    fun replaceListeners(workSpecs: Iterable<*>) {
        synchronized((lock)!!) {
            // Detach every controller from its current callback
            for (controller in payload as Array<ConstraintController>) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }

            // Hand the new work specs to every controller
            for (controller in payload as Array<ConstraintController>) {
                controller.replaceWorkSpecs(workSpecs)
            }
            for (controller in payload as Array<ConstraintController>) {
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    fun clearPendingWork() {
        synchronized((lock)!!) {
            for (controller in payload as Array<ConstraintController>) {
                val workSpecsToTrack = controller.workSpecs
                if (!workSpecsToTrack.isEmpty()) {
                    workSpecsToTrack.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setWorkSpecJson(
            toMapC2: InfluenceChannel,
            toMapC: SourceBody,
            toMap: SourceBody,
            workSpecJson: String,
            workSpecJsonHolder: OutcomeSource?
        ) {
            when (ChannelSwitchMap.`$SwitchMap$influence$InfluenceChannel$`[toMapC2.ordinal]) {
                1 -> {
                    toMapC.secondaryIds = JSONArray(workSpecJson)
                    workSpecJsonHolder?.firstBody = toMapC
                }

                2 -> {
                    toMap.secondaryIds = JSONArray(workSpecJson)
                    workSpecJsonHolder?.secondBody = toMap
                }
            }
        }

        @JvmStatic
        fun createJsonHolder(
            toMapC: InfluenceChannel,
            toMapC2: SourceBody,
            toMap: SourceBody,
            workSpecJson: String
        ): OutcomeSource? {
            return when (ChannelSwitchMap.`$SwitchMap$influence$InfluenceChannel`[toMapC.ordinal]) {
                1 -> {
                    toMapC2.primaryIds = JSONArray(workSpecJson)
                    OutcomeSource(toMapC2, null)
                }

                2 -> {
                    toMap.primaryIds = JSONArray(workSpecJson)
                    OutcomeSource(null, toMap)
                }

                else -> null
            }
        }

        @JvmStatic
        fun addInfluenceIds(
            ids: ArrayList<Influence?>,
            influenceArray: JSONArray?,
            influenceType: InfluenceType
        ) {
            if (influenceArray != null) {
                val len = influenceArray.length()
                for (j in 0..<len) {
                    try {
                        val sourceId = influenceArray.getString(j)
                        ids.add(Influence(sourceId, influenceType))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
