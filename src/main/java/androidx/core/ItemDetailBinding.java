/*
 * Abstract binding for one film detail row: the generated subclass passes in six views, which are
 * kept in final fields so the adapter fills them without view lookups.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of item_detail that VideoAdapter fills: poster, actors, area, summary, name and year.
 */
public abstract class ItemDetailBinding extends PlainBinding {
    public static final int initMarker = 0;
    public final ImageView ivPic;
    public final TextView tvActor;
    public final TextView tvArea;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvYear;

    public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivPic,
            TextView tvActor,
            TextView tvArea,
            TextView tvContent,
            TextView tvName,
            TextView tvYear) {
        // The parent constructor must run first, taking the binding component, root view and count
        // of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
        this.tvActor = tvActor;
        this.tvArea = tvArea;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvYear = tvYear;
    }
}
