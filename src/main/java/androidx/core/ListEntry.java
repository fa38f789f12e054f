package androidx.core;

/**
 * One entry of the list that a ListConsumer receives.
 */
public interface ListEntry {
}
