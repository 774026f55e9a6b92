// Stand-in for an obfuscated Glide internal, the options (r1.g_2): only the members this project calls.
package r1;

public class g_2 {
}
