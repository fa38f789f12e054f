package androidx.core;

import android.annotation.SuppressLint;

/**
 * Suppresses the UnknownNullness lint check for this type.
 */
@SuppressLint("UnknownNullness")
public interface NullnessSuppression {
}
