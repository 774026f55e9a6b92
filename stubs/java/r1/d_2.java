// Stand-in for an obfuscated Glide internal, the encoder (r1.d_2): only the members this project calls.
package r1;

public interface d_2 {
    boolean f(Object data, java.io.File file, com.bumptech.glide.load.Options options);
}
