// Stand-in for an obfuscated Glide internal, the bitmap pool (u1.b_2): only the members this project calls.
package u1;

public class b_2 {
}
