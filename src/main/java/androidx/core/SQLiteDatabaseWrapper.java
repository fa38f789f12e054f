/*
 * Adapts a framework SQLiteDatabase to the SupportSQLiteDatabase interface, passing transactions,
 * statements, exec calls and state checks straight through. Both query paths run SQL through
 * rawQueryWithFactory with an empty argument array. Binding happens in a cursor factory, where the
 * SupportQuery writes its own arguments into the SQLiteQuery before the cursor is built.
 */
package androidx.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.util.List;

public class SQLiteDatabaseWrapper implements SupportSQLiteDatabase {
    /**
     * A shared zero-length array is passed as the selection args, because the real values are
     * bound by the cursor factory instead.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SQLiteDatabaseWrapper(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    @Override
    public void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public TimedSource compileStatement(String sql) {
        // Each call compiles a new statement and wraps it in a FrameworkStatement.
        return new FrameworkStatement(this.database.compileStatement(sql));
    }

    @Override
    public void close() throws IOException {
        this.database.close();
    }

    @Override
    public void endTransaction() {
        // Pairs with beginTransaction. The framework commits only if setTransactionSuccessful was
        // called before this; otherwise it rolls back.
        this.database.endTransaction();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }

    @Override
    public String getPath() {
        return this.database.getPath();
    }

    @Override
    @RequiresApi(api = 16)
    public boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    @RequiresApi(api = 16)
    public Cursor query(SupportQuery query, CancellationSignal cancellationSignal) {
        SQLiteDatabase sQLiteDatabase = this.database;
        String sql = query.getSql();
        String[] strArr = EMPTY_ARGS;
        // Unlike rawQuery, this overload passes a CancellationSignal to the framework, which
        // throws OperationCanceledException if the signal is canceled while the query runs.
        return sQLiteDatabase.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqLiteQuery) {
                // The SupportQuery binds its arguments onto the compiled query through
                // SqliteStatementBinder, filling the slots the empty array left unbound.
                query.bindTo(new SqliteStatementBinder(sqLiteQuery));
                return new SQLiteCursor(driver, editTable, sqLiteQuery);
            }
        }, sql, strArr, null, cancellationSignal);
    }

    @Override
    public Cursor query(String query) {
        // Plain SQL is wrapped in a SimpleSqliteQuery and sent through rawQuery, so it takes the
        // same factory path with no cancellation signal.
        return rawQuery(new SimpleSqliteQuery(query));
    }

    @Override
    public boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        // bindArgs are positional values for the ? placeholders in sql.
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public Cursor rawQuery(SupportQuery query) {
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqLiteQuery) {
                query.bindTo(new SqliteStatementBinder(sqLiteQuery));
                return new SQLiteCursor(driver, editTable, sqLiteQuery);
            }
        }, query.getSql(), EMPTY_ARGS, null);
    }

    @Override
    public void setTransactionSuccessful() {
        // Must be called between beginTransaction and endTransaction, with no further database
        // work before endTransaction.
        this.database.setTransactionSuccessful();
    }
}
