package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.velratix.video.widget.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the search fragment layout. Each field is final and assigned once in the
 * constructor.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Arguments are positional and must follow the subclass call exactly. ivBack, ivClear, ivSearch,
   * ivFilter, ivHistoryDelete, ivHistoryIcon and ivRefresh are all ImageView, so a misordered call
   * still compiles but binds the wrong view.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClear, ImageView ivSearch, ImageView ivFilter, EmptyView empty,
      ClearEditText etSearch, ImageView ivHistoryDelete, ImageView ivHistoryIcon,
      RelativeLayout rlHistory, LinearLayout llHot, RecyclerView rvSearch, ImageView ivRefresh,
      SmartRefreshLayout refreshLayout, TextView tvTitle, ConstraintLayout clContent,
      TextView tvCancel) {
    // Java requires the superclass to be constructed before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.ivFilter = ivFilter;
    this.empty = empty;
    this.etSearch = etSearch;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivHistoryIcon = ivHistoryIcon;
    this.rlHistory = rlHistory;
    this.llHot = llHot;
    this.rvSearch = rvSearch;
    this.ivRefresh = ivRefresh;
    this.refreshLayout = refreshLayout;
    this.clContent = clContent;
    this.tvCancel = tvCancel;
  }
}
