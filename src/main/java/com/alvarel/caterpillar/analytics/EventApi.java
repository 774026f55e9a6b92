package com.alvarel.caterpillar.analytics;

import kotlin.coroutines.Continuation;

public interface EventApi {
    Object sendSession(String appToken, String nonce, AppendBatchRequest signal, Continuation<? super Object> callback);
    Object send(String appToken, AppendBatchJsonRequest request, Continuation<? super JobResult> callback);
}
