/*
 * Binder interface with an abstract Stub, built with a null descriptor through BaseStub, and a
 * Proxy2 client that wraps an IBinder under the performance-service interface descriptor; neither
 * declares any service methods.
 */
package androidx.core;

import android.os.IBinder;
import android.os.IInterface;

public interface VrPerformanceService extends IInterface {
    abstract class Stub extends BaseStub implements VrPerformanceService {

        public static final int DEFAULT_TRANSACTION = 0;

        /**
         * The no-arg constructor passes null to BaseStub.
         */
        protected Stub() {
            super(null);
        }

        public static class Proxy2 extends BaseProxy implements VrPerformanceService {

            public Proxy2(IBinder binder) {
                // The descriptor string must match the remote service's interface name for
                // transactions to be accepted.
                super(binder, "com.google.vr.vrcore.performance.api.IPerformanceService");
            }
        }
    }
}
