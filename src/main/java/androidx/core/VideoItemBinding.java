/*
 * Binding for a video list row that declares no variables. It maps nine views out of the root,
 * hands them to ItemRankChildBinding, and tracks a single dirty flag. invalidateAll sets the flag
 * and requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it
 * is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

public class VideoItemBinding extends ItemRankChildBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, and the constructor's invalidateAll call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 holds the root layout,
        // which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.rlIndex, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.actor, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_latest, 8);
    }

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are reordered into the superclass's parameter order. For example, slot 6 (actor)
        // goes first, and slot 0 (the root ConstraintLayout) goes fifth.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[3],
                (RelativeLayout) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7]);
        // Clears the root layout's tag before the binding registers itself on the root view under
        // the data-binding tag key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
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
        synchronized (this) {
            // There is nothing to bind, so running the bindings only resets the dirty flag that
            // hasPendingBindings checks.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
