package androidx.core;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

/**
 * Connects clicks and list updates from the rank adapter to the owning fragment.
 */
public final class RankListUpdater implements o71, ListUpdateCallback {
    public final TextFragment viewModel;

    public RankListUpdater(TextFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void www(Object item, int position) {
        // A tapped entry's name becomes the search text.
        this.viewModel.applySearchText(((VideoInfoEntity) item).name);
    }

    @Override
    public void onListUpdated(Object buffer) {
        // The whole list is replaced, so a full refresh follows rather than item-level
        // notifications.
        List<VideoInfoEntity> data = (List) buffer;
        this.viewModel.binding.recyclerView.adapter.clear();
        this.viewModel.adapter.items = data;
        this.viewModel.adapter.notifyDataSetChanged();
    }
}
