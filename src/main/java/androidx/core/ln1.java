package androidx.core;

import androidx.lifecycle.Observer;

import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.SearchActivity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The search results: page 0 replaces the list (no films or a failure says so), a later page is
 * added to it (a failed one is dropped); the load-more indicator stops either way.
 */
public final class ln1 implements Observer<List<VideoInfoEntity>> {
    public final SearchActivity w;

    public ln1(SearchActivity activity) {
        this.w = activity;
    }

    @Override
    public void onChanged(List<VideoInfoEntity> list) {
        on1 adapter = w.getAdapter();
        if (w.getPage() == 0) {
            adapter.w.clear();
            if (list == null || list.isEmpty()) {
                AppUtils.showToast(w.getString(list == null ? R.string.request_fail : R.string.no_data));
            }
        }
        if (list != null) {
            adapter.w.addAll(list);
        }
        adapter.notifyDataSetChanged();
        w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.finishLoadMore();
    }
}
