// Stand-in for an obfuscated kotlinx-coroutines internal, the sending collector (coroutines.flow.N_2): only the members this project calls.
package coroutines.flow;

public interface N_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
