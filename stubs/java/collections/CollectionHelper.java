// Stand-in for a renamed kotlin-stdlib internal, joinToString with default arguments (collections.CollectionHelper): only the members this project calls.
package collections;

public final class CollectionHelper {
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        // Ignores prefix, postfix, transform and defaults, unlike Kotlin's joinToString, which
        // applies them.
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(item);
            first = false;
        }
        return builder.toString();
    }
}
