/*
 * Builds the navigation binding from an inflated root view. The public constructor scans the
 * hierarchy for the ids in a fixed table, and the private constructor casts the found views into
 * the superclass fields. The binding then tags the root with itself and schedules a rebind. Dirty
 * state lives in one long guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it. The layout has no expressions, so a rebind only
 * resets the flags.
 */
package androidx.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kanju.movie.video.tv.film.zhuiju.R;

public class NavigationBindingImpl extends NavigationBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not in the table and
        // holds the root, so for example R.id.bottom lands in bindings[3].
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.frame, 1);
        sViewIds.put(R.id.line, 2);
        sViewIds.put(R.id.bottom, 3);
        sViewIds.put(R.id.navHome, 4);
        sViewIds.put(R.id.ivNavHome, 5);
        sViewIds.put(R.id.tvNavHome, 6);
        sViewIds.put(R.id.navRank, 7);
        sViewIds.put(R.id.ivNavRank, 8);
        sViewIds.put(R.id.tvNavRank, 9);
        sViewIds.put(R.id.navFilm, 10);
        sViewIds.put(R.id.ivNavFilm, 11);
        sViewIds.put(R.id.tvNavFilm, 12);
        sViewIds.put(R.id.navDownload, 13);
        sViewIds.put(R.id.ivNavDownload, 14);
        sViewIds.put(R.id.tvNavDownload, 15);
        sViewIds.put(R.id.navMe, 16);
        sViewIds.put(R.id.ivNavMe, 17);
        sViewIds.put(R.id.tvNavMe, 18);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;

    public NavigationBindingImpl(@Nullable BindingOwner ViewBindingOwner, @NonNull View root) {
        // Nineteen slots cover the root plus the eighteen ids in the table.
        this(ViewBindingOwner, root, mapBindings(ViewBindingOwner, root, 19, null, sViewIds));
    }
    private NavigationBindingImpl
            (BindingOwner ViewBindingOwner, View root, Object[] bindings) {
        super(ViewBindingOwner, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root layout's untyped tag before the binding registers itself under the keyed
        // data binding tag.
        this.root.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // With no bound expressions there is nothing to apply; clearing the flags is what
            // makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
