package androidx.core;

import android.net.Uri;

/**
 * Turns what the user typed into the address the browser loads: an address keeps its scheme (http is
 * added when it has none) and words become a search for them.
 */
public final class TextHelper {
    public static TextHelper instance;

    public String formatUrl(String text) {
        String input = text.trim();
        if (input.matches("(?i)(https?|file|about|javascript):.*")) {
            return input;
        }
        if (UrlUtils.isUrl(input)) {
            return "http://" + input;
        }
        return "https://www.google.com/search?q=" + Uri.encode(input);
    }
}
