package androidx.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the entries (www) that are free for reuse in ww_3.
 */
public class ad {
    public final List<www> ww_3 = new ArrayList<>();

    /**
     * One reusable entry: its count w and its content are cleared before it goes back.
     */
    public static class www extends f91 {
        public int w;
        public Object wwwwwwwwwwwwww;
    }
}
