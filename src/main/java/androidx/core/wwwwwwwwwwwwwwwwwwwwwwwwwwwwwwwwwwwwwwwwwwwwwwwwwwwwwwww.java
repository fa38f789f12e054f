/*
 * Holds eight of a layout's views as public final fields, each assigned once in the constructor,
 * so a subclass must supply all of them when it is built. The constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding before it stores the views.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends ViewDataBinding  {

    // views
    @NonNull
    public final View breakLine;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlLoading;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Takes thirteen views in a fixed parameter order that a subclass must follow when it casts
     * its looked-up views. Because super must come first in Java, the ViewDataBinding state is set
     * up before any field is assigned.
     */
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object bindingComponent, View root, int localFieldCount
        , View breakLine
        , LinearLayout editLayout
        , ImageView ivBack
        , ProgressBar progressbar
        , RelativeLayout rlBack
        , LinearLayout rlEdit
        , RelativeLayout rlLoading
        , RecyclerView rv
        , LinearLayout title
        , TextView tvDelete
        , TextView tvEdit
        , TextView tvSelect
        , TextView tvTaskTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.breakLine = breakLine;
        this.editLayout = editLayout;
        this.rlBack = rlBack;
        this.rlLoading = rlLoading;
        this.rv = rv;
        this.tvDelete = tvDelete;
        this.tvSelect = tvSelect;
        this.tvTaskTitle = tvTaskTitle;
    }

}
