// Stand-in for an obfuscated kotlinx-coroutines internal, the buffer overflow policy (P4.a_2): only the members this project calls.
package P4;

public enum a_2 {
    DROP_OLDEST
}
