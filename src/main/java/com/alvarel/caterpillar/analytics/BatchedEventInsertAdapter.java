package com.alvarel.caterpillar.analytics;

import androidx.room.EntityInsertionAdapter;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

/**
 * Binds a BatchedEventRecord to the seven INSERT placeholders in column order.
 */
public final class BatchedEventInsertAdapter extends EntityInsertionAdapter {
    public final BatchedEventDaoImpl dao;

    @Override
    public final void bind(y0.f_2 statement, Object item) {
        BatchedEventRecord entity = (BatchedEventRecord) item;
        if (entity.getAppKey() == null) {
            statement.i0(1);
        } else {
            statement.N(1, entity.getAppKey());
        }

        if (entity.getPayload() == null) {
            statement.i0(2);
        } else {
            statement.N(2, entity.getPayload());
        }

        statement.W(3, dao.__converter.encodeStatus(entity.getStatus()));
        statement.W(4, entity.getCreatedAt());
        statement.W(5, entity.getUpdatedAt());
        statement.W(6, entity.getRetryCount());
        statement.W(7, entity.getId());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores id 0 as NULL so SQLite assigns a new id. ABORT makes a duplicate id
        // fail the insert.
        return "INSERT OR ABORT INTO `batched_events` (`app_key`,`payload`,`status`,`created_at`,`updated_at`,`retry_count`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
    }

    public BatchedEventInsertAdapter(BatchedEventDaoImpl dao, BatchedEventDatabase database) {
        super(database);
        this.dao = dao;
    }
}
