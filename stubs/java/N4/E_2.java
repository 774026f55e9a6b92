// Stand-in for an obfuscated kotlinx-coroutines internal, the coroutine scope (N4.E_2): only the members this project calls.
package N4;

public interface E_2 {
}
