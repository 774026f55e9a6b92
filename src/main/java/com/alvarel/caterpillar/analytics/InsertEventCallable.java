/*
 * Stores one event inside a transaction of its own, through the DAO's insert adapter.
 */
package com.alvarel.caterpillar.analytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEventCallable implements Callable {
    public final BatchedEventRecord event;
    public final BatchedEventDaoImpl dao;

    @Override
    public final Object call() {
        // If the insert throws, for example on a conflicting row, endTransaction runs without the
        // success mark and nothing is written.
        dao.__db.beginTransaction();

        Object result;
        try {
            dao.__insertAdapterOfBatchedEventRecord.insert(event);
            dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }

        return result;
    }

    public InsertEventCallable(BatchedEventDaoImpl dao, BatchedEventRecord event) {
        this.dao = dao;
        this.event = event;
    }
}
