/*
 * Data-binding class for a layout whose views are a RelativeLayout and a TextView with id tv. The
 * public constructor has ViewDataBinding.mapBindings collect views into a two-slot array, with
 * VIEW_ID_MAP placing R.id.tv in slot 1, and the private constructor hands them to the base class.
 * dirtyFlags is guarded by synchronizing on this: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

public class RelativeTextBinding extends RelativeTextBindingBase {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv, 1);
    }
    /**
     * Starting at -1 marks everything pending until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RelativeTextBinding(@Nullable BindingOwner bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    // Lets the views be looked up once before the super constructor runs
    private RelativeTextBinding(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (TextView)bindings[1]);
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under the dataBinding id, so the binding can later
        // be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first binding pass.
        this.invalidateAll();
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
            // Nothing is bound, so a binding pass only marks the work done.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // After the flag is set, requestRebind schedules executeBindings.
        this.requestRebind();
    }
}
