/*
 * Abstract binding for one row of the downloading list: the generated subclass passes in twelve
 * views (a checkbox, two images, three layouts, two progress bars and four texts), and each is
 * kept in a final field for the adapter to fill.
 */
package androidx.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of item_files_downloading that DownloadingTaskAdapter fills.
 */
public abstract class ItemFilesDownloadingBinding extends PlainBinding {
    public final CheckBox checkBox;
    public final ImageView coverImage;
    public final ImageView statusIcon;
    public final LinearLayout actionLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout operationLayout;
    /**
     * Two separate progress bars are held, so each can be shown or updated on its own.
     */
    public final ProgressBar processingView;
    public final ProgressBar progressBar;
    /**
     * Size and total size are separate text views and can be set independently.
     */
    public final TextView sizeText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView totalSizeText;

    public ItemFilesDownloadingBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox,
            ImageView coverImage,
            ImageView statusIcon,
            LinearLayout actionLayout,
            LinearLayout infoLayout,
            LinearLayout operationLayout,
            ProgressBar processingView,
            ProgressBar progressBar,
            TextView sizeText,
            TextView statusText,
            TextView titleText,
            TextView totalSizeText) {
        super(bindingComponent, root, localFieldCount);
        // Views are stored exactly as passed; a null argument leaves a null field.
        this.checkBox = checkBox;
        this.coverImage = coverImage;
        this.statusIcon = statusIcon;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.operationLayout = operationLayout;
        this.processingView = processingView;
        this.progressBar = progressBar;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.totalSizeText = totalSizeText;
    }
}
