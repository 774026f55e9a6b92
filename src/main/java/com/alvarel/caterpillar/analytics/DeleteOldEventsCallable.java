/*
 * Purges stored events that are too old or have been retried too often, in one transaction, using
 * the DAO's shared delete statement.
 */
package com.alvarel.caterpillar.analytics;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DeleteOldEventsCallable implements Callable {
    /**
     * Fixed at 10 by the constructor; rows whose retry_count exceeds this are deleted whatever
     * their age.
     */
    public final int maxRetryCount;
    public final long createdBefore;
    public final BatchedEventDaoImpl dao;

    @Override
    public final Object call() {
        // The shared statement is acquired and bound before the transaction starts, and the
        // finally block always releases it, so the next caller can reuse it.
        SupportSQLiteStatement statement = this.dao.__deleteOldEventsStatement.acquire();
        statement.bindLong(1, this.createdBefore);
        // With a cutoff of 1000, a row created at 1200 with retry_count 11 is deleted because 11 >
        // 10, while one with retry_count 10 is kept.
        statement.bindLong(2, this.maxRetryCount);
        this.dao.__db.beginTransaction();

        Object result;
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__deleteOldEventsStatement.release(statement);
        }

        return result;
    }

    public DeleteOldEventsCallable(BatchedEventDaoImpl dao, long createdBefore) {
        this.dao = dao;
        this.createdBefore = createdBefore;
        this.maxRetryCount = 10;
    }
}
