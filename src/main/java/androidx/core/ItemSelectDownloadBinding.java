package androidx.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of item_select_download that qo1 fills: the episode's label and the progress shown while
 * its address is resolved.
 */
public abstract class ItemSelectDownloadBinding extends PlainBinding {
    public final ProgressBar progress;
    public final TextView tvName;

    public ItemSelectDownloadBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progress,
            TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.tvName = tvName;
    }
}
