package androidx.core;

import android.view.View;

import com.velratix.video.model.VideoInfoEntity;

/** A tap on a film row of VideoAdapter goes to the adapter's listener with the row's film and position. */
public final class EntityClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoInfoEntity item;
    public final int position;
    public final int kind;

    public EntityClickListener(VideoAdapter adapter, VideoInfoEntity item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        IndexedCallback listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItem(item, position);
        }
    }
}
