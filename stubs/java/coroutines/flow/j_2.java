// Stand-in for an obfuscated kotlinx-coroutines internal, a flow source (coroutines.flow.j_2): only the members this project calls.
package coroutines.flow;

public interface j_2<T> {
}
