/*
 * Holds the reusable SQL that sets one event's status and update time by id.
 */
package com.alvarel.caterpillar.analytics;

import androidx.room.SharedSQLiteStatement;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

public final class UpdateEventStatusStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Binding order is status, updated_at and then id, which matches what
        // UpdateEventStatusCallable binds.
        return "UPDATE batched_events SET status = ?, updated_at = ? WHERE id = ?";
    }

    public UpdateEventStatusStatement(BatchedEventDatabase database) {
        super(database);
    }
}
