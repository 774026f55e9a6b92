/*
 * Retrofit endpoints that post raw request bodies to the collector service, either for one app or
 * as a batch.
 */
package com.alvarel.caterpillar.analytics;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CollectApi {

    /**
     * Posts the body for the app named in the path, with the nonce in a request header; Void means
     * the response body is ignored.
     */
    @POST("collector/caterpillar/{appId}/store")
    public Call<Void> store(
            @Header("x-gg-log-nonce") String nonce,
            @Path("appId") String appId,
            @Body RequestBody requestBodyBytes
    );

    /**
     * Posts a batch to a fixed path, with the caller's content digest sent in the x-content
     * header.
     */
    @POST("collector/caterpillar/batch/collect")
    public Call<Void> collect(
            @Header("x-content") String contentDigest,
            @Body RequestBody requestBodyBytes
    );



}
