package androidx.core;

/**
 * Told by the history adapter pf0 when an item's check box changes in edit mode.
 */
public interface q71 {
    void w();
}
