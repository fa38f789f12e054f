/*
 * Adapts any Comparator into a Guava Ordering, handing compare, equals, hashCode and toString to
 * it, so two wrappers of equal comparators are equal.
 */
package androidx.core;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class pg<T> extends Ordering<T> implements Serializable {
  private static final long serialVersionUID = 0;

  public final Comparator<T> comparator;

  public pg(Comparator<T> comparator) {
    // Null is rejected here, so later delegation never dereferences null.
    Objects.requireNonNull(comparator);
    this.comparator = comparator;
  }

  @Override
  public int compare(T a, T b) {
    return comparator.compare(a, b);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof pg) {
      pg<?> that = (pg<?>) obj;
      return this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public String toString() {
    return comparator.toString();
  }
}
