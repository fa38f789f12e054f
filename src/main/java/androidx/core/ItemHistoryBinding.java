/*
 * Abstract binding for one watch-history row: the generated subclass passes in a checkbox, a cover
 * image and three text views, each kept in a final field.
 */
package androidx.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of item_history that the history adapter pf0 fills.
 */
public abstract class ItemHistoryBinding extends PlainBinding {
    public final CheckBox checkBox;
    public final ImageView cover;
    public final TextView progressText;
    public final TextView timeText;
    public final TextView titleText;

    public ItemHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox,
            ImageView cover,
            TextView progressText,
            TextView timeText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Views are stored as given after the parent constructor has run; a null argument leaves a
        // null field.
        this.checkBox = checkBox;
        this.cover = cover;
        this.progressText = progressText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
