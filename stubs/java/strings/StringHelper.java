// Stand-in for a renamed kotlin-stdlib internal, a string concatenation helper (strings.StringHelper): only the members this project calls.
package strings;

public final class StringHelper {
    public static String concat(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
