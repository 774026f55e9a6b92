/*
 * Implements the batched-event store over Room, with each write run as a coroutine on Room's
 * transaction path and one read for the next event to process. Every write is a separate Callable
 * that reads the public fields here, so the statements, adapters and database are shared state
 * across these classes. Insert and delete go through entity adapters; status, retry and cleanup
 * updates go through reusable shared statements. getNextEvent builds its read inline and either
 * runs it on the current thread or suspends the caller on the query executor.
 */
package com.alvarel.caterpillar.analytics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

public final class BatchedEventDaoImpl implements BatchedEventDao {
    /**
     * The open database; the callables reach it through this field to begin, mark and end their
     * own transactions.
     */
    public final RoomDatabase __db;

    public final BatchedEventInsertAdapter __insertAdapterOfBatchedEventRecord;

    public final BatchedEventDeleteAdapter __deleteAdapterOfBatchedEventRecord;

    public final UpdateEventStatusStatement __updateEventStatusStatement;
    public final DeleteOldEventsStatement __deleteOldEventsStatement;
    public final UpdateRetryCountStatement __updateRetryCountStatement;
    /**
     * Maps RecordStatus to and from the integer status column; the insert adapter also reads it
     * through its dao reference.
     */
    public final BatchedEventRecord.StatusCodec __converter = BatchedEventRecord.StatusCodec.INSTANCE;

    public BatchedEventDaoImpl(
            BatchedEventDatabase __db) {
        this.__db = __db;
        // The insert adapter gets this DAO so it can use __converter when binding the status
        // column.
        __insertAdapterOfBatchedEventRecord = new BatchedEventInsertAdapter(this, __db);
        __deleteAdapterOfBatchedEventRecord = new BatchedEventDeleteAdapter(__db);
        __updateEventStatusStatement = new UpdateEventStatusStatement(__db);
        __deleteOldEventsStatement = new DeleteOldEventsStatement(__db);
        __updateRetryCountStatement = new UpdateRetryCountStatement(__db);

    }

    @Override
    public Object insertEvent(BatchedEventRecord event, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable as a transaction; InsertEventCallable also
        // opens its own, so the work nests inside it.
        return CoroutinesRoom.execute(__db, true, new InsertEventCallable(this, event), continuation);
    }

    @Override
    public Object deleteEvent(BatchedEventRecord event, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteEventCallable(this, event), continuation);
    }

    @Override
    public Object updateEventStatus(int id, long updatedAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new UpdateEventStatusCallable(this, updatedAt, id), continuation);
    }

    @Override
    public Object updateRetryCount(int id, long updatedAt, Continuation<? super Unit> continuation) {
        // Runs UpdateRetryCountCallable, which is given the timestamp and the id in that order,
        // just as UpdateEventStatusCallable is.
        return CoroutinesRoom.execute(__db, true, new UpdateRetryCountCallable(this, updatedAt, id), continuation);
    }

    @Override
    public Object deleteOldEvents(long createdBefore, Continuation<? super Unit> continuation) {
        // Only the cutoff is passed; DeleteOldEventsCallable supplies its own retry ceiling of 10.
        return CoroutinesRoom.execute(__db, true, new DeleteOldEventsCallable(this, createdBefore), continuation);
    }

    @Override
    public Object getNextEvent(long now, Continuation<? super BatchedEventRecord> continuation) {
        try {
            // Picks the oldest row by created_at whose status is not 2, or whose status is 2 but
            // was last updated more than 5000 ms before now; with now = 20000, a status-2 row
            // updated at 14000 qualifies (6000 > 5000) and one updated at 16000 does not (4000).
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from batched_events where ( status != 2 or (status == 2 AND (? - updated_at)>5000)) order by created_at ASC LIMIT 1", 1);
            _statement.bindLong(1, now);
            CancellationSignal cancellationSignal = new CancellationSignal();
            Callable<BatchedEventRecord> callable = new Callable<BatchedEventRecord>() {
                @Override
                public BatchedEventRecord call() {
                    // Stays null when no row matches, so the caller gets null rather than an
                    // exception.
                    BatchedEventRecord _result = null;
                    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "app_key");
                        int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        // Only the first row is read; the query's LIMIT 1 means there is never
                        // more.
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
                            final int _tmp = _cursor.getInt(_cursorIndexOfStatus);
                            // The stored integer is turned back into a RecordStatus by the same
                            // codec the insert adapter encodes with.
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
                        _cursor.close();
                        _statement.release();
                    }
                }
            };
            // Already inside an open transaction: run the query on the current thread
            if (__db.isOpenInternal() && __db.inTransaction()) {
                return callable.call();
            }
            // The query dispatcher is created once and cached on the database
            Map<String, Object> backingFieldMap = __db.getBackingFieldMap();
            Object queryDispatcher = backingFieldMap.get("QueryDispatcher");
            // Built once from Room's query executor and then reused by later calls through the
            // database's shared map.
            if (queryDispatcher == null) {
                queryDispatcher = ExecutorsKt.from(__db.getQueryExecutor());
                backingFieldMap.put("QueryDispatcher", queryDispatcher);
            }
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) queryDispatcher;
            // Wraps the caller's continuation so the launched query can resume it later and so it
            // can be cancelled.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();
            // Launched in GlobalScope, so the query is not a child of the caller's job; the next
            // line links cancellation by hand.
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> resumeWithCall(callable, cancellableContinuation));
            // Cancelling the coroutine cancels the running query
            cancellableContinuation.invokeOnCancellation(cause -> { cancellationSignal.cancel(); job.cancel((CancellationException) null); return Unit.INSTANCE; });
            // Returns the suspension marker while the query is still running, or the value
            // straight away if it already resumed the caller.
            return cancellableContinuation.getResult();
        } catch (Throwable thrown) {
            // Any failure while setting up is passed on unchanged, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    // The launched block: runs the query and resumes the waiting caller with its result or its failure
    private static <T> Object resumeWithCall(Callable<T> callable, CancellableContinuation<? super T> continuation) {
        try {
            // The plain value is passed as a successful result; a throw from the query is caught
            // below and handed to the caller as a failure instead of escaping the launched
            // coroutine.
            continuation.resumeWith(callable.call());
        } catch (Throwable thrown) {
            continuation.resumeWith(ResultKt.createFailure(thrown));
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }


}
