/*
 * Abstract binding for the download list's title row, keeping its single text view from the
 * generated subclass.
 */
package androidx.core;

import android.view.View;
import android.widget.TextView;

/**
 * The title of item_mydownload_title, which DownloadListAdapter fills.
 */
public abstract class ItemMydownloadTitleBinding extends PlainBinding {
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwww;

    public ItemMydownloadTitleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwww) {
        // The parent constructor must run before the field is set.
        super(bindingComponent, root, localFieldCount);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
