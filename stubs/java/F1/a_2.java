// Stand-in for an obfuscated Glide internal, a bitmap transcoder (F1.a_2): only the members this project calls.
package F1;

public class a_2 {
    public t1.t_2 a(t1.t_2 input, com.bumptech.glide.load.Options options) { return null; }
}
