/*
 * Pair of callbacks reporting the index that lost selection and the index that gained it.
 */
package androidx.core;

public interface SelectionListener {
    void onDeselected(int previousIndex);

    void onSelected(int index);
}
