// Stand-in for a renamed Retrofit internal, the callback of a dispatched call (network.ResponseCallback): only the members this project calls.
package network;

public interface ResponseCallback {
    void onFailure(CallAdapters.DispatchedCall call, Throwable t);
}
