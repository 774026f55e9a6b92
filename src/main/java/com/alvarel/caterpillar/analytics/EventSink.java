/*
 * Receiver for signals tied to an app token, written as a Kotlin suspend function.
 */
package com.alvarel.caterpillar.analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventSink {
    /**
     * Completes through the Continuation with Unit once the signal has been handled.
     */
    Object dispatch(String appToken, HoneycombSignal signal, Continuation<? super Unit> callback);
}
