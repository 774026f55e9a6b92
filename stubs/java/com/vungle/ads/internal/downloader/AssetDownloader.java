// Stand-in for the Vungle SDK internal com.vungle.ads.internal.downloader.AssetDownloader: only the members this project calls.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    public static void a(DownloadRequest request, AssetDownloader owner, AssetDownloadListener listener) {}
}
