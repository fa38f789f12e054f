/*
 * Binds a layout's views to fields inherited from FragmentFilterBinding. The static table maps
 * view ids to slots in the array that mapBindings fills, and the private constructor casts each
 * slot to its view type. The layout has no variables, so binding only tracks a dirty flag.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import kanju.movie.video.tv.film.zhuiju.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeOtherBinding extends FragmentFilterBinding {
   /**
    * Slot numbers here must match the bindings indices cast in the private constructor; slot 0 is
    * not in this table and is read there as a RelativeLayout.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tv_task_title, 2);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tournament_container, 3);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.appbar, 4);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.top_layout, 5);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tab1, 6);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tab2, 7);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tab3, 8);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tab4, 9);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.collapsing_layout, 10);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.srl_home_other_child, 11);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.recyclerView, 12);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.empty, 13);
      sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.loading, 14);
   }

   /**
    * Starts with every bit set; the constructor's call to invalidateAll then narrows it to bit 1.
    */
   public long mDirtyFlags = -1L;

   public HomeOtherBinding(@Nullable final BindingOwner bindingOwner,
       @NonNull final View root) {
      // 15 is the slot count, covering indices 0 to 14, which matches the highest entry in
      // sViewsWithIds.
      this(bindingOwner, root, ViewDataBinding.mapBindings(bindingOwner, root, 15, null, sViewsWithIds));
   }

   private HomeOtherBinding(final BindingOwner bindingOwner, final View root, final Object[] bindings) {
      // Each cast must match the view type at its slot; if a view's type changes in the layout,
      // this throws ClassCastException when the binding is built.
      super(bindingOwner, root, 0, (AppBarLayout)bindings[4], (LinearLayout)bindings[10], (EmptyView)bindings[13], (EmptyView)bindings[14], (RecyclerView)bindings[12], (SmartRefreshLayout)bindings[11], (TabLayout)bindings[6], (TabLayout)bindings[7], (TabLayout)bindings[8], (TabLayout)bindings[9], (LinearLayout)bindings[1], (LinearLayout)bindings[5], (CoordinatorLayout)bindings[3], (TextView)bindings[2]);
      ((RelativeLayout)bindings[0]).setTag(null);
      View view = root;
      // Tags the root view with this binding so the binding can later be found from the view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // Cleared under the same lock that hasPendingBindings reads under.
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only dirty flag this layout uses; requestRebind is called after the lock
         // is released.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
