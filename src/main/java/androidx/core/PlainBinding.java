package androidx.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common part of the app's bindings whose layouts declare no variables: nothing is bound, a
 * binding only hands out the views its screen reads. A subclass maps its views with mapBindings,
 * hands them to its base class and then calls attach(root).
 */
public abstract class PlainBinding extends ViewDataBinding {
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;

    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The id table for mapBindings: the view with ids[i] lands in slot i + 1 (slot 0 is the root). */
    protected static SparseIntArray ids(int... ids) {
        SparseIntArray table = new SparseIntArray(ids.length);
        for (int i = 0; i < ids.length; i++) {
            table.put(ids[i], i + 1);
        }
        return table;
    }

    /** Clears the root's layout tag and registers this binding on the root, as generated code does. */
    protected final void attach(View root) {
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
