/*
 * Interface of two operations, each receiving an object and an int index.
 */
package androidx.core;

public interface gz0 {

    void www(Object t, int index);

    void wwwwwwwwww(Object t, int index);
}
