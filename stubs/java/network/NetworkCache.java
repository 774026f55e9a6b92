// Stand-in for a renamed Lottie internal, the network cache (network.NetworkCache): only the members this project calls.
package network;

public class NetworkCache {
    public java.io.File cachedFile(String url) {
        return null;
    }
}
