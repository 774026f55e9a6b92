// Stand-in for an obfuscated datatransport internal, the SQLite event store (Z1.l_2): only the members this project calls.
package Z1;

public class l_2 {
    public static Object z(android.database.Cursor cursor, Object function) { return null; }

    public interface a_2 {
        Object apply(Object input);
    }
}
