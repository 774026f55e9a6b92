// Stand-in for an obfuscated kotlinx-coroutines internal, the scope coroutine (R4.n_2): only the members this project calls.
package R4;

public class n_2<T> {
    public n_2(kotlin.coroutines.Continuation<? super T> continuation, kotlin.coroutines.CoroutineContext context) {}
}
