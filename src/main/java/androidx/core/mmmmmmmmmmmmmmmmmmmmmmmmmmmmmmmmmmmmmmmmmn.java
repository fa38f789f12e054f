package androidx.core;

import androidx.fragment.app.Fragment;

import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.WebActivity;
import com.velratix.video.utils.MyApp;

import java.util.Objects;

public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements IndexedCallback {
    public final int type;
    public final Object target;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // w(Object) was an ExoPlayer AnalyticsCollector listener event under an R8 method name that several EventTime-only callbacks fit; nothing here builds it.

    @Override
    public void onItem(Object o, int i) {
        switch (this.type) {
            case 2:
                DetailActivity detailActivity = (DetailActivity) this.target;
                // Only the position i is used. The item o is ignored in this branch.
                detailActivity.selectEpisode(i);
                return;
            default:
                Fragment fragment = (pf1) this.target;
                Objects.requireNonNull(fragment);
                VideoInfoEntity videoInfoEntity = (VideoInfoEntity) o;
                // With a loaded config, the detail page opens unless verify is 1 and versioncode
                // equals AppUtils.getVersionCode for the app context. In that case the web page opens with the name
                // instead.
                if (MyApp.Companion.getInstance().appConfig != null) {
                    if (MyApp.Companion.getInstance().appConfig.verify != 1 || MyApp.Companion.getInstance().appConfig.versioncode != AppUtils.getVersionCode(MyApp.Companion.getContext())) {
                        DetailActivity.start(fragment.getActivity(), videoInfoEntity.id);
                        return;
                    } else {
                        WebActivity.start(fragment.getActivity(), videoInfoEntity.name);
                        return;
                    }
                }
                // Without a loaded config, the web page is opened until a fixed point in time.
                if (System.currentTimeMillis() < 1669341649000L) {
                    WebActivity.start(fragment.getActivity(), videoInfoEntity.name);
                    return;
                } else {
                    DetailActivity.start(fragment.getActivity(), videoInfoEntity.id);
                    return;
                }
        }
    }

    // ww(long) was a seeker's BinarySearchSeeker.SeekTimestampConverter (a protected ExoPlayer interface) on an R8 class (s60); nothing here builds it.
}
