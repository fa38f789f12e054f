package androidx.core;

import com.velratix.video.model.VideoListModel;
import com.velratix.video.ui.activity.DetailActivity;

/**
 * Merged callback: kind picks the target's type. 6: a tap on a play source of DetailActivity
 * selects that source. 8: the "url=FQ:" resolver request failed, so the detail view model's
 * resolved URL becomes null. 9: a search page came back, so the search view model (vn1) gets its
 * films.
 */
public final class ch2 implements IndexedCallback, RequestFailureCallback, RequestSuccessCallback {
    public final Object target;
    public final int kind;

    public ch2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItem(Object item, int position) {
        ((DetailActivity) target).selectSource(position);
    }

    @Override
    public void onFailure(Exception e, int code, String message) {
        ((lt) target).wwwwww.setValue(null);
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Object model) {
        switch (kind) {
            case 9: {
                VideoListModel page = (VideoListModel) model;
                ((vn1) target).wwwww.setValue(page == null ? null : page.list);
                return;
            }
            default:
        }
    }
}
