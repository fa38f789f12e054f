/*
 * Builds the data-binding object for an inflated layout by first turning an Android layout
 * resource id into a small case number, then checking the view's tag. DataBindingUtil reaches ww
 * and www through the two getDataBinder overrides, which cast the component to BindingOwner and
 * pass the views along. ww looks the resource id up in layoutIds, requires the root view to carry
 * the exact "layout/<name>_0" tag for that layout, and constructs the matching binding class. The
 * static layoutIds table is the only shared state, and after the static block fills it the code
 * here only reads it. collectDependencies adds the databinding library's base-adapters mapper
 * alongside this one.
 */
package com.velratix.video;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.aa0;
import androidx.core.an0;
import androidx.core.b90;
import androidx.core.ca0;
import androidx.core.cn0;
import androidx.core.dn0;
import androidx.core.fn0;
import androidx.core.hn0;
import androidx.core.i90;
import androidx.core.jn0;
import androidx.core.k90;
import androidx.core.km0;
import androidx.core.ln0;
import androidx.core.m;
import androidx.core.mm0;
import androidx.core.mmmmmmmmmmmmmm;
import androidx.core.n90;
import androidx.core.ng0;
import androidx.core.nn0;
import androidx.core.om0;
import androidx.core.p90;
import androidx.core.pn0;
import androidx.core.HomeBinding;
import androidx.core.qm0;
import androidx.core.VideoItemBinding;
import androidx.core.sm0;
import androidx.core.SelectDeleteBinding;
import androidx.core.tn0;
import androidx.core.um0;
import androidx.core.v80;
import androidx.core.vn0;
import androidx.core.w1;
import androidx.core.wm0;
import androidx.databinding.DataBinderMapper;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.ActivityEditTaskBindingImpl;
import androidx.core.SearchBindingImpl;
import androidx.core.NavigationBindingImpl;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.HomeOtherBinding;
import androidx.core.BindingOwner;
import androidx.core.xn0;
import androidx.core.ym0;
import androidx.core.MainLayoutBinding;
import androidx.core.RelativeTextBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The app's DataBinderMapper: ww and www turn a layout resource id plus its inflated view into the
 * matching ViewDataBinding subclass for the 46 layouts in layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by the switch below
  public static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    // Case numbers run 1 through 46 with no gaps or repeats, and each matches the case of the same
    // number in ww. 0 is left unused because SparseIntArray.get returns 0 for a key that was never
    // put, and ww reads 0 as an unknown layout. Adding a layout needs both a put here and a case
    // in ww. With a put but no case, ww still demands a tag, then falls out of the switch and
    // returns null.
    layoutIds.put(R.layout.activity_bookmarks, 1);
    layoutIds.put(R.layout.activity_detail, 2);
    layoutIds.put(R.layout.activity_download_done, 3);
    layoutIds.put(R.layout.activity_downloading, 4);
    layoutIds.put(R.layout.activity_history, 5);
    // Worked example: activity_main maps to 6, so ww sends a view inflated from it to case 6,
    // which builds NavigationBindingImpl once the tag equals "layout/activity_main_0".
    layoutIds.put(R.layout.activity_main, 6);
    layoutIds.put(R.layout.activity_modify, 7);
    layoutIds.put(R.layout.activity_my_download, 8);
    layoutIds.put(R.layout.activity_offline_play, 9);
    layoutIds.put(R.layout.activity_online_play, 10);
    layoutIds.put(R.layout.activity_search, 11);
    layoutIds.put(R.layout.fragment_done, 12);
    layoutIds.put(R.layout.fragment_downloading, 13);
    layoutIds.put(R.layout.fragment_filter, 14);
    layoutIds.put(R.layout.fragment_home, 15);
    layoutIds.put(R.layout.fragment_home_other_child, 16);
    layoutIds.put(R.layout.fragment_my, 17);
    layoutIds.put(R.layout.fragment_my_download, 18);
    layoutIds.put(R.layout.fragment_rank, 19);
    layoutIds.put(R.layout.fragment_rank_child, 20);
    layoutIds.put(R.layout.fragment_web_pager, 21);
    layoutIds.put(R.layout.fragment_web_tab, 22);
    layoutIds.put(R.layout.home_inputing, 23);
    layoutIds.put(R.layout.home_start, 24);
    layoutIds.put(R.layout.item_bookmark, 25);
    layoutIds.put(R.layout.item_detail, 26);
    layoutIds.put(R.layout.item_detail_search_more, 27);
    layoutIds.put(R.layout.item_down_album, 28);
    layoutIds.put(R.layout.item_files_done, 29);
    layoutIds.put(R.layout.item_files_downloading, 30);
    layoutIds.put(R.layout.item_film, 31);
    layoutIds.put(R.layout.item_google_search, 32);
    layoutIds.put(R.layout.item_history, 33);
    layoutIds.put(R.layout.item_history_title, 34);
    layoutIds.put(R.layout.item_home_child, 35);
    layoutIds.put(R.layout.item_homechild_title, 36);
    layoutIds.put(R.layout.item_m3u8_done, 37);
    layoutIds.put(R.layout.item_m3u8_downloading, 38);
    layoutIds.put(R.layout.item_mydownload, 39);
    layoutIds.put(R.layout.item_mydownload_title, 40);
    layoutIds.put(R.layout.item_play_source, 41);
    layoutIds.put(R.layout.item_rank_child, 42);
    layoutIds.put(R.layout.item_search, 43);
    layoutIds.put(R.layout.item_select_download, 44);
    layoutIds.put(R.layout.item_select_number, 45);
    // Final entry; the 46 puts equal the capacity given to the SparseIntArray constructor, so the
    // array is sized for all of them from the start.
    layoutIds.put(R.layout.item_tv, 46);
  }

  /**
   * Returns a one-element list holding the databinding library's base-adapters mapper; the list is
   * sized for exactly that entry, and each call creates a new list and a new mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library class shares the simple name DataBinderMapperImpl with
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. A resource id missing from layoutIds gives 0 and
   * skips straight to the final null without reading the tag. For a known id the tag is read
   * first, so an untagged view of any listed layout fails before any case runs.
   */
  public ViewDataBinding ww(BindingOwner bindingComponent, View view, int layoutId) {
    // Converts the resource id into its case number; the switch works only on this number, never
    // on the raw resource id.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is an Object. Each case calls equals on a string literal, so a tag that is not a
      // String simply fails the match instead of causing a cast error.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view cannot match any case, so it is rejected here with one RuntimeException
        // for all 46 layouts rather than inside each case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". For example,
      // case 12 accepts only "layout/fragment_done_0" and returns SelectDeleteBinding. Any other
      // tag on that view, including one with a different suffix, throws IllegalArgumentException
      // naming fragment_done.
      switch(localizedLayoutId) {
        case 1: {
          if("layout/activity_bookmarks_0".equals(tag)) {
            // The component and the tagged root view go straight to the binding's constructor; ww
            // keeps no reference to the result, so every call creates a new binding.
            return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bindingComponent, view);
          }
          // The message names the layout whose tag failed and is produced by w1.wwwww, which is
          // passed the text and the received tag.
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_bookmarks is invalid. Received: ", tag));
        }
        case 2: {
          if("layout/activity_detail_0".equals(tag)) {
            return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_detail is invalid. Received: ", tag));
        }
        case 3: {
          if("layout/activity_download_done_0".equals(tag)) {
            return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_download_done is invalid. Received: ", tag));
        }
        // Class names need not echo the layout: activity_downloading is served by
        // ActivityEditTaskBindingImpl, and only this case number ties the two together.
        case 4: {
          if("layout/activity_downloading_0".equals(tag)) {
            return new ActivityEditTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_downloading is invalid. Received: ", tag));
        }
        case 5: {
          if("layout/activity_history_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_history is invalid. Received: ", tag));
        }
        case 6: {
          if("layout/activity_main_0".equals(tag)) {
            return new NavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_main is invalid. Received: ", tag));
        }
        case 7: {
          if("layout/activity_modify_0".equals(tag)) {
            return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_modify is invalid. Received: ", tag));
        }
        case 8: {
          if("layout/activity_my_download_0".equals(tag)) {
            return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_my_download is invalid. Received: ", tag));
        }
        case 9: {
          if("layout/activity_offline_play_0".equals(tag)) {
            return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_offline_play is invalid. Received: ", tag));
        }
        case 10: {
          if("layout/activity_online_play_0".equals(tag)) {
            return new m(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_online_play is invalid. Received: ", tag));
        }
        case 11: {
          if("layout/activity_search_0".equals(tag)) {
            return new mmmmmmmmmmmmmm(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for activity_search is invalid. Received: ", tag));
        }
        case 12: {
          if("layout/fragment_done_0".equals(tag)) {
            return new SelectDeleteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_done is invalid. Received: ", tag));
        }
        case 13: {
          if("layout/fragment_downloading_0".equals(tag)) {
            return new v80(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_downloading is invalid. Received: ", tag));
        }
        case 14: {
          if("layout/fragment_filter_0".equals(tag)) {
            return new HomeOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_filter is invalid. Received: ", tag));
        }
        // The pairings fragment_home to MainLayoutBinding and item_rank_child to VideoItemBinding
        // are set only by this switch. Renaming a layout means changing its put key, its tag
        // literal and its message text together.
        case 15: {
          if("layout/fragment_home_0".equals(tag)) {
            return new MainLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_home is invalid. Received: ", tag));
        }
        case 16: {
          if("layout/fragment_home_other_child_0".equals(tag)) {
            return new b90(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_home_other_child is invalid. Received: ", tag));
        }
        case 17: {
          if("layout/fragment_my_0".equals(tag)) {
            return new i90(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_my is invalid. Received: ", tag));
        }
        case 18: {
          if("layout/fragment_my_download_0".equals(tag)) {
            return new k90(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_my_download is invalid. Received: ", tag));
        }
        case 19: {
          if("layout/fragment_rank_0".equals(tag)) {
            return new n90(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_rank is invalid. Received: ", tag));
        }
        case 20: {
          if("layout/fragment_rank_child_0".equals(tag)) {
            return new p90(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_rank_child is invalid. Received: ", tag));
        }
        case 21: {
          if("layout/fragment_web_pager_0".equals(tag)) {
            return new aa0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_web_pager is invalid. Received: ", tag));
        }
        case 22: {
          if("layout/fragment_web_tab_0".equals(tag)) {
            return new ca0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for fragment_web_tab is invalid. Received: ", tag));
        }
        case 23: {
          if("layout/home_inputing_0".equals(tag)) {
            return new ng0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for home_inputing is invalid. Received: ", tag));
        }
        case 24: {
          if("layout/home_start_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for home_start is invalid. Received: ", tag));
        }
        case 25: {
          if("layout/item_bookmark_0".equals(tag)) {
            return new km0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_bookmark is invalid. Received: ", tag));
        }
        case 26: {
          if("layout/item_detail_0".equals(tag)) {
            return new mm0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_detail is invalid. Received: ", tag));
        }
        case 27: {
          if("layout/item_detail_search_more_0".equals(tag)) {
            return new om0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_detail_search_more is invalid. Received: ", tag));
        }
        case 28: {
          if("layout/item_down_album_0".equals(tag)) {
            return new qm0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_down_album is invalid. Received: ", tag));
        }
        case 29: {
          if("layout/item_files_done_0".equals(tag)) {
            return new sm0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_files_done is invalid. Received: ", tag));
        }
        case 30: {
          if("layout/item_files_downloading_0".equals(tag)) {
            return new um0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_files_downloading is invalid. Received: ", tag));
        }
        case 31: {
          if("layout/item_film_0".equals(tag)) {
            return new wm0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_film is invalid. Received: ", tag));
        }
        case 32: {
          if("layout/item_google_search_0".equals(tag)) {
            return new ym0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_google_search is invalid. Received: ", tag));
        }
        case 33: {
          if("layout/item_history_0".equals(tag)) {
            return new an0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_history is invalid. Received: ", tag));
        }
        case 34: {
          if("layout/item_history_title_0".equals(tag)) {
            return new cn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_history_title is invalid. Received: ", tag));
        }
        case 35: {
          if("layout/item_home_child_0".equals(tag)) {
            return new dn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_home_child is invalid. Received: ", tag));
        }
        case 36: {
          if("layout/item_homechild_title_0".equals(tag)) {
            return new fn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_homechild_title is invalid. Received: ", tag));
        }
        case 37: {
          if("layout/item_m3u8_done_0".equals(tag)) {
            return new hn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_m3u8_done is invalid. Received: ", tag));
        }
        case 38: {
          if("layout/item_m3u8_downloading_0".equals(tag)) {
            return new jn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_m3u8_downloading is invalid. Received: ", tag));
        }
        case 39: {
          if("layout/item_mydownload_0".equals(tag)) {
            return new ln0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_mydownload is invalid. Received: ", tag));
        }
        case 40: {
          if("layout/item_mydownload_title_0".equals(tag)) {
            return new nn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_mydownload_title is invalid. Received: ", tag));
        }
        case 41: {
          if("layout/item_play_source_0".equals(tag)) {
            return new pn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_play_source is invalid. Received: ", tag));
        }
        case 42: {
          if("layout/item_rank_child_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_rank_child is invalid. Received: ", tag));
        }
        case 43: {
          if("layout/item_search_0".equals(tag)) {
            return new tn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_search is invalid. Received: ", tag));
        }
        case 44: {
          if("layout/item_select_download_0".equals(tag)) {
            return new vn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_select_download is invalid. Received: ", tag));
        }
        case 45: {
          if("layout/item_select_number_0".equals(tag)) {
            return new xn0(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_select_number is invalid. Received: ", tag));
        }
        // Last case; 46 matches the final put in the static block, so the switch and the table
        // cover the same set of numbers.
        case 46: {
          if("layout/item_tv_0".equals(tag)) {
            return new RelativeTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(w1.wwwww("The tag for item_tv is invalid. Received: ", tag));
        }
      }
    }
    // Reached for a resource id absent from layoutIds, and by any case number that has no branch;
    // both give the caller null rather than an exception.
    return null;
  }

  /**
   * Array form, for layouts whose binding spans several root views. A null or empty array returns
   * null at once. Otherwise only views[0] is examined, and only to require a tag when the layout
   * id is known.
   */
  public ViewDataBinding www(BindingOwner bindingComponent, View[] views,
        int layoutId) {
    // Testing the array before indexing keeps views[0] from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as ww; an id absent from layoutIds gives 0 and returns null without reading any
    // tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed from a view array; every path that does not throw ends here with
    // null.
    return null;
  }

  // DataBindingUtil calls these. The app sets no default component, so the component is null or
  // one of the app's BindingOwner components.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The cast accepts null and any BindingOwner. A DataBindingComponent of any other type throws
    // ClassCastException here, before ww runs.
    return ww((BindingOwner) bindingComponent, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Same cast as the single-view form, but the views go to www, so this path yields null or an
    // exception.
    return www((BindingOwner) bindingComponent, views, layoutId);
  }

  /**
   * Only DataBindingUtil.bind of an already inflated, tagged view asks for this; the app binds
   * every layout as it inflates it, so no tag is looked up here.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is never a valid Android resource id, so returning it tells the caller that no layout
    // matched the tag.
    return 0;
  }

  // The layouts declare no binding variables.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no BR id is translated into a variable name here.
    return null;
  }
}
