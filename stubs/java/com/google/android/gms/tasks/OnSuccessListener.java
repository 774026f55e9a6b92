// Stand-in for the Play services tasks class com.google.android.gms.tasks.OnSuccessListener: only the members this project calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
