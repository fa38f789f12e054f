/*
 * Builds the SupportSQLiteOpenHelper Room uses for this database: a RoomOpenHelper delegate
 * creates, drops and opens the HistoryBean, BookmarkBean and SearchHistory tables and checks the
 * identity hash, while the configuration's factory opens the file. Opening stores the database in
 * mDatabase and starts the invalidation tracker on the same three tables. Each DAO getter builds
 * its DAO once on first call and shares it afterwards.
 */
package com.velratix.video.db;

import androidx.core.BookmarkDao;
import androidx.core.BookmarkDaoApi;
import androidx.core.HistoryBeanDao;
import androidx.core.SegmentStore;
import androidx.core.sn1;
import androidx.core.sn1_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room's compiler would generate for AppDatabase (Room finds it by the name
 * AppDatabase_Impl): it creates the tables of jinri.db (version 1) and hands out the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the tables are created; on each open RoomOpenHelper
     * compares the stored hash with this one and throws for a file whose schema came from
     * different entities.
     */
    private static final String IDENTITY_HASH = "5b1f6f2e0c7a4d3b9e8a1c2d3e4f5a6b";
    /**
     * Volatile so a DAO built under the lock in a getter is seen fully constructed by threads that
     * read it without the lock.
     */
    private volatile SegmentStore _historyDao;
    private volatile BookmarkDaoApi _collectionDao;
    private volatile sn1 _searchHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version; RoomOpenHelper compares it with the
        // file's version to choose between onCreate, a migration or dropAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`id` INTEGER NOT NULL, `name` TEXT, `thumb` TEXT, `classa` TEXT, `year` INTEGER NOT NULL, `area` TEXT, `percentage` REAL NOT NULL, `curProgress` INTEGER NOT NULL, `urlIndex` INTEGER NOT NULL, `playSourceIndex` INTEGER NOT NULL, `last_view_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkBean` (`id` INTEGER NOT NULL, `thumb` TEXT, `title` TEXT, `classa` TEXT, `year` INTEGER NOT NULL, `time` INTEGER NOT NULL, `area` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`keyword` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // The master table and its hash row are written in the same step as the data
                // tables, so a fresh file passes the hash check on its next open.
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                _db.execSQL("DROP TABLE IF EXISTS `BookmarkBean`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
                // Runs on a destructive migration; callbacks registered on the builder are told
                // after the tables are gone.
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is kept in mDatabase and the invalidation tracker set up on it
                // before any callback's onOpen runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }
        }, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches the three tables by name; the empty maps mean no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "HistoryBean", "BookmarkBean", "SearchHistory");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HistoryBean`");
            _db.execSQL("DELETE FROM `BookmarkBean`");
            _db.execSQL("DELETE FROM `SearchHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a FULL WAL checkpoint moves logged pages into the main
            // file so VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public SegmentStore getHistoryDao() {
        // Double-checked locking: the unlocked read is the fast path once the DAO exists; the
        // second check under the lock keeps two racing first callers from building two DAOs. The
        // other two getters follow the same pattern.
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryBeanDao(this);
            }
            return _historyDao;
        }
    }

    @Override
    public BookmarkDaoApi getCollectionDao() {
        if (_collectionDao != null) {
            return _collectionDao;
        }
        synchronized (this) {
            if (_collectionDao == null) {
                _collectionDao = new BookmarkDao(this);
            }
            return _collectionDao;
        }
    }

    @Override
    public sn1 getSearchHistoryDao() {
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        }
        synchronized (this) {
            if (_searchHistoryDao == null) {
                _searchHistoryDao = new sn1_Impl(this);
            }
            return _searchHistoryDao;
        }
    }
}
