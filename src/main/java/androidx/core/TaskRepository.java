/*
 * Time-indexed access to ExoPlayer subtitle Cue lists, by index or by timestamp.
 */
package androidx.core;

import java.util.List;
import com.google.android.exoplayer2.text.Cue;

public interface TaskRepository {
    int size();
    long getTimeAt(int index);
    List<Cue> getItemsAt(long time);
    int findIndex(long time);
}
