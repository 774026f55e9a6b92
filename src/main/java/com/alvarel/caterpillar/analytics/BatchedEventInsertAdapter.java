/*
 * Writes a full BatchedEventRecord into batched_events, binding its seven columns in the order the
 * insert statement lists them.
 */
package com.alvarel.caterpillar.analytics;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

public final class BatchedEventInsertAdapter extends EntityInsertionAdapter {
    public final BatchedEventDaoImpl dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        BatchedEventRecord entity = (BatchedEventRecord) item;
        // A null app key or payload is bound as SQL NULL, because binding a null string directly
        // is not allowed.
        if (entity.getAppKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getAppKey());
        }

        if (entity.getPayload() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getPayload());
        }

        // The status enum is stored as the integer the DAO's shared codec produces.
        statement.bindLong(3, dao.__converter.encodeStatus(entity.getStatus()));
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindLong(5, entity.getUpdatedAt());
        statement.bindLong(6, entity.getRetryCount());
        statement.bindLong(7, entity.getId());
    }

    @Override
    public final String createQuery() {
        // An id of 0 is inserted as NULL, which leaves the key for SQLite to assign when the
        // column is an integer primary key; OR ABORT makes a conflicting row throw, and the
        // calling transaction is then ended unsuccessful.
        return "INSERT OR ABORT INTO `batched_events` (`app_key`,`payload`,`status`,`created_at`,`updated_at`,`retry_count`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
    }

    public BatchedEventInsertAdapter(BatchedEventDaoImpl dao, BatchedEventDatabase database) {
        super(database);
        this.dao = dao;
    }
}
