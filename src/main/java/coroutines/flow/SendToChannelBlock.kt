/*
 * A suspending block taking a CoroutineScope that, when invoked, collects flow into collector and
 * returns once flow completes.
 */
package coroutines.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SendToChannelBlock(
    @JvmField val flow: Flow<Any?>,
    @JvmField val collector: N_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; this only collects flow into collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(collector)
    }
}
