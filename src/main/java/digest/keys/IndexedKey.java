/*
 * A Glide cache key that pairs an inner key with an int version. The digest is the inner key's
 * bytes followed by the version as four bytes. Equality and hash use both parts, so the same inner
 * key with versions 1 and 2 gives two distinct keys.
 */
package digest.keys;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class IndexedKey implements Key {
    public final int version;
    public final Key key;

    public IndexedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so version 1 appends the bytes 00 00 00 01 after
        // the inner key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) object;
            return version == indexedKey.version && key.equals(indexedKey.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the inner key's hash with the version, which keeps the hash consistent with
        // equals.
        return Util.hashCode(key, version);
    }
}
