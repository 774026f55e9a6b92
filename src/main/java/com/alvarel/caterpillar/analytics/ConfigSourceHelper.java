package com.alvarel.caterpillar.analytics;

import kotlin.coroutines.Continuation;

public final class ConfigSourceHelper {
    /**
     * Forwards straight to source, passing callback and the result through unchanged.
     */
    public Object fetch(ConfigSource source, Continuation<? super JobResult> callback){
        return source.fetch(callback);
    }
}
