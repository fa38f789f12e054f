/*
 * Abstract binding for one row of the download list: the generated subclass passes in eight views
 * (five text views, two image views and a progress bar), and each is kept in a final field for the
 * adapter to read.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of item_mydownload that DownloadListAdapter fills (fields named as it reads them): video
 * count, downloading badge, cover, name, play button, status, size and progress.
 */
public abstract class ItemMydownloadBinding extends PlainBinding {
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ProgressBar wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Parameters follow the field order, text, text, image, text, image, text, text, progress bar;
     * with five TextView and two ImageView slots, a call that swaps two of the same type compiles
     * but binds the wrong views.
     */
    public ItemMydownloadBinding(Object bindingComponent, View root, int localFieldCount,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwww,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwwww,
            ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwww,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ProgressBar wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
        // Parent constructor first, then each view is stored unchanged; a null argument leaves a
        // null field.
        super(bindingComponent, root, localFieldCount);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
