/*
 * Supplies the Room database for stored event batches. createOpenHelper builds the SQLite helper
 * that creates or drops the single batched_events table, and createInvalidationTracker watches
 * that table. Room calls both while it sets the database up. batchedEventDao builds one shared
 * BatchedEventDaoImpl on first request.
 */
package com.alvarel.caterpillar.analytics.implementation.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alvarel.caterpillar.analytics.BatchedEventDao;
import com.alvarel.caterpillar.analytics.BatchedEventDaoImpl;

import java.util.HashMap;

/**
 * The implementation Room.databaseBuilder finds by name: it creates the batched_events table in the
 * column order of BatchedEventInsertAdapter and hands out BatchedEventDaoImpl.
 */
public final class BatchedEventDatabase_Impl extends BatchedEventDatabase {
    /**
     * Passed as both the identity hash and the legacy hash, so RoomOpenHelper checks the stored
     * schema against this one value.
     */
    private static final String IDENTITY_HASH = "batched_events-1";

    private volatile BatchedEventDao _batchedEventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version this helper records for the database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps ids rising and never reuses a deleted row's id, so deleted
                // batches leave gaps.
                db.execSQL("CREATE TABLE IF NOT EXISTS `batched_events` (`app_key` TEXT, `payload` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `batched_events`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Each time the database opens, the handle is stored in RoomDatabase and the
                // invalidation tracker is prepared on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty; only batched_events is observed, so writes to
        // it notify Room observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "batched_events");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table, and a DELETE does not reset the AUTOINCREMENT
        // counter.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `batched_events`");
    }

    @Override
    public BatchedEventDao batchedEventDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from both building a DAO.
        if (_batchedEventDao == null) {
            synchronized (this) {
                if (_batchedEventDao == null) {
                    _batchedEventDao = new BatchedEventDaoImpl(this);
                }
            }
        }
        return _batchedEventDao;
    }
}
