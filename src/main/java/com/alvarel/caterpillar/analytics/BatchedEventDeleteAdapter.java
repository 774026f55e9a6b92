/*
 * Deletes one batched event by its id, binding only the id of the record it is given.
 */
package com.alvarel.caterpillar.analytics;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

public final class BatchedEventDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        BatchedEventRecord entity = (BatchedEventRecord) item;
        // Only the id is bound, so the other fields of the record have no effect on which row is
        // removed.
        statement.bindLong(1, entity.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `batched_events` WHERE `id` = ?";
    }

    public BatchedEventDeleteAdapter(BatchedEventDatabase database) {
        super(database);
    }
}
