/*
 * Data-binding class for a layout built from a ConstraintLayout title bar, text and image
 * controls, a RelativeLayout, a SmartRefreshLayout holding a RecyclerView, and an EmptyView. The
 * constructor has mapBindings collect 12 views into an array indexed by sViewsWithIds, with slot 0
 * holding the root. It casts those views into the superclass fields and tags the root with this
 * binding. dirtyFlags records pending work under the instance lock. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is nonzero.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kanju.movie.video.tv.film.zhuiju.R;

public class SelectDeleteBinding extends DoneFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // View ids map to array slots 1 through 11. Slot 0 is not listed here and receives the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.select_delete, 3);
        sViewsWithIds.put(R.id.rl_delete, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.del, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.done, 8);
        sViewsWithIds.put(R.id.srl_home_other_child, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }

    public long dirtyFlags;

    public SelectDeleteBinding(@Nullable BindingOwner bindingOwner, @NonNull View root) {
        // 12 is the array size: the root plus the 11 mapped views.
        this(bindingOwner, root, ViewDataBinding.mapBindings(bindingOwner, root, 12, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private SelectDeleteBinding(@Nullable BindingOwner bindingOwner, @NonNull View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. Slot 7 comes
        // first, then 6 and 8.
        super(bindingOwner, root, 0, (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[8], (EmptyView) bindings[11], (RelativeLayout) bindings[4], (RecyclerView) bindings[10], (ImageView) bindings[3], (SmartRefreshLayout) bindings[9], (TextView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[5]);
        // -1L marks every bit dirty until invalidateAll narrows the flags to 1.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag links the root view back to this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        // Reads and writes of dirtyFlags lock on this object so that changes are visible across
        // threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
