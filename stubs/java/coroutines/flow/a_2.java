// Stand-in for an obfuscated kotlinx-coroutines internal, the abstract flow (coroutines.flow.a_2): only the members this project calls.
package coroutines.flow;

public abstract class a_2<T> {
}
