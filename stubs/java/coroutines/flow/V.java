// Stand-in for an obfuscated kotlinx-coroutines internal, a flow (coroutines.flow.V): only the members this project calls.
package coroutines.flow;

public interface V<T> extends kotlinx.coroutines.flow.Flow<T> {
}
