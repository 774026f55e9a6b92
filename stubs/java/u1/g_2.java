// Stand-in for an obfuscated Glide internal, the array pool (u1.g_2): only the members this project calls.
package u1;

public class g_2 {
    public <T> T d(Class<T> type, int size) { return null; }

    public void h(Object array) {}
}
