package androidx.core;

import android.os.IInterface;

/**
 * A listener that the VR controller service (bi0) is given.
 */
public interface ai0 extends IInterface {
}
