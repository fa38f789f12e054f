/*
 * Orders PersistedEventBase objects by ascending startTime through Long.compare; any other
 * argument type throws ClassCastException from the cast.
 */
package androidx.core;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator {

  public static final StartTimeComparator INSTANCE = new StartTimeComparator();

  @Override
  public final int compare(Object obj, Object obj1) {
    return Long.compare(((PersistedEventBase) obj).startTime, ((PersistedEventBase) obj1).startTime);
  }
}
