/*
 * Contract for merging the three Bundles of one logged event into a single ordered map of
 * sections.
 */
package com.alvarel.caterpillar.analytics

import android.os.Bundle

/** Builds the params of one event from the user, event and default parts. */
internal interface EventParamsBuilder {
    fun buildParams(userProps: Bundle, eventProps: Bundle, defaultParams: Bundle): LinkedHashMap<String, Any>
}
