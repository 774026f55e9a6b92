package coroutines.flow

import N4.E_2
import kotlinx.coroutines.flow.Flow

class B_2(
    @JvmField val j: Flow<Any?>,
    @JvmField val k: N_2<Any?>
) : suspend (E_2) -> Unit {

    /**
     * The scope argument is ignored; this only collects j into k.
     */
    override suspend fun invoke(scope: E_2) {
        j.collect(k)
    }
}
