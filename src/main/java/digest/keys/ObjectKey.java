/*
 * A Glide cache key that wraps any non-null object. Equality and hash delegate to the wrapped
 * object, while the disk cache digest uses the object's string form.
 */
package digest.keys;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected at construction, so the other methods can call the wrapped object's
        // methods without checking.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest comes from toString() encoded in Key.CHARSET, while equals and hashCode
        // use the object itself.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) object).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the wrapped object's hash, which matches equals because both methods depend only on
        // that object.
        return object.hashCode();
    }

    @Override
    public String toString() {
        // Only used for display; this text does not feed the digest.
        return "ObjectKey{object=" + object + '}';
    }
}
