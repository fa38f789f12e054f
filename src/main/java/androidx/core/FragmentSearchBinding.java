/*
 * Keeps final references to fifteen views of one inflated layout, among them a ClearEditText, a
 * SmartRefreshLayout, a RecyclerView, an empty-state view and several ImageViews, so a screen can
 * reach them without lookups. A subclass passes the views to the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding. It then stores views in fields
 * in parameter order. The field names differ only in length, so each field is best identified by
 * the constructor argument it holds.
 */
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
 * Holds the views of activity_history (impl SearchBindingImpl), named as HistoryActivity reads
 * them. Each field is final and assigned once in the constructor.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Holds the constructor's ivBack argument.
   */
  @NonNull
  public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's ivClear argument.
   */
  @NonNull
  public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's ivSearch argument.
   */
  @NonNull
  public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's ivFilter argument.
   */
  @NonNull
  public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's empty argument.
   */
  @NonNull
  public final EmptyView wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's etSearch argument.
   */
  @NonNull
  public final ClearEditText wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's ivHistoryDelete argument.
   */
  @NonNull
  public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's ivHistoryIcon argument.
   */
  @NonNull
  public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's rlHistory argument.
   */
  @NonNull
  public final RelativeLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's llHot argument.
   */
  @NonNull
  public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's rvSearch argument.
   */
  @NonNull
  public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's ivRefresh argument.
   */
  @NonNull
  public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's refreshLayout argument.
   */
  @NonNull
  public final SmartRefreshLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's clContent argument.
   */
  @NonNull
  public final ConstraintLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Holds the constructor's tvCancel argument.
   */
  @NonNull
  public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClear, ImageView ivSearch, ImageView ivFilter, EmptyView empty,
      ClearEditText etSearch, ImageView ivHistoryDelete, ImageView ivHistoryIcon,
      RelativeLayout rlHistory, LinearLayout llHot, RecyclerView rvSearch, ImageView ivRefresh,
      SmartRefreshLayout refreshLayout, TextView tvTitle, ConstraintLayout clContent,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wwwwwwwwwwwwwwwwwwwwwwwwww = ivBack;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwww = ivClear;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = ivSearch;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwww = ivFilter;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = empty;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = etSearch;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ivHistoryDelete;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ivHistoryIcon;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = rlHistory;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = llHot;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = rvSearch;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ivRefresh;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = refreshLayout;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = clContent;
    this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = tvCancel;
  }
}
