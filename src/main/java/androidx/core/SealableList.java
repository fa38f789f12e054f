/*
 * Random-access List that can be sealed and report whether it is, plus subListFrom for a sublist
 * starting at an index.
 */
package androidx.core;

import java.util.List;
import java.util.RandomAccess;

public interface SealableList<E> extends List<E>, RandomAccess {

    void seal();
    boolean isSealed();

    SealableList<E> subListFrom(int fromIndex);

}
