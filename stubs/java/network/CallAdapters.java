// Stand-in for a renamed Retrofit internal, the executor call adapter (network.CallAdapters): only the members this project calls.
package network;

public final class CallAdapters {
    public static class DispatchedCall {
        public static class Relay {
            public DispatchedCall this$0;
        }
    }
}
