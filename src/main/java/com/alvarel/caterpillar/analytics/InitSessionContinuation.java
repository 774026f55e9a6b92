/*
 * Holds the suspended state of AnalyticsImpl.startSession between resumptions and feeds each
 * resumed value back into it.
 */
package com.alvarel.caterpillar.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.alvarel.caterpillar.analytics.implementation.main.IAnalyticsImpl",
        f = "IAnalyticsImpl.kt",
        l = 98,
        m = "initSession"
)
public final class InitSessionContinuation extends ContinuationImpl {
    public final AnalyticsImpl analytics;
    /**
     * The value or failure delivered on the latest resumption, which startSession reads when it is
     * re-entered.
     */
    public Object result;
    public int label;
    public AnalyticsImpl impl;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, so startSession gets this same object
        // back marked as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.analytics.startSession(this);
    }

    public InitSessionContinuation(AnalyticsImpl analytics, Continuation<? super InitSessionContinuation> completion) {
        super((Continuation) completion);
        this.analytics = analytics;
    }
}
