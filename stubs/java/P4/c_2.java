// Stand-in for an obfuscated kotlinx-coroutines internal (P4.c_2): only the members this project calls.
package P4;

public class c_2 {
}
