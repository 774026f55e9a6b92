// Stand-in for an obfuscated kotlinx-coroutines internal (P4.b_2): only the members this project calls.
package P4;

public class b_2 {
}
