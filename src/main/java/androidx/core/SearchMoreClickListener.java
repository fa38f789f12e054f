package androidx.core;

import android.view.View;

import com.velratix.video.model.VideoInfoEntity;

/** A tap on the "more" row of VideoAdapter goes to the adapter's listener like a film row. */
public final class SearchMoreClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoInfoEntity item;
    public final int position;

    public SearchMoreClickListener(VideoAdapter adapter, VideoInfoEntity item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        IndexedCallback listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItem(item, position);
        }
    }
}
