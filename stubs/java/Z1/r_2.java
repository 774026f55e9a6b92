// Stand-in for an obfuscated datatransport internal, the schema manager (Z1.r_2): only the members this project calls.
package Z1;

public class r_2 {
    public static int d;

    public r_2(android.content.Context context, String databaseName, int version) {}
}
