package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of item_play_source that PlaySourceAdapter fills: the selected mark and the source name.
 */
public abstract class ItemPlaySourceBinding extends PlainBinding {
    public final ImageView selectedIndicator;
    public final TextView sourceName;

    public ItemPlaySourceBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView selectedIndicator,
            TextView sourceName) {
        super(bindingComponent, root, localFieldCount);
        this.selectedIndicator = selectedIndicator;
        this.sourceName = sourceName;
    }
}
