/*
 * Binds the home-screen layout by passing twelve views found by mapBindings into
 * FragmentHomeBinding. sViewIds maps each child view id to its slot in the bindings array, and
 * slot 0 holds the root ConstraintLayout. mDirtyFlags records pending work: the constructor sets
 * it to -1 and then 1 through invalidateAll, which also requests a rebind, and executeBindings
 * only clears it. Each read and write of mDirtyFlags happens under the instance lock.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

import kanju.movie.video.tv.film.zhuiju.R;

public class MainLayoutBinding extends FragmentHomeBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        // Each value is a slot in the array mapBindings returns; slot 0 is kept for the root view.
        sViewIds.put(R.id.ivImage, 1);
        sViewIds.put(R.id.top, 2);
        sViewIds.put(R.id.seekLayout, 3);
        sViewIds.put(R.id.seek, 4);
        sViewIds.put(R.id.topToolsLayout, 5);
        sViewIds.put(R.id.iv_focus, 6);
        sViewIds.put(R.id.iv_home_download, 7);
        sViewIds.put(R.id.iv_home_history, 8);
        sViewIds.put(R.id.tl_home, 9);
        sViewIds.put(R.id.vp_home, 10);
        sViewIds.put(R.id.emptyview, 11);
    }

    public MainLayoutBinding(@Nullable BindingOwner ewFactory, @NonNull View view) {
        // 12 is the number of slots, 0 to 11, and the null means the layout has no included
        // layouts.
        this(ewFactory, view, ViewDataBinding.mapBindings(ewFactory, view, 12, null, sViewIds));
    }

    private MainLayoutBinding(BindingOwner ewFactory, View view, Object[] objArr) {
        // Arguments follow the superclass constructor order, not slot order: slot 11, the
        // EmptyView, comes first, and slot 1 comes after slots 6, 7 and 8. The 0 is the local
        // field count.
        super(ewFactory, view, 0, (EmptyView) objArr[11], (ImageView) objArr[6], (ImageView) objArr[7], (ImageView) objArr[8], (ImageView) objArr[1], (TextView) objArr[4], (LinearLayout) objArr[3], (TabLayout) objArr[9], (LinearLayout) objArr[2], (LinearLayout) objArr[5], (ViewPager) objArr[10]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets later lookups map the root view back
        // to this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views need updating, so a binding pass only resets the dirty state to 0.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the value at 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, so hasPendingBindings, which reads under the same lock, sees it
            // before requestRebind runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
