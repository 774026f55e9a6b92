// Stand-in for the Play services tasks class com.google.android.gms.tasks.Task: only the members this project calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X { return null; }
    public Task<TResult> addOnSuccessListener(java.util.concurrent.Executor executor, OnSuccessListener<? super TResult> listener) { return this; }
}
