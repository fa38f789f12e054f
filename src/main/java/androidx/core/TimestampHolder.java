/*
 * Mutable holder for one long timestamp, read and written directly.
 */
package androidx.core;

public final class TimestampHolder {
   public long timestamp;
}
