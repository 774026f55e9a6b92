/*
 * Holds the reusable SQL that counts one more retry for an event by id and stamps its update time.
 */
package com.alvarel.caterpillar.analytics;

import androidx.room.SharedSQLiteStatement;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

public final class UpdateRetryCountStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // It adds one to retry_count and sets status to 1, so getNextEvent can pick the row again
        // at once; past 10 retries, deleteOldEvents removes it.
        return "UPDATE batched_events SET retry_count = retry_count + 1,status = 1,updated_at=? WHERE id = ?";
    }

    public UpdateRetryCountStatement(BatchedEventDatabase database) {
        super(database);
    }
}
