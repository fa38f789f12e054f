/*
 * Binds a layout made of a root ConstraintLayout, a SwipeRefreshLayout, a RecyclerView and an
 * EmptyView to the ContentListBinding superclass. The public constructor maps the views into a
 * four-slot array through idMap, and the private one passes them to the superclass. It then clears
 * the root's tag, registers this binding as the root view's data-binding tag and marks everything
 * dirty. No variables are bound, so executeBindings only resets the dirty flags that
 * hasPendingBindings reads.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

import kanju.movie.video.tv.film.zhuiju.R;

public class p90 extends ContentListBinding {
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts with every bit set so the binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings resets it to 0, always under the instance lock.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 3 hold the child views; slot 0 is the root ConstraintLayout, which is why
        // mapBindings is asked for 4 slots.
        idMap.put(R.id.refreshLayout, 1);
        idMap.put(R.id.rv, 2);
        idMap.put(R.id.emptyview, 3);
    }

    public p90(@Nullable BindingOwner bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Maps the views once and hands the result to the superclass constructor
    private p90(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmptyView) bindings[3], (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under this tag lets code that only holds the root view find this
        // binding again.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while dirtyFlags is non-zero, for example from construction until
            // the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
