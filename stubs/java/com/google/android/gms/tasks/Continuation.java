// Stand-in for the Play services tasks class com.google.android.gms.tasks.Continuation: only the members this project calls.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
