// Stand-in for an obfuscated datatransport internal, the scheduler config (Y1.e_2): only the members this project calls.
package Y1;

public class e_2 {
}
