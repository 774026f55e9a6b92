/*
 * Runs the DAO's prepared retry-count UPDATE for one row inside a transaction and returns Unit. It
 * borrows the DAO's shared statement, binds the timestamp and then the id, and always hands the
 * statement back afterwards.
 */
package com.alvarel.caterpillar.analytics;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class UpdateRetryCountCallable implements Callable {
    public final long updatedAt;
    public final int id;
    public final BatchedEventDaoImpl dao;

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.__updateRetryCountStatement.acquire();
        // The bind order must match the placeholders of __updateRetryCountStatement: updatedAt
        // goes to 1 and id to 2.
        statement.bindLong(1, this.updatedAt);
        statement.bindLong(2, this.id);
        this.dao.__db.beginTransaction();

        Object result;
        try {
            statement.executeUpdateDelete();
            // Without this mark endTransaction rolls the update back; a throw from
            // executeUpdateDelete skips the mark.
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            dao.__updateRetryCountStatement.release(statement);
        }

        return result;
    }

    public UpdateRetryCountCallable(BatchedEventDaoImpl dao, long updatedAt, int id) {
        this.dao = dao;
        this.updatedAt = updatedAt;
        this.id = id;
    }
}
