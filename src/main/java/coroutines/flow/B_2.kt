package coroutines.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class B_2(
    @JvmField val j: Flow<Any?>,
    @JvmField val k: N_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; this only collects j into k.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        j.collect(k)
    }
}
