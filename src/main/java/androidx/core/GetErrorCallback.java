package androidx.core;

import androidx.lifecycle.Observer;

import com.velratix.video.event.BannerChangeEvent;
import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;

/**
 * A home tab's recommendations arrived (kind 2): the grid shows them and the banner takes the first
 * film's picture. No list means the request failed: a message, and the grid keeps what it had.
 */
public final class GetErrorCallback implements Observer<Object> {
    public final HomeOtherFragment fragment;
    public final int kind;

    public GetErrorCallback(HomeOtherFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        List<VideoInfoEntity> list = (List<VideoInfoEntity>) value;
        fragment.binding.refreshLayout.setRefreshing(false);
        if (list == null) {
            AppUtils.showToast(fragment.getString(R.string.request_fail));
            return;
        }
        fragment.adapter.items = list;
        fragment.adapter.notifyDataSetChanged();
        for (VideoInfoEntity video : list) {
            if (video.nativeItemType != 1) {
                EventBus.getDefault().post(new BannerChangeEvent(video.pic));
                break;
            }
        }
    }
}
