// Stand-in for a renamed concurrent-futures/coroutines internal, the completion handler of a deferred (bridge.CompletionBridge): only the members this project calls.
package bridge;

public class CompletionBridge {
    public CompletionBridge(futures.FutureAdapter.Completer completer, coroutines.DeferredResult deferred) {
    }
}
