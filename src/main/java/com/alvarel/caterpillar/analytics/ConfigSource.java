package com.alvarel.caterpillar.analytics;

import kotlin.coroutines.Continuation;

public interface ConfigSource {
    Object fetch(Continuation<? super JobResult> callback);
}
