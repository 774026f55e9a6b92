// Stand-in for a renamed kotlinx-coroutines internal, a deferred result (coroutines.DeferredResult): only the members this project calls.
package coroutines;

public interface DeferredResult {
    void onCompletion(bridge.CompletionBridge handler);
}
