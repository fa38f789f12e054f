/*
 * Abstract binding for one downloading-task row: the generated subclass passes in seven views (a
 * checkbox, three images, a progress bar and two texts), and each is kept in a final field for the
 * adapter.
 */
package androidx.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of item_m3u8_downloading that DownloadingAdapter fills.
 */
public abstract class ItemM3u8DownloadingBinding extends PlainBinding {
    public final CheckBox checkBox;
    public final ImageView actionButton;
    public final ImageView coverImage;
    public final ImageView stateIcon;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView titleText;

    public ItemM3u8DownloadingBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox,
            ImageView actionButton,
            ImageView coverImage,
            ImageView stateIcon,
            ProgressBar progressBar,
            TextView statusText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Arguments land in declaration order; the three ImageView parameters share a type, so a
        // misordered call compiles but fills the wrong views.
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.stateIcon = stateIcon;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.titleText = titleText;
    }
}
