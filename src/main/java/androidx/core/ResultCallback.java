/*
 * An IInterface type that adds no methods of its own.
 */
package androidx.core;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
}
