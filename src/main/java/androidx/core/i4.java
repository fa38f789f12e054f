/*
 * Immutable value pairing a numeric id with a transport context and an event. The constructor
 * rejects a null context or event with NullPointerException, so equals, hashCode and toString can
 * use both without checks.
 */
package androidx.core;

public final class i4 extends ya1 {
  public final long w;
  public final com.google.android.datatransport.runtime.TransportContext ww;
  public final com.google.android.datatransport.runtime.EventInternal www;

  public i4(long id, com.google.android.datatransport.runtime.TransportContext transportContext,
      com.google.android.datatransport.runtime.EventInternal event) {
    this.w = id;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.ww = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.www = event;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ya1) {
      ya1 that = (ya1) obj;
      // Compares against any ya1 through its accessors, where ww() yields the id, www() the
      // context and w() the event, so another ya1 implementation holding equal values also
      // matches.
      return (this.w == that.ww())
          && (this.ww.equals(that.www()))
          && (this.www.equals(that.w()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR of its high and low words: for id 0x100000005 the
    // high word 1 XOR the low word 5 gives 4.
    h$ ^= (int) ((w >>> 32) ^ w);
    h$ *= 1000003;
    h$ ^= ww.hashCode();
    h$ *= 1000003;
    h$ ^= www.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id=" + w
        + ", transportContext=" + ww
        + ", event=" + www
        + "}";
  }

  @Override
  public com.google.android.datatransport.runtime.EventInternal w() {
    return www;
  }

  @Override
  public long ww() {
    return w;
  }

  @Override
  public com.google.android.datatransport.runtime.TransportContext www() {
    return ww;
  }

}
