/*
 * Generic single-method test that reports whether an input matches.
 */
package androidx.core;

public interface Predicate<T> {
  boolean apply(T input);

}
