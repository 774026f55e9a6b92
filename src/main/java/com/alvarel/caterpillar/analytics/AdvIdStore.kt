/*
 * Gets and sets a stored advertising id, and reads and marks the first-open state.
 */
package com.alvarel.caterpillar.analytics

/** Where the local advertising id and the first-open flag are kept. */
internal interface AdvIdStore {
    fun markFirstOpenDone()

    fun getAdvId(): String

    fun isFirstOpen(): Boolean

    fun setAdvId(value: String)
}
