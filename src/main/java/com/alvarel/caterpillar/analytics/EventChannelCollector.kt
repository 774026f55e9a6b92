/*
 * Collects a signal flow by appending each signal to the batcher's pending list while holding the
 * batcher's mutex.
 */
package com.alvarel.caterpillar.analytics

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class EventChannelCollector(
    private val batcher: EventBatcher,
) : FlowCollector<HoneycombSignal> {
    /**
     * Suspends until the mutex is free.
     */
    override suspend fun emit(value: HoneycombSignal) = appendEvent(value)

    private suspend fun appendEvent(signal: HoneycombSignal) {
        batcher.mutex.withLock {
            batcher.pendingEvents.add(signal)
        }
    }
}
