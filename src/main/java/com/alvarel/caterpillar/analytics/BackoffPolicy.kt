/*
 * Computes an exponentially growing retry wait; for example base 500, retryCount 3 and jitter 40
 * give (500 shl 2) + 40 = 2040.
 */
package com.alvarel.caterpillar.analytics

/** The wait before a retry: the base delay, doubled for each earlier retry, plus the jitter. */
internal object BackoffPolicy {
    fun delay(baseDelayMs: Int, retryCount: Int, jitter: Long): Long =
        (baseDelayMs.toLong() shl (retryCount - 1)) + jitter
}
