// Stand-in for a renamed Glide internal, the hash code helper (util.HashUtil): only the members this project calls.
package util;

public final class HashUtil {
    public static int combine(int value, Object object) {
        return 31 * value + (object == null ? 0 : object.hashCode());
    }
}
