/*
 * Mutable holder with one public provider field, which stays null until code assigns it.
 */
package webview.compat;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderHolder {
  public WebViewProviderBoundaryInterface provider;
}
