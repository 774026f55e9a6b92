// Stand-in for a renamed androidx.webkit internal, the webkit-to-compat converter (app.converter.ConverterAdapter): only the members this project calls.
package app.converter;

public class ConverterAdapter {
    public ConverterAdapter(org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface converter, int kind) {
    }
}
