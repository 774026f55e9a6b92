package digest.keys;

import java.security.MessageDigest;

import key.CacheKey;

/**
 * equals is Object identity here, so share INSTANCE instead of creating new ones.
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Adds no bytes to the digest.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
