/*
 * Lets code written against the androidx SupportSQLiteProgram interface drive a framework
 * SQLiteProgram; the wrapper keeps no state of its own, so bindings, clearing and closing all land
 * on the wrapped statement.
 */
package androidx.core;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Adapts an SQLiteProgram to SupportSQLiteProgram by forwarding each bind unchanged. Parameter indexes
 * follow SQLite's rule of starting at 1.
 */
public class SqliteStatementBinder implements SupportSQLiteProgram {
    public final SQLiteProgram statement;

    public SqliteStatementBinder(SQLiteProgram program) {
        this.statement = program;
    }

    @Override
    public void close() {
        this.statement.close();
    }

    @Override
    public void bindString(int i, String value) {
        // The framework bindString rejects a null value with IllegalArgumentException, so null
        // arguments must go through bindNull.
        this.statement.bindString(i, value);
    }

    @Override
    public void bindDouble(int i, double value) {
        this.statement.bindDouble(i, value);
    }

    @Override
    public void bindLong(int i, long value) {
        this.statement.bindLong(i, value);
    }

    @Override
    public void bindBlob(int i, byte[] value) {
        this.statement.bindBlob(i, value);
    }

    @Override
    public void bindNull(int i) {
        this.statement.bindNull(i);
    }

    @Override
    public void clearBindings() {
        this.statement.clearBindings();
    }
}
