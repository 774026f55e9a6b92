// Stand-in for an obfuscated firebase-common internal, the library version component (I2.e_2): only the members this project calls.
package I2;

public class e_2 {
    public interface a_2 {
        String a(android.content.Context context);
    }
}
