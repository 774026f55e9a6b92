/*
 * Runs a WorkerTask from Java, where execute takes the Continuation explicitly and returns Object
 * rather than JobResult.
 */
package com.alvarel.caterpillar.analytics;

import kotlin.coroutines.Continuation;

public final class TaskWorker {
    /**
     * Forwards straight to task, passing callback and the result through unchanged.
     */
    public Object execute(WorkerTask task, Continuation<? super JobResult> callback){
        return task.execute(callback);
    }
}
