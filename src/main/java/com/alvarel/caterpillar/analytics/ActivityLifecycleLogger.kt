/*
 * Turns each activity lifecycle callback into one analytics event through the function passed in,
 * so this class sends nothing itself.
 */
package com.alvarel.caterpillar.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Logs each activity lifecycle step as an event "activity_<step>" with the activity's name. */
internal class ActivityLifecycleLogger(
    private val logEvent: (name: String, params: Bundle) -> Unit
) : Application.ActivityLifecycleCallbacks {

    /**
     * The event name is "activity_" plus the step, and the class's simple name is its single
     * parameter. For example, Splash resuming gives "activity_resumed" with activity "Splash".
     */
    private fun log(step: String, activity: Activity) =
        logEvent("activity_$step", Bundle().apply { putString("activity", activity.javaClass.simpleName) })

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log("created", activity)

    override fun onActivityStarted(activity: Activity) = log("started", activity)

    override fun onActivityResumed(activity: Activity) = log("resumed", activity)

    override fun onActivityPaused(activity: Activity) = log("paused", activity)

    override fun onActivityStopped(activity: Activity) = log("stopped", activity)

    /**
     * Saving instance state is the only callback that logs nothing.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = log("destroyed", activity)
}
