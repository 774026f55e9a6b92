/*
 * Declares only the calling contract; implementations decide how events, properties and defaults
 * are kept or sent.
 */
package com.alvarel.caterpillar.analytics.client.main

import android.os.Bundle

/** The analytics surface: events, user properties and default parameters. */
interface IAnalytics {
    val isInitialized: Boolean

    fun logEvent(key: String, params: Bundle)

    fun setUserProperty(key: String, value: String)

    fun setUserId(value: String)

    fun removeUserProperty(key: String)

    fun defaultParameters(params: Bundle)
}
