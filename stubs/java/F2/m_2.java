// Stand-in for an obfuscated library internal, a tagged value factory (F2.m_2): only the members this project calls.
package F2;

public class m_2 {
    public static Object b(String tag, String value) { return null; }
}
