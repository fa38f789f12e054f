/*
 * Holds the views of a list screen layout: an empty-state view, a back-button container and a
 * RecyclerView. They sit in final fields set once by the constructor from views a subclass has
 * already resolved and passed in parameter order.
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

public abstract class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rv;

  public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView empty, ImageView ivBack, RelativeLayout rlBack, RecyclerView rv,
      LinearLayout title, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rlBack = rlBack;
    this.rv = rv;
  }
}
