package androidx.core;

/**
 * The data of one media event.
 */
public interface MediaEventData {
}
