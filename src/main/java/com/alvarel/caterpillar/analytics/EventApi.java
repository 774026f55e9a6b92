/*
 * Network side of event delivery, shaped as Kotlin suspending functions seen from Java.
 */
package com.alvarel.caterpillar.analytics;

import kotlin.coroutines.Continuation;

public interface EventApi {
    /**
     * The trailing Continuation receives the JobResult; the Object return is either that result or
     * the coroutine suspension marker.
     */
    Object sendSession(String appId, String jobId, AppendBatchRequest request, Continuation<? super JobResult> callback);
    Object send(String jobId, AppendBatchJsonRequest request, Continuation<? super JobResult> callback);
}
