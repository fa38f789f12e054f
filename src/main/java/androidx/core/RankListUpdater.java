/*
 * Connects a TextFragment's search list to clicks and data. A clicked VideoInfoEntity's name goes
 * to applySearchText, and each observed list replaces searchAdapter.items and redraws the whole
 * adapter. onChanged casts the value to a list, so the observed data must be one.
 */
package androidx.core;

import androidx.lifecycle.Observer;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

public final class RankListUpdater implements IndexedCallback, Observer<Object> {
    public final TextFragment viewModel;

    public RankListUpdater(TextFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItem(Object item, int position) {
        this.viewModel.applySearchText(((VideoInfoEntity) item).name);
    }

    @Override
    public void onChanged(Object buffer) {
        List<VideoInfoEntity> data = (List) buffer;
        this.viewModel.searchAdapter.items = data;
        this.viewModel.searchAdapter.notifyDataSetChanged();
    }
}
