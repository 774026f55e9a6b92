// Stand-in for a renamed Lottie internal, a network fetch result (network.FetchResult): only the members this project calls.
package network;

public class FetchResult {
    public java.net.HttpURLConnection connection;

    public String error() {
        return null;
    }

    public void close() throws java.io.IOException {
    }
}
