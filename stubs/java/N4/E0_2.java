// Stand-in for an obfuscated kotlinx-coroutines internal, the job (N4.E0_2): only the members this project calls.
package N4;

public interface E0_2 {
}
