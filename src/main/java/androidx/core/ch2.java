package androidx.core;

import com.velratix.video.model.VideoListModel;

/**
 * Merged callback: kind picks the target's type. 9: a search page came back, so the search view
 * model (vn1) gets its films.
 */
public final class ch2 implements d5 {
    public final Object target;
    public final int kind;

    public ch2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void wwww(Object model) {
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
