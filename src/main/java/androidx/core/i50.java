/*
 * Shows a filterable three-column film grid. initView loads the filter choices from a cached
 * preference or a bundled asset, builds the class, sub-class, area and year tab rows and requests
 * the first page. Selecting a tab records the choice in its group and posts a RefreshFilmEvent.
 * onEvent, subscribed on the main thread, rebuilds the sub-class choices when needed, resets to
 * page 0 and requests again. www() turns the four current selections plus page and limit into the
 * list query sent through the ViewModel.
 */
package androidx.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.velratix.video.event.RefreshFilmEvent;
import com.velratix.video.model.FilmModel;
import com.velratix.video.model.TypesModel;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.utils.AppPreferences;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class i50 extends BaseFragment {

    /**
     * Created in initView; www() and observeData dereference it, so both need initView to have run
     * first.
     */
    public j50 wwwwwwwwwwwwwwwwww;
    public FragmentFilterBinding wwwwwwwwwwwww;
    /** Filter groups: class, sub-class, area and year. */
    public z12 wwwwwwwwwwwwww;
    public z12 wwwwwwwwwwwwwww;
    public z12 wwwwwwwwwwwwwwww;
    public z12 wwwwwwwwwwwwwwwww;

    public h50 wwwwwwwwwwwwwwwwwwww;
    public List<VideoInfoEntity> wwwwwwwwwwwwwwwwwwwwww;
    /** Set when the class filter changes, so the sub-class tabs are rebuilt. */
    public boolean wwwwwwwwwwwwwwwwwwwwwww;

    /** Current page and page size of the film list. */
    public int wwwwwwwwwwwwwwwwwww = 0;
    public int wwwwwwwwwwwwwwwwwwwww = 20;
    public static final int wwwwwwwwwwwwwwwwwwwwwwwww = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        wwwwwwwwwwwww = (FragmentFilterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
        return wwwwwwwwwwwww.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initView(); otherwise the bus keeps delivering to a fragment whose view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time in milliseconds of the last RefreshFilmEvent that onEvent acted on; it drives the 200
     * ms debounce.
     */
    public long wwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Sticky, so a RefreshFilmEvent posted with postSticky before registration is delivered when
     * initView() registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RefreshFilmEvent event) {
        // Drops events within 200 ms of the last handled one, and only handled events update the
        // timestamp: with events at 1000, 1150 and 1250 ms, the first and third are handled.
        if (System.currentTimeMillis() - wwwwwwwwwwwwwwwwwwwwwwww < 200) return;
        wwwwwwwwwwwwwwwwwwwwwwww = System.currentTimeMillis();
        // Position -1 (area or year tab) keeps the sub-class group; 0 (class tab) rebuilds it with
        // its first entry selected; a sub-class tab's position rebuilds it selecting that entry.
        wwwwww(event.position);
        if (wwwwwwwwwwwwwwwwwwwwwww) {
            // Only after a class change are the sub-class tabs rebuilt, hidden when the new class
            // has no children, and scrolled back to the start.
            wwwww(wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, wwwwwwwwwwwwwww);
            wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.scrollTo(0, 0);
            wwwwwwwwwwwwwwwwwwwwwww = false;
        }
        // Every filter change restarts at page 0, which also makes www() show the loading view.
        wwwwwwwwwwwwwwwwwww = 0;
        www();

    }

    @Override
    public void initView() {
        // The status bar takes dark text over this fragment (ImmersionBar, one helper per fragment).
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();

        wwwwwwwwwwwwwwwwww = new ViewModelProvider(this).get(j50.class);
        // Must happen once per view, since EventBus throws when an already registered subscriber
        // registers again; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(layoutManager);
        wwwwwwwwwwwwwwwwwwww = new h50(getActivity(), null);
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(wwwwwwwwwwwwwwwwwwww);
        SmartRefreshLayout refreshLayout = wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Load-more is enabled and fires by itself when the list is scrolled to its end.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new m30(this));
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnLoadMoreListener(new zg(this));

        wwwwwwwwwwwwwwwwwwwwww = new ArrayList<>();
        // Builds the filters and issues the first request; it needs the binding from onCreateView
        // and an attached activity for the asset fallback.
        wwww();
    }

    @Override
    public void observeData() {
        // The observation is tied to this fragment's lifecycle, so updates stop once the fragment
        // is destroyed.
        wwwwwwwwwwwwwwwwww.wwwww.observe(this, new CallbackDispatcher(this, 5));
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new MovieActionClickListener(this, 1));
        wwwwwwwwwwwwwwwwwwww.www = new zj1(this, 6);


    }

    public final void www() {
        // Each filter contributes the w string of its group's ww entry, or null when the group or
        // that entry is missing.
        String class1 = wwwwwwwwwwwwww != null && wwwwwwwwwwwwww.ww != null ? wwwwwwwwwwwwww.ww.w : null;
        String class2 = wwwwwwwwwwwwwww != null && wwwwwwwwwwwwwww.ww != null ? wwwwwwwwwwwwwww.ww.w : null;
        String area = wwwwwwwwwwwwwwww != null && wwwwwwwwwwwwwwww.ww != null ? wwwwwwwwwwwwwwww.ww.w : null;
        String year = wwwwwwwwwwwwwwwww != null && wwwwwwwwwwwwwwwww.ww != null ? wwwwwwwwwwwwwwwww.ww.w : null;

        // A null selection is appended as the text null: class 1, no sub-class, area 2, year 3 and
        // page 0 give /video/list?classa=1&classb=null&area=2&year=3&page=0&limit=20.
        StringBuilder urlBuilder = new StringBuilder("/video/list?classa=").append(class1).append("&classb=").append(class2).append("&area=");
        urlBuilder.append(area).append("&year=").append(year).append("&page=");
        String url = urlBuilder.append(wwwwwwwwwwwwwwwwwww).append("&limit=").append(wwwwwwwwwwwwwwwwwwwww).toString();

        // Later pages do not show the loading view.
        if (wwwwwwwwwwwwwwwwwww == 0) {
            wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwww.showLoading();
        }
        j50 filterViewModel = wwwwwwwwwwwwwwwwww;
        // Throws NullPointerException if initView has not yet created the ViewModel.
        Objects.requireNonNull(filterViewModel);
        g5.w requestBuilder = RequestManager.getInstance().newRequest(0);
        g5 request = requestBuilder.w_5;
        request.wwwwwww = true;
        request.wwwwwwww = -3;
        request.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        request.wwwwwwwwww = url;
        request.wwwwwwwwwww = new cl1(filterViewModel);
        // The response is parsed as FilmModel, and both callbacks are built around the ViewModel
        // rather than this fragment.
        request.wwwww = FilmModel.class;
        request.wwwwwwwwwwwww = new vk1(filterViewModel);
        requestBuilder.w();
    }

    /**
     * Filter tree parsed in wwww(); wwwwww reads its class list and each class's child list.
     */
    public TypesModel w_5;

    public final void wwww() {
        // A missing preference yields null, which TextUtils.isEmpty treats like an empty string,
        // so no parse is tried.
        String json = AppPreferences.getStringPref("types_cache", null);
        // Cleared first, so a failed parse leaves null and triggers the asset fallback instead of
        // reusing an older tree.
        w_5 = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                w_5 = JSON.parseObject(json, TypesModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (w_5 == null) {

            //从本地assets获取
            InputStream inputStream = null;
            ByteArrayOutputStream outputStream = null;
            try {
                // Fallback source when the cached JSON is absent or unparsable; any read or parse
                // error is printed and leaves w_5 null.
                inputStream = getActivity().getAssets().open("filter_cache.json");
                outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                // Copies the asset in 4096-byte chunks until read returns -1 at end of stream.
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                // Decodes the bytes with the platform default charset.
                String data = outputStream.toString();
                w_5 = JSON.parseObject(data, TypesModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed even after a failure, and a close error is only printed.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            // With neither source usable, an error view with a click handler is shown, and no tabs
            // are built and no request is made.
            if (w_5 == null) {
                String noData = getString(R.string.no_data);
                wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwww.showErrorWithClick(0, noData, new sw1(this, 6));
                return;
            }
        }
        // Both state views are hidden only once filter data exists.
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();

        if (w_5 == null)
            return;

        ArrayList<y12> items = new ArrayList<>();
        // Class entries use the id as value and the name as label, and the first is selected; a
        // null list leaves the earlier class group untouched.
        if (w_5.list != null) {
            for (int i = 0, size = w_5.list.size(); i < size; i++) {
                String name = w_5.list.get(i).name;
                String value = String.valueOf(w_5.list.get(i).id);

                items.add(new y12(value, name));
            }
            wwwwwwwwwwwwww = new z12();
            wwwwwwwwwwwwww.w = items;
            if (!items.isEmpty()) {
                y12 selected = wwwwwwwwwwwwww.w.get(0);
                wwwwwwwwwwwwww.w(selected);
            }
        }

        if (w_5.area != null) {
            ArrayList<y12> areaItems = new ArrayList<>();
            for (TypesModel.ChildDTO dto : w_5.area) {
                areaItems.add(new y12(String.valueOf(dto.id), dto.name));
            }
            wwwwwwwwwwwwwwww = new z12();
            wwwwwwwwwwwwwwww.w = areaItems;
            // An empty area list leaves no selection. The same holds for
            // years below.
            if (!areaItems.isEmpty()) {
                wwwwwwwwwwwwwwww.w(areaItems.get(0));
            }
        }

        if (w_5.year != null) {
            ArrayList<y12> yearItems = new ArrayList<>();
            for (TypesModel.ChildDTO dto : w_5.year) {
                yearItems.add(new y12(String.valueOf(dto.id), dto.name));
            }
            wwwwwwwwwwwwwwwww = new z12();
            wwwwwwwwwwwwwwwww.w = yearItems;
            if (!yearItems.isEmpty()) {
                wwwwwwwwwwwwwwwww.w(yearItems.get(0));
            }
        }

        // Builds the sub-class group from the selected class's children with the first one
        // selected, so it needs the class group set above.
        wwwwww(0);

        z12 classTarget = wwwwwwwwwwwwww;
        z12 subClassTarget = wwwwwwwwwwwwwww;
        z12 areaTarget = wwwwwwwwwwwwwwww;
        z12 yearTarget = wwwwwwwwwwwwwwwww;

        // Tab tags: 0 = class tabs, 1 = sub-class tabs, -1 = tabs that do not touch the sub-class filter
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setTag(0);
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setTag(1);
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setTag(-1);
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setTag(-1);

        // Each row is rebuilt from its group, and a null or empty group hides the row.
        wwwww(wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, classTarget);
        wwwww(wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, subClassTarget);
        wwwww(wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, areaTarget);
        wwwww(wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, yearTarget);

        // First request, at page 0.
        www();
    }

    public final void wwwww(TabLayout tabLayout, z12 group) {
        // A row with no choices is hidden and keeps its old tabs and listeners.
        if (group == null || group.w == null || group.w.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        // Clears earlier tabs and listeners, since the sub-class row is rebuilt on every class
        // change.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        for (y12 item : group.w) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(item.ww);
            // Only the first tab is added as selected, and because the listener is attached after
            // this loop, that initial selection posts no event.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);

        }
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match group.w indices because the tabs were added in list order.
                group.w(group.w.get(tab.getPosition()));
                int tabIndex = (int) tabLayout.getTag();
                // Maps the row tag to the event position: -1 stays -1, 0 stays 0, and the
                // sub-class row (tag 1) sends the tab position, so its third tab sends 2.
                int finalTabIndex = tabIndex == -1 ? -1 : tabIndex == 0 ? 0 : tab.getPosition();
                if (tabIndex == 0) {
                    // Marks a class change so that onEvent rebuilds the sub-class row.
                    i50.this.wwwwwwwwwwwwwwwwwwwwwww = true;
                }
                String groupName = group.ww.ww;
                // A plain post, not sticky; it reaches onEvent on the main thread, where the
                // debounce may drop it.
                EventBus.getDefault().post(new RefreshFilmEvent(finalTabIndex));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        // addOnTabSelectedListener adds it unless already there; the listener is a new object each
        // call, and the clear above stops listeners piling up.
        tabLayout.addOnTabSelectedListener(listener);
    }

    public final void wwwwww(int classIndex) {
        // Area and year changes leave the sub-class group as it is.
        if (classIndex == -1)
            return;
        // Cleared before the checks, so when the selected class has no usable children the query
        // sends classb=null.
        wwwwwwwwwwwwwww = null;
        // Checks the class group's www index against the list size before that index is used to
        // look up the class.
        if (wwwwwwwwwwwwww == null || wwwwwwwwwwwwww.ww == null || w_5 == null || w_5.list == null || w_5.list.size() <= wwwwwwwwwwwwww.www)
            return;
        if (w_5.list.get(wwwwwwwwwwwwww.www) == null || w_5.list.get(wwwwwwwwwwwwww.www).child == null) {
            return;
        }
        List<TypesModel.ChildDTO> jsonArray = w_5.list.get(wwwwwwwwwwwwww.www).child;
        if (jsonArray == null || jsonArray.isEmpty()) {
            return;
        }
        ArrayList<y12> items = new ArrayList<>();
        int length = jsonArray.size();
        for (int i = 0; i < length; i++) {
            String id = String.valueOf(jsonArray.get(i).id);
            String name = jsonArray.get(i).name;
            items.add(new y12(id, name));
        }
        if (!items.isEmpty()) {
            wwwwwwwwwwwwwww = new z12();
            wwwwwwwwwwwwwww.w = items;
            // classIndex is 0 after a class change, or else the tapped sub-class position, which
            // indexes this list because it is rebuilt from the same children in the same order.
            wwwwwwwwwwwwwww.w(items.get(classIndex));
        }
    }
}
