package com.alvarel.caterpillar.analytics

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.alvarel.caterpillar.analytics.client.main.IAnalytics
import com.alvarel.caterpillar.analytics.implementation.scheduled_reader.EventSyncWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Analytics class to send events and track data.
 */
internal class AnalyticsImpl(
    private val application: Application,
    private val appKey: String,
    private val paramsBuilder: EventParamsBuilderImpl,
    private val eventRepo: RoomEventWriter,
    networkRepository: RemoteLogRepository,
    private val sharedPrefHelper: PrefsStore,
    private val workManager: WorkManager,
    alarmHelper: AlarmHelper,
) : IAnalytics {

    /* Coroutines */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /* worker related */
    private var syncWork: OneTimeWorkRequest? = null

    /**
     * Set only once startSession finishes. isInitialized and logEvent read it.
     */
    private lateinit var sessionId: String

    private fun logEventInternal(key: String, params: Bundle) {
        // A null property or default Bundle is treated as empty.
        val finalParams = paramsBuilder.buildParams(userProperties ?: Bundle(), params, defaultParams ?: Bundle())
        // Each event is launched on its own IO coroutine, so the dispatch order across events is
        // not guaranteed.
        coroutineScope.launch { eventRepo.dispatch(appKey, HoneycombSignal(key, sessionId, finalParams)) }
    }

    suspend fun startSession() {
        val applicationContext = application.applicationContext
        val sessionData =
            getCreateSessionRequest(applicationContext, sendEnabled, sharedPrefHelper)
        val data = hashMapOf<String, Any>(
            "session_details" to Gson().toJson(sessionData), "app_id" to appKey
        )
        val inputData = Data.Builder().putAll(data).build()

        // The fixed id lets logEvent look up this work's state by id; it runs only while the device is online.
        syncWork = OneTimeWorkRequest.Builder(EventSyncWork::class.java).setId(WORKER_MAN_UNIQUE_SYNC_JOB_UUID).setInputData(inputData)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()

        // Must be assigned before logging session_start and before registering callbacks, since
        // both reach code that reads sessionId.
        sessionId = sessionData.sessionId
        application.registerActivityLifecycleCallbacks(activityCallbacks)
        logEventInternal(
            "session_start", Bundle().apply { putLong("at", System.currentTimeMillis()) }
        )

        sharedPrefHelper.apply {
            // first_open is logged once, then marked so later sessions skip it.
            if (isFirstOpen()) {
                logEventInternal(
                    "first_open", Bundle().apply { putLong("at", System.currentTimeMillis()) }
                )
                markFirstOpenDone()
            }
        }

    }

    /* User properties */
    private var userProperties: Bundle? = Bundle()

    /* Optional Data properties */
    private var defaultParams: Bundle? = Bundle()

    /* -------------------------------------------------------------------------------------------

        public API functions

    * --------------------------------------------------------------------------------------------
    */
    /**
     * Checks if the SDK is successfully initialized.
     *
     * @return True if the SDK is initialized, false otherwise
     */
    override val isInitialized: Boolean
        get() = ::sessionId.isInitialized

    /**
     * Logs an analytics event with the given key and parameters.
     *
     * @param key The key for the event
     * @param params The parameters to attach to the event.
     */
    override fun logEvent(key: String, params: Bundle) {
        // Events sent before the session starts are dropped, not queued.
        if (!::sessionId.isInitialized) {
            Log.e("HCMB_LOGGER", "Wait for SDK to initialize before sending events.")
            return
        }
        logEventInternal(key, params)

        coroutineScope.launch {
            val workInfo = workManager.getWorkInfoById(WORKER_MAN_UNIQUE_SYNC_JOB_UUID)
            val state = try {
                // get() blocks this IO thread. Any failure counts as no known work, so an enqueue
                // is attempted.
                workInfo.get()?.state
            } catch (e: Exception) {
                null
            }
            // Enqueues only when no sync work is pending or running. KEEP also leaves any existing
            // unique work in place.
            if (state == null || state.isFinished) {
                // Null until startSession builds the request.
                syncWork?.let {
                    workManager.beginUniqueWork(
                        UNIQUE_SYNC_WORK_NAME,
                        ExistingWorkPolicy.KEEP,
                        it
                    ).enqueue()
                }
            }
        }
    }

    /**
     * Sets a user property with the given key and value.
     *
     * @param key The key for the user property
     * @param value The value for the user property
     */
    override fun setUserProperty(key: String, value: String) {
        userProperties?.putString(key, value)
    }

    /**
     * Sets the user ID for the current user.
     *
     * @param value The user ID to set
     */
    override fun setUserId(value: String) {
        userProperties?.putString("app_uid", value)
    }

    /**
     * Removes a user property with the given key.
     *
     * @param key The key for the user property to remove
     */
    override fun removeUserProperty(key: String) {
        userProperties?.remove(key)
    }

    /**
     * Sets default parameters for all events.
     *
     * @param params The parameters to attach to the event.
     */
    override fun defaultParameters(params: Bundle) {
        // Replaces the previous defaults rather than merging with them.
        defaultParams = params
    }

    /* -------------------------------------------------------------------------------------------

        Lifecycle callbacks

     * --------------------------------------------------------------------------------------------
     */
    private val activityCallbacks = ActivityLifecycleLogger { name, params -> logEvent(name, params) }

    object AnalyticsInitializer {
        @JvmStatic
        fun init(context: Application, appId: String) {
            // Later calls are ignored, even with a different appId.
            if (instance != null) return
            instance =
                AnalyticsImpl(
                    context,
                    appId,
                    EventParamsBuilderImpl.getInstance(),
                    RoomEventWriter.getInstance(context),
                    RemoteLogRepository.getInstance(),
                    PrefsStore.getInstance(context),
                    WorkManager.getInstance(context),
                    AlarmHelper(context)
                )
        }
    }

    companion object {
        private var sendEnabled = true
        private var instance: IAnalytics? = null
    }

    init {
        // Kept last so every property above is initialized before startSession reads it.
        // isInitialized stays false until the session starts.
        coroutineScope.launch { startSession() }
    }
}
