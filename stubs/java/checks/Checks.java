// Stand-in for a renamed Glide internal, the preconditions helper (checks.Checks): only the members this project calls.
package checks;

public final class Checks {
    public static <T> T checkNotNull(T argument, String message) {
        if (argument == null) {
            throw new NullPointerException(message);
        }
        return argument;
    }
}
