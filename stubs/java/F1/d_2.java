// Stand-in for an obfuscated Glide internal, the resource transcoder (F1.d_2): only the members this project calls.
package F1;

public interface d_2 {
    t1.t_2 a(t1.t_2 input, com.bumptech.glide.load.Options options);
}
