package androidx.core;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A searched keyword (w) and when it was searched (ww, epoch milliseconds): a row of the
 * SearchHistory table of jinri.db. The keyword is the key, so searching it again moves it to the
 * front instead of adding a second row.
 */
@Entity(tableName = "SearchHistory")
public class rn1 {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "keyword")
    public String w;
    @ColumnInfo(name = "time")
    public long ww;
}
