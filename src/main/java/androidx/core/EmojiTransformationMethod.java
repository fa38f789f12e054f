/*
 * Wraps an optional TransformationMethod. Displayed text is first transformed by the delegate and
 * then passed through EmojiCompat for emoji processing, while focus changes are forwarded
 * unchanged.
 */
package androidx.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

@RequiresApi(19)
@RestrictTo({RestrictTo.Scope.LIBRARY})
public class EmojiTransformationMethod implements TransformationMethod {
    // May be null, in which case the input text is used as it stands and focus changes are not
    // passed on.
    @Nullable
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(@Nullable TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(@Nullable CharSequence charSequence, @NonNull View view) {
        // In the layout editor the text is returned unchanged, skipping both the delegate and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // Emoji processing runs only when the transformed text is non-null and EmojiCompat's load
        // state equals 1. Otherwise the delegate's result, or the raw text when there is no
        // delegate, is returned.
        return (transformation == null || EmojiCompat.get().getLoadState() != 1) ? transformation : EmojiCompat.get().process(transformation);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
