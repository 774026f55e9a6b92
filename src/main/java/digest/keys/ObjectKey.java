package digest.keys;

import java.security.MessageDigest;

import checks.Checks;
import key.CacheKey;

public final class ObjectKey implements CacheKey {
    public final Object object;

    /**
     * Null is rejected here, so the other methods can dereference object without a check.
     */
    public ObjectKey(Object object) {
        Checks.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest comes from toString() encoded in CacheKey.CHARSET, while equals and hashCode
        // use the object itself.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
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
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
