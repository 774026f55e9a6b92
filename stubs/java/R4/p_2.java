// Stand-in for an obfuscated kotlinx-coroutines internal, the fusible flow (R4.p_2): only the members this project calls.
package R4;

public interface p_2<T> {
    kotlinx.coroutines.flow.Flow<T> b(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow);
}
