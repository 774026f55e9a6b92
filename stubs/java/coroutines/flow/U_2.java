// Stand-in for an obfuscated kotlinx-coroutines internal, the state flow (coroutines.flow.U_2): only the members this project calls.
package coroutines.flow;

public interface U_2<T> {
    T getValue();
}
