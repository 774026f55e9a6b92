// Stand-in for the Vungle SDK internal com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1: only the members this project calls.
package com.vungle.ads.internal.load;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader owner, com.vungle.ads.internal.downloader.DownloadRequest request, com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError error) {}
}
