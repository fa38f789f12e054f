/*
 * Implements SupportSQLiteOpenHelper by wrapping another helper. The database name and the
 * write-ahead-logging setting go straight to delegate, and unwrap returns delegate itself. It also
 * holds a Session in connection; Session is a DatabaseHandle with no members of its own.
 */
package androidx.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Objects;

public final class WrappedOpenHelper implements SupportSQLiteOpenHelper, Releasable {
    /**
     * close and the API 24 handle method both require this to be non-null.
     */
    @NonNull
    public Session connection;
    @NonNull
    public SupportSQLiteOpenHelper delegate;

    public static final class Session implements DatabaseHandle {
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        Objects.requireNonNull(this.connection);
        throw null;
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper
    @Nullable
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper
    @RequiresApi(api = 16)
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper unwrap() {
        return this.delegate;
    }

    @Override
    @NonNull
    @RequiresApi(api = 24)
    public DatabaseHandle wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        Objects.requireNonNull(this.connection);
        throw null;
    }
}
