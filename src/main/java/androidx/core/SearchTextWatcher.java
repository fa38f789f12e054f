package androidx.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Typing in the address box asks for suggestions of the text; an empty box clears them and hides its
 * clear button. Text put in while the box has no focus (the current address, when it opens) asks for none.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final TextFragment fragment;

    public SearchTextWatcher(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        fragment.binding.searchBinding.clearButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        if (text.isEmpty()) {
            fragment.historyAdapter.items = null;
            fragment.historyAdapter.notifyDataSetChanged();
        } else if (fragment.viewModel != null && fragment.binding.searchBinding.searchInput.hasFocus()) {
            fragment.viewModel.requestSuggestions(text);
        }
    }
}
