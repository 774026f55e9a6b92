package digest.keys;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import key.CacheKey;
import util.HashUtil;

/**
 * Pairs a key with an int version, so the same key under two versions digests and compares as
 * different.
 */
public final class IndexedKey implements CacheKey {
    public final int version;
    public final CacheKey key;

    public IndexedKey(int version, CacheKey key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The version goes after the key's bytes as four big-endian bytes; 3 becomes 00 00 00 03.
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
        return HashUtil.combine(version, key);
    }
}
