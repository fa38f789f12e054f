/*
 * Runs EmojiCompat over just the span of text typed or pasted into an EditText, so new emoji are
 * turned into emoji spans as the user types. If the emoji data is still loading, onTextChanged
 * creates a reload callback once, keeps it in reloadCallback and registers it with EmojiCompat;
 * once initialization finishes, the callback reprocesses the whole editable through reloadEmoji
 * and puts the selection back. The callback holds the EditText only weakly. The enabled flag
 * switches processing off, and useDefaultConfig lets it run before EmojiCompat is configured.
 */
package androidx.core;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * TextWatcher for {@link EditText} that runs {@link EmojiCompat} over newly entered text.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(19)
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean useDefaultConfig;
    /**
     * Checked on each text change; turning it off stops new processing but leaves existing spans
     * in place.
     */
    public boolean enabled;
    /**
     * Created lazily the first time text changes while loading is pending, then reused for later
     * registrations.
     */
    public EmojiCompat.InitCallback reloadCallback;

    /**
     * Default constructor.
     *
     * @param editText         the EditText instance that TextWatcher is already attached
     * @param useDefaultConfig true means text is processed even if
     * {@link EmojiCompat#isConfigured()} is false
     */
    public EmojiTextWatcher(final EditText editText,
                     final boolean useDefaultConfig) {
        this.editText = editText;
        this.useDefaultConfig = useDefaultConfig;
        this.enabled = true;
    }

    public static void reloadEmoji(@Nullable final EditText editText, final int cursorPos) {
        // Only the value 1, which EmojiReloadCallback passes, goes on; a null, already collected
        // or detached EditText is skipped because there is no view to refresh.
        if (cursorPos != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        final Editable editable = editText.getEditableText();
        // The selection is saved before the whole text is processed so that it can be restored
        // afterwards; a bound with no selection reads as -1.
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiCompat.get().process(editable);

        // Restores whichever bounds exist, for example start 3 with end -1 puts the cursor at 3.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        if (editText.isInEditMode()) {
            return;
        }
        final boolean skip =
                !enabled || !(useDefaultConfig || EmojiCompat.isConfigured());
        // before greater than count means text was removed or shortened, so there is nothing new
        // to process; for example, replacing 5 chars with 2 gives before 5, count 2, and returns.
        // Non-Spannable text cannot hold emoji spans.
        if (skip || before > count
                || !(s instanceof Spannable)) {
            return;
        }
        final int newCursorLocation;
        final int loadState = EmojiCompat.get().getLoadState();
        // LOAD_STATE_FAILED matches no case, so typed text then stays unprocessed.
        switch (loadState) {
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT:
                // not loaded yet: reprocess the text once initialization finishes
                final EmojiCompat emojiCompat = EmojiCompat.get();
                if (reloadCallback == null) {
                    reloadCallback = new EmojiReloadCallback(editText);
                }
                emojiCompat.registerInitCallback(reloadCallback);
                break;
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                // The changed range ends at start + count; for example, pasting 4 chars at index
                // 10 processes 10 to 14.
                newCursorLocation = start + count;
                final Spannable spannable = (Spannable) s;
                // Integer.MAX_VALUE allows any number of emoji in the range, and 0 asks for
                // EmojiCompat's default replace strategy.
                EmojiCompat.get().process(spannable,
                        start, newCursorLocation, Integer.MAX_VALUE, 0);
                break;
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    @RequiresApi(19)
    public static class EmojiReloadCallback extends EmojiCompat.InitCallback {
        /**
         * Weak, so a registration left with EmojiCompat does not keep the EditText and its Context
         * alive.
         */
        public final Reference<EditText> editTextRef;

        public EmojiReloadCallback(final EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            // The referent may already be collected, which reloadEmoji treats as nothing to do.
            reloadEmoji(editTextRef.get(), 1);
        }
    }

}
