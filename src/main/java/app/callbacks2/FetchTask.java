/*
 * Runs as a Callable, usually on a worker thread, and either delegates to md or loads an animation
 * composition for a URL. In the loading path the shared network fetcher is created once, then the
 * on-disk cache is tried and, on a miss or a failed parse, the network. A success is put into the
 * in-memory cache under the key. Errors are returned inside the LottieResult rather than thrown.
 */
package app.callbacks2;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import animation.AnimationSettings;

import com.airbnb.lottie.model.LottieCompositionCache;

import logging.Logger;

import network.DefaultFetcher;
import network.FetchResult;
import network.FileFormat;
import network.NetworkCache;
import network.NetworkFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/**
 * Mode 0 delegates to md.a. Any other mode loads an animation from url, trying the on-disk cache
 * before the network, and returns the LottieResult.
 */
public final class FetchTask implements java.util.concurrent.Callable {
    public final int mode;
    /**
     * In mode 0 this is an md; otherwise it is the Context used to build the cache and to parse.
     */
    public final java.lang.Object owner;
    public final java.lang.String url;
    /**
     * In mode 0 this is an L4_2. Otherwise it is a String key, or null, which skips both the disk
     * lookup and the in-memory store.
     */
    public final java.lang.Object cacheKey;

    public FetchTask(java.lang.Object owner, java.lang.String url, java.lang.Object cacheKey, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @java.lang.Override
    public final java.lang.Object call() {
        switch (mode) {
            case 0:
                return com.inmobi.media.md.a((com.inmobi.media.md) this.owner, this.url, (com.inmobi.media.L4_2) this.cacheKey);
            default: {
                Context appContext = (Context) this.owner;
                String cacheKey = (String) this.cacheKey;
                // Double-checked creation: the lock on NetworkFetcher.class ensures that
                // concurrent first calls install only one fetcher in AnimationSettings.
                NetworkFetcher lottieNetworkFetcher = AnimationSettings.networkFetcher;
                if (lottieNetworkFetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        lottieNetworkFetcher = AnimationSettings.networkFetcher;
                        if (lottieNetworkFetcher == null) {
                            lottieNetworkFetcher = new NetworkFetcher(AnimationSettings.networkCache(appContext), new DefaultFetcher());
                            AnimationSettings.networkFetcher = lottieNetworkFetcher;
                        }
                    }
                }

                // Try the on-disk network cache first
                LottieComposition cachedData = null;
                if (cacheKey != null) {
                    NetworkCache networkCache = lottieNetworkFetcher.cache;
                    File cachedFile = null;
                    FileInputStream cachedStream = null;
                    try {
                        // Returns null when no cached file exists for the URL. That leaves
                        // cachedStream null and sends the load to the network.
                        cachedFile = networkCache.cachedFile(this.url);
                        if (cachedFile != null) {
                            cachedStream = new FileInputStream(cachedFile);
                        }
                    } catch (FileNotFoundException e) {
                        // a missing cache file counts as a cache miss
                        cachedStream = null;
                    }
                    Pair<FileFormat, InputStream> cached = null;
                    if (cachedStream != null) {
                        // The format comes from the file suffix, for example "a.zip" gives ZIP,
                        // "a.json.gz" gives GZIP, and any other suffix is read as plain JSON.
                        FileFormat format = cachedFile.getAbsolutePath().endsWith(".zip") ? FileFormat.ZIP
                                : cachedFile.getAbsolutePath().endsWith(".gz") ? FileFormat.GZIP : FileFormat.JSON;
                        Logger.trace();
                        cached = new Pair<>(format, cachedStream);
                    }
                    if (cached != null) {
                        FileFormat cachedFormat = cached.first;
                        InputStream input = cached.second;
                        LottieResult<LottieComposition> parsed;
                        switch (cachedFormat) {
                            case ZIP:
                                parsed = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(input), cacheKey);
                                break;
                            case GZIP:
                                try {
                                    // The GZIPInputStream constructor reads the header right away.
                                    // A corrupt header therefore becomes an error result here, and
                                    // the load falls back to the network.
                                    parsed = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(input), cacheKey);
                                } catch (IOException e) {
                                    parsed = new LottieResult<>(e);
                                }
                                break;
                            default:
                                parsed = LottieCompositionFactory.fromJsonInputStreamSync(input, cacheKey);
                                break;
                        }
                        // getValue is null when parsing failed, so a broken cache entry is treated
                        // like a miss.
                        cachedData = parsed.getValue();
                    }
                }

                LottieResult<LottieComposition> lottieResult;
                if (cachedData != null) {
                    lottieResult = new LottieResult<>(cachedData);
                } else {
                    Logger.trace();
                    Logger.trace();
                    FetchResult fetchResult = null;
                    try {
                        // Any exception from fetching, reading or parsing is caught below and
                        // turned into a failed result.
                        fetchResult = DefaultFetcher.fetch(this.url);
                        HttpURLConnection connection = fetchResult.connection;
                        boolean successful;
                        try {
                            // Integer division keeps only the status class, for example 204/100 =
                            // 2 counts as success and 304/100 = 3 does not. An IOException while
                            // reading the code counts as failure.
                            successful = connection.getResponseCode() / 100 == 2;
                        } catch (IOException e) {
                            successful = false;
                        }
                        if (!successful) {
                            lottieResult = new LottieResult<>(new IllegalArgumentException(fetchResult.error()));
                        } else {
                            // On success the fetcher parses the body using the content type, and
                            // may write the data to the disk cache under cacheKey.
                            lottieResult = lottieNetworkFetcher.fromInputStream(appContext, this.url, connection.getInputStream(), connection.getContentType(), cacheKey);
                            Logger.trace();
                        }
                    } catch (Exception e) {
                        lottieResult = new LottieResult<>(e);
                    } finally {
                        // The connection is closed whether the load succeeded or threw. A failure
                        // while closing is only logged, so it never replaces the result.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e) {
                                Logger.warning("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }

                // Keep successful results in the in-memory cache
                if (cacheKey != null) {
                    LottieComposition resultData = lottieResult.getValue();
                    if (resultData != null) {
                        // Only a non-null composition is stored, so failures are never cached and
                        // a later call retries.
                        LottieCompositionCache.getInstance().put(cacheKey, resultData);
                    }
                }
                return lottieResult;
            }
        }
    }
}
