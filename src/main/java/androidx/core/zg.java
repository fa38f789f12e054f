package androidx.core;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.SearchActivity;
import com.velratix.video.ui.activity.WebActivity;
import com.velratix.video.utils.MyApp;

/**
 * Merged listener; each method casts w to its own target. The film tab's load-more: the next page
 * with the same filters. A tap on a search result: its film's page (the web page in review mode or
 * before the fixed date, as every film list does).
 */
public final class zg implements OnLoadMoreListener, o71 {
    public final Object w;

    public zg(Object target) {
        this.w = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        i50 fragment = (i50) w;
        fragment.wwwwwwwwwwwwwwwwwww++;
        fragment.www();
    }

    @Override
    public void www(Object item, int position) {
        SearchActivity activity = (SearchActivity) w;
        VideoInfoEntity video = (VideoInfoEntity) item;
        boolean web;
        if (MyApp.Companion.getInstance().appConfig != null) {
            web = MyApp.Companion.getInstance().appConfig.verify == 1
                    && MyApp.Companion.getInstance().appConfig.versioncode == AppUtils.getVersionCode(MyApp.Companion.getContext());
        } else {
            web = System.currentTimeMillis() < 1669341649000L;
        }
        if (web) {
            WebActivity.start(activity, video.name);
        } else {
            DetailActivity.start(activity, video.id);
        }
    }
}
