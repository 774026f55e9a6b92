// Stand-in for a renamed androidx.tracing internal, the trace sections (tracing.Tracing): only the members this project calls.
package tracing;

public class Tracing {
    public static void begin(String sectionName) {}
}
