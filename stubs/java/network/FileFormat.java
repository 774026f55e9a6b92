// Stand-in for a renamed Lottie internal, the file extension kinds (network.FileFormat): only the members this project calls.
package network;

public enum FileFormat {
    JSON,
    ZIP,
    GZIP
}
