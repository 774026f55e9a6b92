/*
 * Sets an event's status to the fixed code 2 and stamps its update time, in one transaction, using
 * the DAO's shared update statement.
 */
package com.alvarel.caterpillar.analytics;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class UpdateEventStatusCallable implements Callable {
    /**
     * Always 2 as set in the constructor; getNextEvent then skips the row until more than 5000 ms
     * have passed since updatedAt.
     */
    public final int status;
    public final long updatedAt;
    public final int id;
    public final BatchedEventDaoImpl dao;

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.__updateEventStatusStatement.acquire();
        // The binding order follows the placeholders: status first, then updated_at, then the id
        // in the WHERE clause.
        statement.bindLong(1, this.status);
        statement.bindLong(2, this.updatedAt);
        statement.bindLong(3, this.id);
        this.dao.__db.beginTransaction();

        Object result;
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            // Released in finally even on failure, so the shared statement is not left held.
            dao.__updateEventStatusStatement.release(statement);
        }

        return result;
    }

    public UpdateEventStatusCallable(BatchedEventDaoImpl dao, long updatedAt, int id) {
        this.dao = dao;
        this.status = 2;
        this.updatedAt = updatedAt;
        this.id = id;
    }
}
