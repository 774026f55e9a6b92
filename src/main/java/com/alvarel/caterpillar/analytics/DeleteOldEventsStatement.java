/*
 * Holds the reusable SQL that deletes events created before a cutoff or retried more than a set
 * number of times.
 */
package com.alvarel.caterpillar.analytics;

import androidx.room.SharedSQLiteStatement;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

public final class DeleteOldEventsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // The first placeholder is the creation cutoff and the second the retry ceiling; either
        // condition alone deletes a row.
        return "DELETE FROM batched_events WHERE created_at < ? or retry_count > ?";
    }

    public DeleteOldEventsStatement(BatchedEventDatabase database) {
        super(database);
    }
}
