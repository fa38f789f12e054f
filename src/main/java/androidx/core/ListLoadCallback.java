package androidx.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.WebActivity;
import com.velratix.video.utils.MyApp;

/**
 * A tap on a film of a home tab. As for the rank list: in review (verify 1 with the installed version)
 * or, without a config, before the fixed instant, the web page for the name opens; else the detail page.
 * Header rows are not films and do nothing.
 */
public final class ListLoadCallback implements IndexedCallback {
    public final Fragment fragment;

    public ListLoadCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItem(Object item, int position) {
        VideoInfoEntity video = (VideoInfoEntity) item;
        if (video == null || video.nativeItemType == 1) {
            return;
        }
        open(fragment.getActivity(), video);
    }

    /** A film's page as every film list opens it (the search results through zg too). */
    public static void open(Activity activity, VideoInfoEntity video) {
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
