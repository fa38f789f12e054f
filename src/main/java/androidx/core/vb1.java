package androidx.core;

import java.util.HashMap;

/**
 * Map helper: a mutable map that starts with one entry.
 */
public final class vb1 {
    public static HashMap<String, String> wwwwwwww(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
