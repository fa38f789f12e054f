package androidx.core;

import android.view.View;

import com.velratix.video.model.VideoInfoEntity;

/** A film tile's tap in the film tab's grid (h50): the film and its position go to the grid's listener. */
public final class g50 implements View.OnClickListener {
    public final h50 adapter;
    public final VideoInfoEntity item;
    public final int position;

    public g50(h50 adapter, VideoInfoEntity item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.www != null) {
            adapter.www.onItem(item, position);
        }
    }
}
