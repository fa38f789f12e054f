package androidx.core;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A watched film: a row of the HistoryBean table of jinri.db, keyed by the film's id. percentage is
 * the watched fraction (0.34 for 34 %), curProgress the position in milliseconds, urlIndex and
 * playSourceIndex the episode and source, lastViewTime when it was last watched (epoch
 * milliseconds). selected is the history screen's edit-mode mark and is not stored.
 */
@Entity(tableName = "HistoryBean")
public class HistoryItem {
    @PrimaryKey
    public int id;
    public String name;
    public String thumb;
    public String classa;
    public int year;
    public String area;
    public float percentage;
    public long curProgress;
    public int urlIndex;
    public int playSourceIndex;
    @ColumnInfo(name = "last_view_time")
    public long lastViewTime;
    @Ignore
    public boolean selected;
}
