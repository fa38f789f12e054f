/*
 * Data-binding class for a layout with no variables: it finds the layout's views once and passes
 * them to the superclass constructor, and after that it only tracks a single dirty flag. The
 * static table maps view ids to slots in the array that ViewDataBinding.mapBindings fills. The
 * private constructor casts each slot to its view type, in the argument order the superclass
 * constructor expects. Slot 0 holds the root view, which has no entry in the table.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

import kanju.movie.video.tv.film.zhuiju.R;

public class HomeBinding extends pg0 {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so bindings count as pending from construction on; invalidateAll
     * then sets it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Each slot number here must match the index that the private constructor casts; a
        // mismatched pair fails with ClassCastException when the layout is bound.
        viewsWithIds.put(R.id.topLayout, 1);
        viewsWithIds.put(R.id.iv_backhome, 2);
        viewsWithIds.put(R.id.tv_watching, 3);
        viewsWithIds.put(R.id.ivRefresh, 4);
        viewsWithIds.put(R.id.recommendLayout, 5);
        viewsWithIds.put(R.id.tl_home, 6);
        viewsWithIds.put(R.id.vp_home, 7);
        viewsWithIds.put(R.id.emptyview, 8);
        viewsWithIds.put(R.id.detailLayout, 9);
        viewsWithIds.put(R.id.detailRv, 10);
        viewsWithIds.put(R.id.detailEmpty, 11);
        viewsWithIds.put(R.id.watch_root, 12);
        viewsWithIds.put(R.id.web_layout, 13);
        viewsWithIds.put(R.id.btn_float, 14);
        // Slot 15 is cast to FrameLayout.
        viewsWithIds.put(R.id.normal, 15);
        viewsWithIds.put(R.id.lav, 16);
        viewsWithIds.put(R.id.iv_downlod, 17);
        viewsWithIds.put(R.id.loading, 18);
        viewsWithIds.put(R.id.progressbar, 19);
    }

    public HomeBinding(@Nullable BindingOwner bindingComponent, @NonNull View view) {
        // 20 is the length of the slot array: slots 0 through 19, one more than the highest slot
        // in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewsWithIds));
    }

    private HomeBinding(BindingOwner bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (FrameLayout) objects[14], (EmptyView) objects[11], (ConstraintLayout) objects[9], (RecyclerView) objects[10], (EmptyView) objects[8], (FrameLayout) objects[2], (ImageView) objects[17], (ImageView) objects[4], (LottieAnimationView) objects[16], (ConstraintLayout) objects[18], (FrameLayout) objects[15], (ProgressBar) objects[19], (ConstraintLayout) objects[5], (ConstraintLayout) objects[0], (TabLayout) objects[6], (LinearLayout) objects[1], (TextView) objects[3], (ViewPager) objects[7], (FrameLayout) objects[12], (FrameLayout) objects[13]);
        // Clears the root view's tag, so the data-binding tag set next is the only one used to
        // recognise this view.
        this.rootLayout.setTag(null);
        // Stores this binding on the view so it can be retrieved from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers see every variable as accepted even though nothing
        // is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the lock has been released.
        this.requestRebind();
    }
}
