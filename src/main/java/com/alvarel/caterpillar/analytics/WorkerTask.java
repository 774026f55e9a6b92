/*
 * A unit of background work in continuation-passing form that finishes with a JobResult.
 */
package com.alvarel.caterpillar.analytics;

import kotlin.coroutines.Continuation;

public interface WorkerTask {
    Object execute(Continuation<? super JobResult> callback);
}
