package androidx.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A listener that a GvrLayout is given over binder.
 */
public interface LayoutCallback extends IInterface {

    abstract class LayoutCallbackStub extends BaseStub implements LayoutCallback {
        public static final String DESCRIPTOR = "androidx.core.LayoutCallback";

        protected LayoutCallbackStub() {
            super(DESCRIPTOR);
        }

        /** The local callback behind the binder, or a proxy to a remote one; null for null. */
        public static LayoutCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof LayoutCallback) {
                return (LayoutCallback) local;
            }
            return new LayoutCallbackProxy(binder);
        }

        static final class LayoutCallbackProxy extends BaseProxy implements LayoutCallback {
            LayoutCallbackProxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
