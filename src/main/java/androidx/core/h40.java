/*
 * Maps an int position to a g40 through its single method.
 */
package androidx.core;

public interface h40 {

    g40 w(int position);

}
