/*
 * Removes one stored event inside a transaction of its own, through the DAO's delete adapter.
 */
package com.alvarel.caterpillar.analytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEventCallable implements Callable {
    public final BatchedEventRecord event;
    public final BatchedEventDaoImpl dao;

    @Override
    public final Object call() {
        // Everything after this line runs in one transaction; if handle throws, endTransaction
        // runs without the success mark, so the delete is rolled back and the exception
        // propagates.
        dao.__db.beginTransaction();

        Object result;
        try {
            dao.__deleteAdapterOfBatchedEventRecord.handle(event);
            dao.__db.setTransactionSuccessful();
            // Unit is the value the suspending deleteEvent returns to its caller.
            result = Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }

        return result;
    }

    public DeleteEventCallable(BatchedEventDaoImpl dao, BatchedEventRecord event) {
        this.dao = dao;
        this.event = event;
    }
}
