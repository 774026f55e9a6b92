// Stand-in for a renamed androidx.webkit internal, the boundary interface proxy helper (app.proxy.BoundaryProxies): only the members this project calls.
package app.proxy;

public final class BoundaryProxies {
    public static Object createProxy(Class<?> boundaryInterface, java.lang.reflect.InvocationHandler handler) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
