package com.alvarel.caterpillar.analytics;

import f5.E_2;

/**
 * In store, the {appId} path segment is filled from the appId argument.
 */
public interface CollectApi {

    @w5.o_2("collector/caterpillar/{appId}/store")
    public v5.c_2<Void> store(
            @w5.i_2("x-gg-log-nonce") String nonce,
            @w5.s_2("appId") String appId,
            @w5.a_2 E_2 requestBodyBytes
    );

    @w5.o_2("collector/caterpillar/batch/collect")
    public v5.c_2<Void> collect(
            @w5.i_2("x-content") String contentType,
            @w5.a_2 E_2 requestBodyBytes
    );



}
