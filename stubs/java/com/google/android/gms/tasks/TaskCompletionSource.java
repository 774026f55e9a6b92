// Stand-in for the Play services tasks class com.google.android.gms.tasks.TaskCompletionSource: only the members this project calls.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public boolean trySetResult(TResult result) { return false; }
}
