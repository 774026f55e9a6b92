package com.alvarel.caterpillar.analytics

import android.os.Handler
import android.os.Looper
import v5.c_2
import v5.e_2
import v5.z_2

class RetryingCallback<T>(
    private val delegate: e_2<T>,
    private val baseDelayMs: Int,
    private val maxRetries: Int,
) : e_2<T> {

    constructor(delegate: e_2<T>) : this(delegate, 5000, 3)

    private var retryCount = 0

    override fun onFailure(call: c_2<T>, t: Throwable) {
        retryCount++
        if (retryCount > maxRetries) {
            delegate.onFailure(call, t)
            return
        }
        // Random jitter of 1000 to 5000 ms
        val jitter = (Math.random() * 4001 + 1000).toLong()
        val delay = BackoffPolicy.delay(baseDelayMs, retryCount, jitter)
        // Throws if the calling thread has no Looper; the retry is posted back to that thread.
        val handler = Handler(Looper.myLooper()!!)
        // Reuses this callback on a clone of the call, so retryCount keeps counting.
        handler.postDelayed({ call.clone().k(this) }, delay)
    }

    override fun onResponse(call: c_2<T>, response: z_2<T>) {
        delegate.onResponse(call, response)
    }
}
