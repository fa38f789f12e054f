package androidx.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The default gu0: the messages already logged are kept in w, so each is logged only once.
 */
public class ht0 implements gu0 {
    public static final Set<String> w = new HashSet<>();
}
