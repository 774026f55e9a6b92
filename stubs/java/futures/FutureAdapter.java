// Stand-in for a renamed concurrent-futures internal, the callback-to-future adapter (futures.FutureAdapter): only the members this project calls.
package futures;

public final class FutureAdapter {
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public static class Completer {
    }
}
