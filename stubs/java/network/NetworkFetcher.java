// Stand-in for a renamed Lottie internal, the network fetcher (network.NetworkFetcher): only the members this project calls.
package network;

public class NetworkFetcher {
    public final NetworkCache cache;

    public NetworkFetcher(NetworkCache cache, DefaultFetcher fetcher) {
        this.cache = cache;
    }

    /**
     * Returns null here; Lottie's version returns a parsed composition result.
     */
    public com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> fromInputStream(android.content.Context context, String url, java.io.InputStream input, String contentType, String cacheKey) {
        return null;
    }
}
