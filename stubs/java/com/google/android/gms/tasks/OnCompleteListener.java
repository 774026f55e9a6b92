// Stand-in for the Play services tasks class com.google.android.gms.tasks.OnCompleteListener: only the members this project calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
