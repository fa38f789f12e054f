package androidx.core;

import com.velratix.video.model.VideoListModel;

/** A request's list answer, handed to the view model that asked; kind 6 is a rank list (pf1). */
public final class bl0 implements RequestSuccessCallback {
    public final Object target;
    public final int kind;

    public bl0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object model) {
        switch (kind) {
            case 6: {
                VideoListModel list = (VideoListModel) model;
                ((VideoListViewModel) target).videos.setValue(list == null ? null : list.list);
                return;
            }
            default:
        }
    }
}
