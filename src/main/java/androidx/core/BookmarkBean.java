package androidx.core;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bookmarked film: a row of the BookmarkBean table of jinri.db, keyed by the film's id; time is
 * when it was bookmarked, in epoch milliseconds.
 */
@Entity
public class BookmarkBean {
    @PrimaryKey
    public int id;
    public String thumb;
    public String title;
    public String classa;
    public int year;
    public long time;
    public String area;
}
