/*
 * Finds the WebView provider's class loader, loads the provider's support-library reflection class
 * from it, and calls its static factory method to get an InvocationHandler. ProviderHolder wraps
 * that handler as a boundary interface inside a CallbackAdapter. If the glue class is missing, it
 * uses NoopProviderFactory instead. ConverterHolder builds its converter from the chosen factory.
 * Both holders initialize lazily on first access, and any other reflection failure surfaces as
 * ExceptionInInitializerError.
 */
package webview.compat;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import app.bridge.CallbackAdapter;
import app.converter.ConverterAdapter;

public final class WebViewCompatLoader {
  public static InvocationHandler loadFactoryHandler()
      throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
    ClassLoader loader;

    // From API 28 WebView returns its own class loader. Earlier releases expose it only
    // through the hidden static WebView.getFactory, which is reached by reflection.
    if (Build.VERSION.SDK_INT>=28) {
      loader = WebView.getWebViewClassLoader();
    }
    else {
      try {
        Method getFactory = WebView.class.getDeclaredMethod("getFactory");
        getFactory.setAccessible(true);
        // getFactory is static, so it is invoked with a null receiver; the class loader of the
        // returned object's class is the provider's loader.
        Object factory = getFactory.invoke(null);
        loader = factory.getClass().getClassLoader();
      }
      catch (NoSuchMethodException e) { throw new RuntimeException(e); }
      catch (InvocationTargetException e) { throw new RuntimeException(e); }
      catch (IllegalAccessException e) { throw new RuntimeException(e); }
    }

    // initialize is false, so the class is not initialized before its method is called; a provider
    // without this class throws ClassNotFoundException here.
    Class<?> utilClass = Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false,
        loader
    );

    Method method = utilClass.getDeclaredMethod("createWebViewProviderFactory");
    // The factory method is static, so the receiver is null, and its result must implement
    // InvocationHandler.
    return (InvocationHandler) method.invoke(null);
  }

  public static final class ProviderHolder {
    /**
     * Assigned exactly once during class initialization, which runs the first time the field is
     * read.
     */
    public static final WebViewProviderFactory factory;

    static {
      WebViewProviderFactory f;

      try {
        InvocationHandler handler = loadFactoryHandler();

        WebViewProviderFactoryBoundaryInterface boundary =
            BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebViewProviderFactoryBoundaryInterface.class, handler
            );

        // Wraps the boundary interface in mode 2, the branch of CallbackAdapter that serves as
        // this factory.
        f = new CallbackAdapter(boundary, 2);
      }
      catch (IllegalAccessException e) { throw new RuntimeException(e); }
      catch (InvocationTargetException e) { throw new RuntimeException(e); }
      catch (NoSuchMethodException e) { throw new RuntimeException(e); }
      // No WebView support library glue available: fall back to a no-op factory.
      catch (ClassNotFoundException e) { f = new NoopProviderFactory(); }

      factory = f;
    }
  }

  public static final class ConverterHolder {
    /**
     * Reading this field first initializes ProviderHolder, so the converter comes from whichever
     * factory was chosen there, including the no-op one.
     */
    public static final ConverterAdapter converter = new ConverterAdapter(
        ProviderHolder.factory.getWebkitToCompatConverter(), 1
    );
  }
}
