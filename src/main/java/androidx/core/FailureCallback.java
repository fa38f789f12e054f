package androidx.core;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velratix.video.model.SearchModel;

/**
 * The browser's suggestions (TextFragment): the list for the text still in the address box replaces
 * the shown one; an answer for text typed earlier is dropped. As a refresh listener, a home tab's
 * pull-to-refresh (HomeOtherFragment): the recommendations are asked for again.
 */
public final class FailureCallback implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public FailureCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        TextFragment fragment = (TextFragment) target;
        SearchModel model = (SearchModel) value;
        String typed = fragment.binding.searchBinding.searchInput.getText().toString().trim();
        if (model == null || !typed.equals(model.keyword)) {
            return;
        }
        fragment.historyAdapter.items = model.list;
        fragment.historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        ((HomeOtherFragment) target).requestRecommendList();
    }
}
