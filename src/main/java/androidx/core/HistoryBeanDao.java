/*
 * Persists HistoryItem records in the HistoryBean table of a Room database and reads them back.
 * The constructor prepares an insert adapter and a shared delete statement; deleteById and
 * insertOrReplace run them inside a transaction, while getById and selectPage acquire a pooled
 * query, copy each cursor row into a new HistoryItem and release the query in finally. The insert
 * and both reads handle the same eleven columns, so a column added to one must be added to the
 * other two, in the same order in the insert.
 */
package androidx.core;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method first checks that no suspending transaction is open; the two writes also refuse to
 * run on the main thread before beginning their transaction.
 */
public final class HistoryBeanDao implements SegmentStore {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryBean;
    /**
     * One delete statement reused across calls through acquire and release, so two calls must not
     * hold it at the same time.
     */
    public final SharedSQLiteStatement preparedStmtOfDeleteById;

    /**
     * Both statements are bound to the same database that the reads query.
     */
    public HistoryBeanDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryItem>(database) {
            @Override
            public String createQuery() {
                // On a constraint conflict, OR REPLACE deletes the clashing row and inserts this
                // one instead of failing. The column order here fixes placeholder indices 1 to 11
                // used in bind.
                return "INSERT OR REPLACE INTO `HistoryBean` (`id`,`name`,`thumb`,`classa`,`year`,`area`,`percentage`,`curProgress`,`urlIndex`,`playSourceIndex`,`last_view_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HistoryItem historyItem) {
                // Indices follow the column list above: id is 1 and last_view_time is 11.
                supportSQLiteStatement.bindLong(1, historyItem.id);
                // Each String field is bound as NULL when it is null; the other fields are bound
                // with no null check.
                if (historyItem.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, historyItem.name);
                }
                if (historyItem.thumb == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, historyItem.thumb);
                }
                if (historyItem.classa == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, historyItem.classa);
                }
                supportSQLiteStatement.bindLong(5, historyItem.year);
                if (historyItem.area == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, historyItem.area);
                }
                // percentage is bound as a real value and read back with getFloat in both reads.
                supportSQLiteStatement.bindDouble(7, historyItem.percentage);
                supportSQLiteStatement.bindLong(8, historyItem.curProgress);
                supportSQLiteStatement.bindLong(9, historyItem.urlIndex);
                supportSQLiteStatement.bindLong(10, historyItem.playSourceIndex);
                supportSQLiteStatement.bindLong(11, historyItem.lastViewTime);
            }
        };
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone.
                return "DELETE  FROM HistoryBean where id=?";
            }
        };
    }

    @Override
    public void deleteById(int id) {
        // The order matters here. No suspending transaction may be open, the statement is bound, and the write
        // is refused on the main thread before the transaction starts.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.preparedStmtOfDeleteById.acquire();
        supportSQLiteStatement.bindLong(1, id);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // An id with no row deletes nothing and raises no error.
            supportSQLiteStatement.execute();
            // Without this mark endTransaction rolls back, so a thrown execute leaves the table
            // unchanged.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Hand the shared statement back so it can be acquired again.
            this.preparedStmtOfDeleteById.release(supportSQLiteStatement);
        }
    }

    @Override
    public HistoryItem getById(int id) {
        HistoryItem historyItem;
        // The 1 is the number of placeholders; the query object comes from Room's pool and goes
        // back to it through release in finally.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from HistoryBean where id=? ", 1);
        acquire.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once; a missing column throws
            // IllegalArgumentException before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "thumb");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "classa");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "area");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "percentage");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "curProgress");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "urlIndex");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "playSourceIndex");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "last_view_time");
            // Only the first row is read; an id with no row yields null rather than an exception.
            if (query.moveToFirst()) {
                historyItem = new HistoryItem();
                historyItem.id = query.getInt(columnIndex);
                // Text columns go through isNull so a NULL in the table becomes a null field.
                if (query.isNull(columnIndex2)) {
                    historyItem.name = null;
                } else {
                    historyItem.name = query.getString(columnIndex2);
                }
                if (query.isNull(columnIndex3)) {
                    historyItem.thumb = null;
                } else {
                    historyItem.thumb = query.getString(columnIndex3);
                }
                if (query.isNull(columnIndex4)) {
                    historyItem.classa = null;
                } else {
                    historyItem.classa = query.getString(columnIndex4);
                }
                // Numeric columns are read with no isNull check.
                historyItem.year = query.getInt(columnIndex5);
                if (query.isNull(columnIndex6)) {
                    historyItem.area = null;
                } else {
                    historyItem.area = query.getString(columnIndex6);
                }
                historyItem.percentage = query.getFloat(columnIndex7);
                historyItem.curProgress = query.getLong(columnIndex8);
                historyItem.urlIndex = query.getInt(columnIndex9);
                historyItem.playSourceIndex = query.getInt(columnIndex10);
                historyItem.lastViewTime = query.getLong(columnIndex11);
            } else {
                historyItem = null;
            }
            return historyItem;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insertOrReplace(HistoryItem historyItem) {
        // Same guards and transaction as deleteById; the adapter's insert runs the OR REPLACE
        // statement with bind.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHistoryBean.insert(historyItem);
            // Marked successful only after insert returns, so a failed insert is rolled back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<HistoryItem> selectPage(int limit, int offset) {
        // Rows come with the newest last_view_time first; limit 20 with offset 40, for example,
        // returns rows 41 to 60 of that order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from HistoryBean ORDER BY last_view_time desc  limit ? offset ? ", 2);
        acquire.bindLong(1, limit);
        acquire.bindLong(2, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<HistoryItem> arrayList;
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "thumb");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "classa");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "area");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "percentage");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "curProgress");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "urlIndex");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "playSourceIndex");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "last_view_time");
            // The list is sized to the rows of the page; an empty page gives an empty list, never
            // null.
            arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once.
            while (query.moveToNext()) {
                HistoryItem historyItem = new HistoryItem();
                historyItem.id = query.getInt(columnIndex);
                if (query.isNull(columnIndex2)) {
                    historyItem.name = null;
                } else {
                    historyItem.name = query.getString(columnIndex2);
                }
                if (query.isNull(columnIndex3)) {
                    historyItem.thumb = null;
                } else {
                    historyItem.thumb = query.getString(columnIndex3);
                }
                if (query.isNull(columnIndex4)) {
                    historyItem.classa = null;
                } else {
                    historyItem.classa = query.getString(columnIndex4);
                }
                historyItem.year = query.getInt(columnIndex5);
                if (query.isNull(columnIndex6)) {
                    historyItem.area = null;
                } else {
                    historyItem.area = query.getString(columnIndex6);
                }
                historyItem.percentage = query.getFloat(columnIndex7);
                historyItem.curProgress = query.getLong(columnIndex8);
                historyItem.urlIndex = query.getInt(columnIndex9);
                historyItem.playSourceIndex = query.getInt(columnIndex10);
                historyItem.lastViewTime = query.getLong(columnIndex11);
                arrayList.add(historyItem);
            }
        } finally {
            query.close();
            acquire.release();
        }
        // Returned after the finally block, once the cursor is closed; the items hold values
        // copied out of it.
        return arrayList;
    }
}
