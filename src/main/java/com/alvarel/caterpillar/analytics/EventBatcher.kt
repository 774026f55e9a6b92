package com.alvarel.caterpillar.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Groups signals into lists of at most maxBatchSize, flushing a partial list when no event arrives
 * within batchTimeoutMillis.
 */
class EventBatcher(
    private val batchTimeoutMillis: Long = 3000L, // Batch timeout of 3 seconds
    private val maxBatchSize: Int = 10
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    internal val mutex = Mutex()
    internal var pendingEvents = mutableListOf<HoneycombSignal>()

    // Channel to handle event streaming
    private val eventChannel = Channel<HoneycombSignal>(capacity = Channel.UNLIMITED)

    // Flow to expose batches to consumers
    private val batchFlow = MutableSharedFlow<List<HoneycombSignal>>(replay = 1, extraBufferCapacity = 10)
    /**
     * With replay of one, a new collector first receives the most recent batch again.
     */
    val batches = batchFlow

    var sessionId: String = ""

    init {
        // Launch the coroutine to collect events
        scope.launch { collectEvents() }

        // Launch coroutine to manage batches
        scope.launch {
            while (true) {
                select<Unit> {
                    eventChannel.onReceive { event ->
                        mutex.withLock {
                            pendingEvents.add(event)
                            if (pendingEvents.size >= maxBatchSize) {
                                emitBatch() // Send the batch if it's full
                            }
                        }
                    }
                    // The timeout restarts on every loop pass, so it counts from the last received
                    // event, not on a fixed period.
                    onTimeout(batchTimeoutMillis) {
                        mutex.withLock {
                            emitBatch() // Flush after the timeout
                        }
                    }
                }
            }
        }
    }

    // Main method to collect events from the channel
    private suspend fun collectEvents() {
        eventChannel.receiveAsFlow().collect { event ->
            mutex.withLock {
                pendingEvents.add(event)
                if (pendingEvents.size >= maxBatchSize) {
                    emitBatch() // Send the batch if it's full
                }
            }
        }
    }

    // Method to send an event to the channel
    fun addEvent(event: HoneycombSignal) {
        scope.launch {
            eventChannel.send(event) // Send event to the channel
        }
    }

    /**
     * Callers must hold mutex, since pendingEvents is read and cleared here. An empty list emits
     * nothing.
     */
    private fun emitBatch() {
        if (pendingEvents.isEmpty()) return

        // Copying before clear keeps the emitted list from being emptied under the collector.
        val batch = pendingEvents.toList() // Create a copy of the current events to send
        pendingEvents.clear() // Reset the local list

        // Emit the batch
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Emitting in its own coroutine keeps the lock from being held while emit waits on a
            // full buffer; starting it at once queues the batches in the order they were made.
            batchFlow.emit(batch)
        }
    }
}
