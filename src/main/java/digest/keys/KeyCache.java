/*
 * Holds a single static, untyped ConcurrentHashMap that every class referencing KeyCache shares.
 */
package digest.keys;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
