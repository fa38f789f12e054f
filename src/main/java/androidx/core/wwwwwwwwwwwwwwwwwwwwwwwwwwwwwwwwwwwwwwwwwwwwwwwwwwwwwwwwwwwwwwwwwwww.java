/*
 * Binds a list screen layout that declares no variables. The public constructor gathers the root
 * and six id-tagged views into a 7-slot array, and the private one casts the slots to view types
 * in parent-parameter order. The binding then tags the root with itself and forces a first rebind.
 * A single dirty flag, guarded by the instance lock, tracks whether a rebind is still pending.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kanju.movie.video.tv.film.zhuiju.R;

public class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
  // layout view ids and their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root RelativeLayout, so the ids use slots 1 to 6 and the array needs 7
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rlBack, 2);
    sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.ivBack, 3);
    sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.tv_task_title, 4);
    sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.rv, 5);
    sViewsWithIds.put(kanju.movie.video.tv.film.zhuiju.R.id.empty, 6);
  }

  public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable BindingOwner bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BindingOwner bindingComponent, View root, Object[] bindings) {
    // For example, R.id.empty maps to 6, so bindings[6] is cast to EmptyView and becomes the first
    // argument; a layout whose view in that slot has another type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.lanlato.base.view.EmptyView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones initial flag with 1 and requests a rebind, so hasPendingBindings stays
    // true until executeBindings clears it.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
