package androidx.core;

import android.text.TextUtils;
import android.util.Patterns;

/** Whether typed text is an address (with or without its scheme) rather than words to search. */
public final class UrlUtils {
    public static boolean isUrl(String text) {
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }
}
