/*
 * Adapts the platform SQLiteOpenHelper to SupportSQLiteOpenHelper. The outer class creates one
 * OpenHelperImpl lazily under a lock and remembers the write-ahead-logging setting so it can be
 * applied even before the helper exists. OpenHelperImpl forwards configure, create, upgrade,
 * downgrade and open events to the callback, each with an oa0 wrapper cached in a shared
 * one-element array. openWritable reopens the database after a migration so the open callback runs
 * on a fresh open. A custom corruption handler reports the affected database files to the
 * callback.
 */
package androidx.core;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import androidx.annotation.RequiresApi;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class pa0 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper.w callback;
    public final Context context;
    public final String databaseName;
    /**
     * Guards openHelper and writeAheadLogging so that lazy creation and setting changes do not
     * race.
     */
    public final Object lock;
    public final boolean useNoBackupDir;
    public OpenHelperImpl openHelper;
    public boolean writeAheadLogging;

    public pa0(Context context, String name, SupportSQLiteOpenHelper.w callback, boolean useNoBackupDir) {
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        this.lock = new Object();
    }

    @Override
    public void close() {
        getHelper().close();
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    @RequiresApi(api = 16)
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            if (this.openHelper != null) {
                this.openHelper.setWriteAheadLoggingEnabled(enabled);
            }
            // Stored even when no helper exists yet, so getHelper applies it when it creates one.
            this.writeAheadLogging = enabled;
        }
    }

    public final OpenHelperImpl getHelper() {
        synchronized (this.lock) {
            if (this.openHelper == null) {
                // One-element array shared by the helper and its corruption handler, so both see
                // the same current wrapper and close can clear it.
                final oa0[] dbRef = new oa0[1];
                // A null name gives an in-memory database with SQLiteOpenHelper, so only a named
                // database is placed under the no-backup files directory.
                if (this.databaseName == null || !this.useNoBackupDir) {
                    this.openHelper = new OpenHelperImpl(this.context, this.databaseName, dbRef, this.callback);
                } else {
                    this.openHelper = new OpenHelperImpl(this.context, new File(this.context.getNoBackupFilesDir(), this.databaseName).getAbsolutePath(), dbRef, this.callback);
                }
                this.openHelper.setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }
        }
        return this.openHelper;
    }

    @Override
    public xx1 getWritableDatabase() {
        return getHelper().openWritable();
    }


    public static class OpenHelperImpl extends SQLiteOpenHelper {
        public final SupportSQLiteOpenHelper.w callback;
        public final oa0[] dbRef;
        public boolean upgradeOrDowngrade;

        public static oa0 ensureWrapper(oa0[] info, SQLiteDatabase db) {
            oa0 obj = info[0];
            // A new wrapper is made only when none is cached or the cached one wraps a different
            // SQLiteDatabase instance, so repeated callbacks on one open share a wrapper.
            if (obj == null || obj.w != db) {
                info[0] = new oa0(db);
            }
            return info[0];
        }

        @Override
        public synchronized void close() {
            super.close();
            // Clearing the cache makes the next open build a wrapper around the new
            // SQLiteDatabase.
            this.dbRef[0] = null;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            this.callback.ww(ensureWrapper(this.dbRef, db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            this.callback.www(ensureWrapper(this.dbRef, db));
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            this.upgradeOrDowngrade = true;
            this.callback.wwww(ensureWrapper(this.dbRef, db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // Skipped when this open followed a migration; openWritable then closes and reopens,
            // and on that second open the flag is false so the callback runs.
            if (!this.upgradeOrDowngrade) {
                this.callback.wwwww(ensureWrapper(this.dbRef, db));
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            this.upgradeOrDowngrade = true;
            this.callback.wwwwww(ensureWrapper(this.dbRef, db), oldVersion, newVersion);
        }

        public OpenHelperImpl(Context context, String name, final oa0[] dbRef, final SupportSQLiteOpenHelper.w callback) {
            // callback.w supplies the version passed to SQLiteOpenHelper, which decides whether
            // onCreate, onUpgrade or onDowngrade fires.
            super(context, name, null, callback.w, new DatabaseErrorHandler() {
                @Override
                public void onCorruption(SQLiteDatabase sqLiteDatabase) {
                    oa0 dbObj = ensureWrapper(dbRef, sqLiteDatabase);
                    Objects.requireNonNull(callback);
                    dbObj.wwww();
                    // A closed database is reported with the single value from dbObj.wwww(),
                    // because its attached list can no longer be queried.
                    if (!dbObj.isOpen()) {
                        callback.w(dbObj.wwww());
                        return;
                    }
                    List<Pair<String, String>> attachedDbs = null;
                    try {
                        try {
                            attachedDbs = dbObj.wwwwwwwwwww();
                        } catch (SQLiteException e) {

                        }
                        try {
                            dbObj.close();
                        } catch (IOException e2) {

                        }
                    } finally {
                        // When the attached-database list was read, the second element of each
                        // pair is reported; if reading failed, it falls back to dbObj.wwww().
                        if (attachedDbs != null) {
                            Iterator<Pair<String, String>> it = attachedDbs.iterator();
                            while (it.hasNext()) {
                                callback.w((String)it.next().second);
                            }
                        } else {
                            callback.w(dbObj.wwww());
                        }
                    }
                }
            });
            this.callback = callback;
            this.dbRef = dbRef;
        }

        public oa0 getWrapper(SQLiteDatabase sqLiteDatabase) {
            return ensureWrapper(this.dbRef, sqLiteDatabase);
        }

        public synchronized xx1 openWritable() {
            // Reset before opening so that only hooks fired during this open can set it.
            this.upgradeOrDowngrade = false;
            SQLiteDatabase db = getWritableDatabase();
            if (this.upgradeOrDowngrade) {
                close();
                // The second open finds the version already current, so no hook sets the flag
                // again and the recursion ends after one level.
                return openWritable();
            }
            return getWrapper(db);
        }
    }
}
