/*
 * Input filter that runs text entering a TextView through EmojiCompat once emoji data is loaded.
 * If loading is still pending, it registers a callback that later reprocesses the view's whole
 * text and restores the selection. The callback is built once per filter and reused on later
 * registrations.
 */
package androidx.core;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class gz implements InputFilter {

  /**
   * Holds the view and filter only weakly, so a pending registration does not keep either alive
   * after the view is discarded.
   */
  @RequiresApi(19)
  public static class w extends EmojiCompat.InitCallback {
    public final Reference<gz> ww;

    public final Reference<TextView> w;

    public w(TextView textView, gz filter) {
      this.w = new WeakReference<>(textView);
      this.ww = new WeakReference<>(filter);
    }

    // Whether the filter is still installed on the view.
    private boolean isSameFilter(
        TextView textView,
        InputFilter filter) {
      // Matches by identity, so a different filter instance never counts; a null filter array
      // gives false.
      InputFilter[] filters = textView.getFilters();
      if (filters != null) {
        for (int i = 0; i < filters.length; i++) {
          if (filters[i] == filter) {
            return true;
          }
        }
      }
      return false;
    }

    @Override
    public void onInitialized() {
      TextView textView = w.get();
      InputFilter filter = ww.get();
      // Acts only if both references survive, this filter is still installed and the view is
      // attached.
      if (filter != null) if (textView != null) if (isSameFilter(textView, filter)) if (textView.isAttachedToWindow()) {
        CharSequence text = textView.getText();
        CharSequence processed = EmojiCompat.get().process(text);
        // An identical returned object means nothing was replaced, so setText is skipped.
        if (text == processed) {
          return;
        }

        // Selection is read from the processed text before setText, then set again on that same
        // spannable afterwards.
        int selectionStart = Selection.getSelectionStart(processed);
        int selectionEnd = Selection.getSelectionEnd(processed);
        textView.setText(processed);
        if (processed instanceof Spannable) {
          Spannable spannable = (Spannable) processed;
          if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionStart, selectionEnd);
          } else if (selectionStart >= 0) {
            Selection.setSelection(spannable, selectionStart);
          } else if (selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionEnd);
          }
        }
      }
    }
  }

  public EmojiCompat.InitCallback ww;
  public final TextView w;

  public gz(@NonNull TextView textView) {
    this.w = textView;
  }

  @Override
  public CharSequence filter(
      CharSequence source,
      int start,
      int end,
      Spanned dest,
      int dstart,
      int dend) {
    // In the layout editor, text passes through unchanged.
    if (w.isInEditMode()) {
      return source;
    }
    final int loadState = EmojiCompat.get().getLoadState();
    switch (loadState) {
      case 1:
        // When the view's own text object is being written into an empty destination, it is
        // returned unprocessed.
        boolean edgeTransition = dend == 0 && dstart == 0 && dest.length() == 0 && source == w.getText();
        if (!edgeTransition && source != null) {
          CharSequence text = source;
          // Only the inserted range is processed; start 2 and end 5 yields a three-character
          // sequence.
          if (start != 0 || end != source.length()) {
            text = source.subSequence(start, end);
          }
          return EmojiCompat.get().process(text, 0, text.length(),
                  Integer.MAX_VALUE, 0);
        }
        return source;
      case 0:
      // States 0 and 3 defer processing to the init callback; any other non-1 state returns the
      // source unchanged.
      case 3:
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (ww == null) {
          ww = new w(w, this);
        }
        emojiCompat.registerInitCallback(ww);
        return source;
      default:
        return source;
    }
  }
}
