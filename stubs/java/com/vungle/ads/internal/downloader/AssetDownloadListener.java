// Stand-in for the Vungle SDK internal com.vungle.ads.internal.downloader.AssetDownloadListener: only the members this project calls.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    class DownloadError {
    }
}
