package com.alvarel.caterpillar.analytics;

import N4.A_2;
import N4.E0_2;
import N4.I;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionElement;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO for the batched_events table. Each write callable shown opens its own transaction, and
 * getNextEvent is the only read.
 */
public final class BatchedEventDaoImpl implements BatchedEventDao {
    public final RoomDatabase __db;

    public final BatchedEventInsertAdapter __insertAdapterOfBatchedEventRecord;

    public final BatchedEventDeleteAdapter __deleteAdapterOfBatchedEventRecord;

    public final UpdateEventStatusStatement __updateEventStatusStatement;
    public final DeleteOldEventsStatement __deleteOldEventsStatement;
    public final UpdateRetryCountStatement __updateRetryCountStatement;
    /**
     * The insert adapter encodes status through this same instance and getNextEvent decodes with
     * it, so stored integers round-trip.
     */
    public final BatchedEventRecord.StatusCodec __converter = new BatchedEventRecord.StatusCodec();

    public BatchedEventDaoImpl(
            BatchedEventDatabase __db) {
        this.__db = __db;
        // The adapter holds this DAO only to reach __converter when binding status.
        __insertAdapterOfBatchedEventRecord = new BatchedEventInsertAdapter(this, __db);
        __deleteAdapterOfBatchedEventRecord = new BatchedEventDeleteAdapter(__db);
        __updateEventStatusStatement = new UpdateEventStatusStatement(__db);
        __deleteOldEventsStatement = new DeleteOldEventsStatement(__db);
        __updateRetryCountStatement = new UpdateRetryCountStatement(__db);

    }

    @Override
    public Object insertEvent(BatchedEventRecord event, InsertContinuation continuation) {
        return D4.a_2.x(__db, new InsertEventCallable(this, event), continuation);
    }

    @Override
    public Object deleteEvent(BatchedEventRecord event, DeliveryContinuation continuation) {
        return D4.a_2.x(__db, new DeleteEventCallable(this, event), continuation);
    }

    @Override
    public Object updateEventStatus(int id, long updatedAt, StatusUpdateContinuation continuation) {
        // Only id and time are passed; UpdateEventStatusCallable always writes status 2.
        return D4.a_2.x(__db, new UpdateEventStatusCallable(this, updatedAt, id), continuation);
    }

    @Override
    public Object updateRetryCount(int id, long updatedAt, DeliveryContinuation continuation) {
        return D4.a_2.x(__db, new UpdateRetryCountCallable(this, updatedAt, id), continuation);
    }

    @Override
    public Object deleteOldEvents(long createdBefore, s4.f_2 continuation) {
        // Rows with retry_count above 10 are deleted as well, not only those created before
        // createdBefore.
        return D4.a_2.x(__db, new DeleteOldEventsCallable(this, createdBefore), continuation);
    }

    @Override
    public Object getNextEvent(long now, s4.f_2<? super BatchedEventRecord> continuation) {
        try {
            // Picks the oldest row whose status is not 2, or is 2 but was last updated more than
            // 5000 before now. Example: now=20000, updated_at=14000 gives 6000 > 5000, so the row
            // is eligible again. An empty table gives null.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.k(1, "SELECT * from batched_events where ( status != 2 or (status == 2 AND (? - updated_at)>5000)) order by created_at ASC LIMIT 1");
            _statement.W(1, now);
            CancellationSignal cancellationSignal = new CancellationSignal();
            Callable<BatchedEventRecord> callable = new Callable<BatchedEventRecord>() {
                @Override
                public BatchedEventRecord call() {
                    BatchedEventRecord _result = null;
                    Cursor _cursor = C2.a_2.D(__db, _statement, false);
                    try {
                        // Columns are looked up by name, so the order SELECT * returns them in
                        // does not matter.
                        int _cursorIndexOfAppKey = I.s(_cursor, "app_key");
                        int _cursorIndexOfPayload = I.s(_cursor, "payload");
                        int _cursorIndexOfStatus = I.s(_cursor, "status");
                        int _cursorIndexOfCreatedAt = I.s(_cursor, "created_at");
                        int _cursorIndexOfUpdatedAt = I.s(_cursor, "updated_at");
                        int _cursorIndexOfRetryCount = I.s(_cursor, "retry_count");
                        int _cursorIndexOfId = I.s(_cursor, "id");
                        // LIMIT 1 means at most one row. With no row, _result stays null.
                        if (_cursor.moveToFirst()) {
                            final String _tmpAppKey;
                            if (_cursor.isNull(_cursorIndexOfAppKey)) {
                                _tmpAppKey = null;
                            } else {
                                _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                            }
                            final String _tmpPayload;
                            if (_cursor.isNull(_cursorIndexOfPayload)) {
                                _tmpPayload = null;
                            } else {
                                _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                            }
                            final BatchedEventRecord.RecordStatus _tmpStatus;
                            // Status is read as a plain int with no null check before decoding.
                            final int _tmp = _cursor.getInt(_cursorIndexOfStatus);
                            _tmpStatus = __converter.decodeStatus(_tmp);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            final int _tmpRetryCount;
                            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            _result = new BatchedEventRecord(_tmpAppKey, _tmpPayload, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpRetryCount, _tmpId);
                        }
                        return _result;
                    } finally {
                        // These run even when mapping throws. Each call builds its own _statement,
                        // so releasing it here is done exactly once.
                        _cursor.close();
                        _statement.release();
                    }
                }
            };
            // Already inside an open transaction: run the query on the current thread
            if (__db.isOpenInternal() && __db.inTransaction()) {
                return callable.call();
            }
            TransactionElement transactionElement = continuation.getContext().get(TransactionElement.a);
            // The query dispatcher is created once and cached on the database
            Map<String, Object> backingFieldMap = __db.getBackingFieldMap();
            Object queryDispatcher = backingFieldMap.get("QueryDispatcher");
            if (queryDispatcher == null) {
                queryDispatcher = G1.b_2.q(__db.getQueryExecutor());
                backingFieldMap.put("QueryDispatcher", queryDispatcher);
            }
            A_2 dispatcher = (A_2) queryDispatcher;
            N4.j_2 cancellableContinuation = new N4.j_2<>(1, I.w(continuation));
            cancellableContinuation.s();
            E0_2 job = N4.f_2.i(N4.h0.a, dispatcher, null, new androidx.room.d_2(callable, cancellableContinuation, null), 2);
            // Cancelling the coroutine cancels the running query
            cancellableContinuation.u(new W4.e_2(1, cancellationSignal, job));
            Object result = cancellableContinuation.q();
            t4.a_2 suspended = t4.a_2.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from the query propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
