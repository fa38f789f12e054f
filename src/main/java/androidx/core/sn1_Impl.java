/*
 * Implements the search-history DAO over a RoomDatabase. A prepared insert adapter and a shared
 * DELETE statement are built once in the constructor and reused. getAll reads the newest rows
 * through a pooled query, and insert and clear each run inside their own transaction.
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
 * Room's implementation of sn1 on the SearchHistory table, written the way Room's compiler writes
 * a DAO (this build runs no annotation processor over the Kotlin AppDatabase).
 */
public final class sn1_Impl implements sn1 {
    /** The search screen shows at most this many keywords. */
    public static final int SHOWN = 10;
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<rn1> __insertionAdapterOfRn1;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public sn1_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRn1 = new EntityInsertionAdapter<rn1>(__db) {
            @Override
            public String createQuery() {
                // keyword is the primary key, so inserting a keyword that already exists replaces
                // its row. That row keeps a single entry with the new time.
                return "INSERT OR REPLACE INTO `SearchHistory` (`keyword`,`time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, rn1 value) {
                // A null keyword is bound as SQL NULL.
                if (value.w == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.w);
                }
                stmt.bindLong(2, value.ww);
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SearchHistory";
            }
        };
    }

    @Override
    public List<rn1> getAll() {
        // The limit is bound as a parameter. With 25 stored rows, ordering by time descending and
        // limiting to 10 returns the 10 most recent.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from SearchHistory ORDER BY time desc limit ?", 1);
        _statement.bindLong(1, SHOWN);
        // Room throws here if called from inside a suspending transaction, where this blocking
        // query is not allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sizing the list from the cursor count avoids regrowing it while rows are read.
            final List<rn1> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final rn1 _item = new rn1();
                _item.w = _cursor.getString(_cursorIndexOfKeyword);
                _item.ww = _cursor.getLong(_cursorIndexOfTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if reading throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(rn1 searchHistory) {
        __db.assertNotSuspendingTransaction();
        // The insert runs in a transaction that commits only if setTransactionSuccessful is
        // reached.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRn1.insert(searchHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared DELETE statement is acquired here and released in the finally block, so the
        // next clear can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }
}
