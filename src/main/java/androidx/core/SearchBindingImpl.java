/*
 * Binds a search screen layout. The public constructor looks up sixteen ids in the hierarchy, and
 * the private constructor casts each found view to its widget type before passing them to
 * FragmentSearchBinding in its parameter order. These types include a ClearEditText, a
 * SmartRefreshLayout, a RecyclerView and an EmptyView. After construction the binding attaches
 * itself to the root view and requests a rebind. The dirty flag word, guarded by the instance
 * lock, is set by invalidateAll and cleared by executeBindings, which binds nothing because the
 * layout declares no expressions.
 */
package androidx.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kanju.movie.video.tv.film.zhuiju.R;

public class SearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Slot numbers are indices into the array that mapBindings fills; index 0 is reserved for
        // the root ConstraintLayout, so the table starts at 1 with title_layout.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.title_layout, 1);
        sViewIds.put(R.id.back, 2);
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.ivSearch, 4);
        sViewIds.put(R.id.select_delete, 5);
        sViewIds.put(R.id.rl_search, 6);
        sViewIds.put(R.id.et, 7);
        sViewIds.put(R.id.ivCancel, 8);
        sViewIds.put(R.id.rl_delete, 9);
        sViewIds.put(R.id.tv_select, 10);
        sViewIds.put(R.id.del, 11);
        sViewIds.put(R.id.all, 12);
        sViewIds.put(R.id.done, 13);
        sViewIds.put(R.id.srl_home_other_child, 14);
        sViewIds.put(R.id.rv, 15);
        sViewIds.put(R.id.empty, 16);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;

    public SearchBindingImpl(@Nullable BindingOwner ViewBindingOwner, @NonNull View root) {
        this(ViewBindingOwner, root, mapBindings(ViewBindingOwner, root, 17, null, sViewIds));
    }
    private SearchBindingImpl
            (BindingOwner ViewBindingOwner, View root, Object[] bindings) {
        // Arguments are picked by slot rather than in table order, e.g. bindings[12], the all
        // view, comes first; a mismatch between slot and parameter type fails with
        // ClassCastException here.
        super(ViewBindingOwner, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.lanlato.base.view.EmptyView) bindings[16]
            , (com.velratix.video.widget.view.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with a single bit, which is enough because there are
                // no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
