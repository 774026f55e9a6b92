// Stand-in for an obfuscated kotlinx-coroutines internal, the channel-flow fusion (coroutines.flow.P_2): only the members this project calls.
package coroutines.flow;

public class P_2 {
    public static <T> kotlinx.coroutines.flow.Flow<T> f(kotlinx.coroutines.flow.Flow<T> flow, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) { return flow; }
}
