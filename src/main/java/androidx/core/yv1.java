package androidx.core;

import android.view.View;

import com.velratix.video.model.UrlEntity;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DetailActivity;

import java.util.List;

/**
 * DetailActivity's case of ActionClickListener2 (kind 4, the download button), which the page
 * uses under this name while ActionClickListener2 waits on the other screens of its cases: the
 * download panel opens and ItemUpdateRunnable (kind 8) lists the current source's episodes in it.
 */
public final class yv1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public yv1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                DetailActivity detailActivity = (DetailActivity) target;
                detailActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                List<UrlEntity> urlList = null;
                // Uses the current source's episodes and falls back to the first source. Any
                // exception, such as a negative index, leaves the list null.
                try {
                    VideoInfoEntity videoInfo = detailActivity.videoInfo;
                    if (videoInfo != null && videoInfo.url != null && videoInfo.url.size() > 0) {
                        if (detailActivity.currentSourceIndex < videoInfo.url.size()
                                && videoInfo.url.get(detailActivity.currentSourceIndex) != null) {
                            urlList = videoInfo.url.get(detailActivity.currentSourceIndex).list;
                        } else {
                            urlList = videoInfo.url.get(0).list;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    urlList = null;
                }
                if (urlList != null && !urlList.isEmpty() && detailActivity.videoInfo != null) {
                    gq.w(new ItemUpdateRunnable(detailActivity, urlList, 8));
                }
                return;
        }
    }
}
