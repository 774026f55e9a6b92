// Stand-in for a renamed Lottie internal, the default network fetcher (network.DefaultFetcher): only the members this project calls.
package network;

public class DefaultFetcher {
    public static FetchResult fetch(String url) {
        return null;
    }
}
