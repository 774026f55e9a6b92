// Stand-in for the Vungle SDK internal com.vungle.ads.internal.downloader.DownloadRequest: only the members this project calls.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
