/*
 * Handles clicks on list rows for two kinds of owner, chosen by type. Type 0 forwards a play
 * source and its position to the PlaySourceAdapter's IndexedCallback. Any other type turns a
 * suggestion's text into either a search or a URL load on the TextFragment reached through the
 * ChoiceHolder's listener, then hides the soft keyboard.
 */
package androidx.core;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.VideoInfoEntity;

/**
 * Click listener for list items; the type selects which owner and data it handles.
 */
public final class ClickListenerTask implements View.OnClickListener {
    /**
     * 0 means owner is a PlaySourceAdapter and data a UrlDTO; any other value means a ChoiceHolder
     * and a suggestion (qn1).
     */
    public final int type;
    public final Object owner;
    public final Object data;
    public final int position;

    public ClickListenerTask(RecyclerView.Adapter owner, Object data, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // This branch assumes owner is a ChoiceHolder and its listener is a
            // ChoiceCallbackOwner whose fragment is a TextFragment; any other combination throws
            // ClassCastException here.
            default: {
                ChoiceHolder holder = (ChoiceHolder) owner;
                qn1 item = (qn1) data;
                ChoiceHolder.OnChoiceListener choiceListener = holder.listener;
                if (choiceListener != null) {
                    TextFragment fragment = (TextFragment) ((ChoiceCallbackOwner) choiceListener).fragment;
                    int flags = TextFragment.PROGRESS_NONE;
                    // The click is ignored once the fragment is detached or its activity is
                    // finishing, or when the suggestion has no text.
                    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()
                            && item != null && !TextUtils.isEmpty(item.w)) {
                        String text = item.w;
                        if (!TextUtils.isEmpty(text)) {
                            // Text already starting with "http" is loaded as-is.
                            if (text.startsWith("http")) {
                                fragment.applySearchText(text);
                            } else if (!UrlUtils.isUrl(text)) {
                                fragment.search(text);
                            } else if (!text.startsWith("http")) {
                                fragment.applySearchText("http://" + text);
                            } else {
                                fragment.search(text);
                            }
                            // The keyboard is hidden after every non-empty suggestion, whichever
                            // branch ran.
                            InputHelper.hideInput(fragment.getActivity(), fragment.binding.searchBinding.searchInput);
                        }
                    }
                }
                return;
            }
            case 0: {
                PlaySourceAdapter adapter = (PlaySourceAdapter) owner;
                VideoInfoEntity.UrlDTO source = (VideoInfoEntity.UrlDTO) data;
                // A null callback makes the click a no-op; otherwise it receives the clicked
                // UrlDTO and the row position captured at bind time.
                IndexedCallback listener = adapter.listener;
                if (listener != null) {
                    listener.onItem(source, position);
                }
                return;
            }
        }
    }
}
