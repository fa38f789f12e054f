/*
 * Holds final references to ten views of one inflated layout, among them a RecyclerView, an
 * empty-state view, status and selection text and an edit bar, so callers reach them without
 * lookups. A subclass supplies the views to the constructor, which forwards the binding component,
 * root and local field count to ViewDataBinding before storing the views.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;

public abstract class ActivityEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * The view arguments follow the order in which the subclass casts its mapped array. Swapping two
   * parameters of the same type would bind the wrong views with no compile error.
   */
  public ActivityEditTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout editLayout, EmptyView empty, ImageView ivBack, ImageView ivStatus,
      LinearLayout linear, RelativeLayout rlBack, LinearLayout rlEdit, RecyclerView rv,
      LinearLayout title, TextView tvEdit, TextView tvSelect, TextView tvSelectCount,
      TextView tvStatus, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editLayout = editLayout;
    this.empty = empty;
    this.ivStatus = ivStatus;
    this.linear = linear;
    this.rv = rv;
    this.tvEdit = tvEdit;
    this.tvSelect = tvSelect;
    this.tvSelectCount = tvSelectCount;
    this.tvStatus = tvStatus;
  }
}
