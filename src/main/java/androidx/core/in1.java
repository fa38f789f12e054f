package androidx.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velratix.video.ui.activity.SearchActivity;

/**
 * The keyword input's watcher: the clear button shows while there is text; emptied, the input
 * hides the results and shows the history block again when it holds entries.
 */
public final class in1 implements TextWatcher {
    public final SearchActivity w;

    public in1(SearchActivity activity) {
        this.w = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ActivitySearchBinding binding = w.binding;
        boolean empty = s.length() == 0;
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
