package com.alvarel.caterpillar.analytics;

public interface EventApi {
    Object store(String appToken, String nonce, AppendBatchRequest signal, DeliveryContinuation callback);
    Object send(String appToken, AppendBatchRequestV0 request, s4.f_2<? super JobResult> callback);
}
