package com.alvarel.caterpillar.analytics;

@u4.e_2(
        c = "com.alvarel.caterpillar.analytics.implementation.main.IAnalyticsImpl",
        f = "IAnalyticsImpl.kt",
        l = 98,
        m = "initSession"
)
public final class InitSessionContinuation extends u4.c_2 {
    public final AnalyticsImpl analytics;
    public Object result;
    public int label;
    public AnalyticsImpl impl;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells startSession this is a resumed call, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return AnalyticsImpl.startSession(this.analytics, this);
    }

    public InitSessionContinuation(AnalyticsImpl analytics, s4.f_2<? super InitSessionContinuation> completion) {
        super((s4.f_2) completion);
        this.analytics = analytics;
    }
}
