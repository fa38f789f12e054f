package androidx.core;

/**
 * A database that runs SQL with bind arguments.
 */
public interface SqlDatabase {
    void execSql(String sql, Object[] bindArgs);
}
