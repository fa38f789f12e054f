/*
 * Builds the concrete binding for the layout by locating its views once and wiring them into the
 * parent's final fields. The static table maps each view id to a slot in the array that
 * ViewDataBinding.mapBindings fills from the root, and the private constructor casts those slots
 * into the parent constructor. There are no variables or observed fields, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

public class ActivityEditTaskBindingImpl extends ActivityEditTaskBinding  {

    /**
     * Slot numbers run from 1 to 15. Slot 0 is the root view, cast and untagged in the
     * constructor, so the mapped array needs 16 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rlBack, 2);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.ivBack, 3);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tv_task_title, 4);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tvEdit, 5);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rv, 6);
        // The view with id breakLine lands in slot 7, which the constructor passes as the divider
        // argument.
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.breakLine, 7);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.linear, 8);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.iv_status, 9);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tv_status, 10);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.edit_layout, 11);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rlEdit, 12);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tvSelect, 13);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tvSelectCount, 14);
        sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.empty, 15);
    }

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true even before invalidateAll runs.
     * A value of 0 means there is nothing left to bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditTaskBindingImpl(@Nullable BindingOwner bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapChildren(bindingComponent, root));
    }
    /**
     * Each cast depends on sViewsWithIds. For example, tv_status is put at slot 10, so
     * bindings[10] becomes the tvStatus argument. Changing a slot number without the matching cast
     * would throw ClassCastException or bind the wrong view.
     */
    private ActivityEditTaskBindingImpl(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lanlato.base.view.EmptyView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets ViewDataBinding find the binding again from the
        // root view. invalidateAll then schedules the first executeBindings.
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
        // With no expressions to evaluate, a rebind only resets the flag, under the instance lock.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
        // concurrent set or reset of the long is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the flag is already set when the
        // rebind is scheduled.
        requestRebind();
    }

    private static Object[] mapChildren(BindingOwner bindingComponent,
            View root) {
        // Asks for 16 slots with no included layouts. Each child whose id is in sViewsWithIds is
        // placed at its slot.
        return ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
    }

}
