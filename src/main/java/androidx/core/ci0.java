package androidx.core;

import android.os.IInterface;

/**
 * A callback that the VR controller service (bi0) registers.
 */
public interface ci0 extends IInterface {
}
