// Stand-in for an obfuscated androidx.webkit internal, the boundary-interface cast (u5.a_2): only the members this project calls.
package u5;

public class a_2 {
    public static <T> T a(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
