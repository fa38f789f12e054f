/*
 * Converts remote inputs into a Bundle array of the same length and order, one bundle per input.
 */
package androidx.core;

import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.core.app.RemoteInput;

import java.util.Objects;

@RequiresApi(16)
public class RemoteInputBundles {
  public static final Object LOCK = new Object();

  /** Converts an input array into an array of Bundles with empty values. */
  public static Bundle[] toBundles(RemoteInput[] inputs) {
    if (inputs == null) {
      return null;
    }
    Bundle[] bundles = new Bundle[inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      RemoteInput input = inputs[i];
      Bundle b = new Bundle();
      // A null array returns null above, but a null element throws NullPointerException here,
      // before a bundle is stored for it.
      Objects.requireNonNull(input);
      b.putString("resultKey", null);
      b.putCharSequence("label", null);
      b.putCharSequenceArray("choices", null);
      b.putBoolean("allowFreeFormInput", false);
      b.putBundle("extras", null);
      bundles[i] = b;
    }
    return bundles;
  }

}
