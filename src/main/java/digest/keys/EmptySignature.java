/*
 * A Glide cache key that writes nothing into the disk cache digest, so it contributes no bytes to
 * any key built from it. It does not override equals, so only references to the same object, such
 * as INSTANCE, compare equal.
 */
package digest.keys;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
