/*
 * Binds a layout with a RelativeLayout root and no data. A static table maps 13 view ids to slots
 * 1 to 13, mapBindings fills a 14-slot array from the root's view tree once, and the private
 * constructor passes each cast slot to the base class, which keeps the views as fields. The
 * dirty-flag word is then the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it, each under the instance lock.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kanju.movie.video.tv.film.zhuiju.R;

public class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww  {

    /**
     * Slot 0 is kept for the root, so the ids start at 1 and the array in the public constructor
     * holds 14 slots, one more than the highest slot.
     */
    @Nullable public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 1);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rlBack, 2);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.ivBack, 3);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tv_task_title, 4);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tvEdit, 5);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rv, 6);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.edit_layout, 7);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.breakLine, 8);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rlEdit, 9);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tvSelect, 10);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tvDelete, 11);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rl_loading, 12);
        sViewIds.put(kanju.movie.video.tv.film.zhuiju.R.id.progressbar, 13);
    }

    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable BindingOwner bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    // The views are looked up once and handed on to the base binding.
    private wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BindingOwner bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, which matches onFieldChange handling no fields. The
        // views then follow the base parameter order, so slot 8, from R.id.breakLine, comes first
        // and slot 4, from R.id.tv_task_title, comes last.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[13]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Once the root's own tag is cleared, tagging the root with this binding under the
        // library's dataBinding id lets the library find the binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x1, so hasPendingBindings
        // reports true until the first executeBindings.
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
            // A set bit means a bind is pending: 0x1 after invalidateAll gives true, and 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Nothing is bound from data here, so clearing the flags is the whole bind step.
     */
    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and value, null included, and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll, so the 64-bit flag word is never seen half written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
