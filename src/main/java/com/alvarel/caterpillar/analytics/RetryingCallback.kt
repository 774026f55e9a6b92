/*
 * Wraps a Retrofit callback so each failure re-enqueues a clone of the call after a BackoffPolicy
 * delay with random jitter. Responses, error statuses included, go straight to the delegate.
 */
package com.alvarel.caterpillar.analytics

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetryingCallback<T>(
    private val delegate: Callback<T>,
    private val baseDelayMs: Int,
    private val maxRetries: Int,
) : Callback<T> {

    constructor(delegate: Callback<T>) : this(delegate, 5000, 3)

    private var retryCount = 0

    override fun onFailure(call: Call<T>, t: Throwable) {
        // With the default of 3, failures one to three retry and the fourth reaches the delegate.
        retryCount++
        if (retryCount > maxRetries) {
            delegate.onFailure(call, t)
            return
        }
        // Random jitter of 1000 to 5000 ms
        val jitter = (Math.random() * 4001 + 1000).toLong()
        val delay = BackoffPolicy.delay(baseDelayMs, retryCount, jitter)
        // Throws if the calling thread has no Looper.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({ call.clone().enqueue(this) }, delay)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        delegate.onResponse(call, response)
    }
}
