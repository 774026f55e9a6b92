// Stand-in for a renamed Glide internal, the cache key (key.CacheKey): only the members this project calls.
package key;

public interface CacheKey {
    java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

    void updateDigest(java.security.MessageDigest messageDigest);
}
