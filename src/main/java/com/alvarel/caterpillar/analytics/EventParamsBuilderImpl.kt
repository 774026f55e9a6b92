/*
 * Turns the default, user and event Bundles into one map keyed dp, up and ep, each section
 * converted by bundleToMap. With an empty default bundle and one user property, the result holds
 * up and ep only.
 */
package com.alvarel.caterpillar.analytics

import android.os.Bundle
import java.util.LinkedHashMap

internal class EventParamsBuilderImpl : EventParamsBuilder {
    override fun buildParams(userProps: Bundle, eventProps: Bundle, defaultParams: Bundle): LinkedHashMap<String, Any> {
        val values = mutableMapOf<String, Any>()
        // Default and user sections are left out when empty, but "ep" is always added, even for an
        // empty event bundle.
        if (!defaultParams.isEmpty) values["dp"] = defaultParams.bundleToMap()
        if (!userProps.isEmpty) values["up"] = userProps.bundleToMap()
        values["ep"] = eventProps.bundleToMap()
        // mutableMapOf keeps insertion order, so the copy lists dp, up, ep in that order.
        return LinkedHashMap(values)
    }

    object Factory {
        fun create() = EventParamsBuilderImpl()
    }

    /**
     * getInstance and Factory.create both build a new builder on every call; nothing is cached.
     */
    companion object {
        fun getInstance() = Factory.create()
    }
}
