/*
 * Mutable serializable int holder; toString prints the bare number, so 7 gives "7".
 */
package androidx.core;

import java.io.Serializable;

public final class pg1 implements Serializable {
   public int value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
