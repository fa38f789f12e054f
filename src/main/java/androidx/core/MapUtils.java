package androidx.core;

import java.util.HashMap;

/**
 * Map helper: a mutable map that starts with one entry.
 */
public final class MapUtils {
    public static HashMap<String, String> hashMapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
