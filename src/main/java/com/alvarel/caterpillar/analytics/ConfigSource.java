package com.alvarel.caterpillar.analytics;

public interface ConfigSource {
    Object fetch(s4.f_2<? super JobResult> callback);
}
