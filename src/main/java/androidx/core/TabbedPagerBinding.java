/*
 * Holds typed references to the views of a tabbed pager screen, on top of data binding. These are
 * an app bar with a collapsing toolbar and tabs, a content area with an empty-state view, and the
 * pager. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores seven views as fields.
 */
package androidx.core;

public abstract class TabbedPagerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so it is set once in the constructor and stays
   * tied to this root.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  @androidx.annotation.NonNull
  public final com.lanlato.base.view.EmptyView emptyView;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments are positional and several share the RelativeLayout type, so reordering them still
   * compiles but binds the wrong view.
   */
  public TabbedPagerBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.RelativeLayout banner,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      com.lanlato.base.view.EmptyView emptyView, android.widget.RelativeLayout contentLayout, android.widget.RelativeLayout filter,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.RelativeLayout flalSubmitLayout,
      android.widget.RelativeLayout header,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
