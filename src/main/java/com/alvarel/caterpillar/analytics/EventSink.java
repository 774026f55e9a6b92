package com.alvarel.caterpillar.analytics;

import n4.B_2;

public interface EventSink {
    B_2 dispatch(String appToken, HoneycombSignal events, s4.f_2 callback);
}
