package androidx.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The VR UI layout interface that a GvrLayout hands out.
 */
public interface UiLayout extends IInterface {

    abstract class UiLayoutStub extends BaseStub implements UiLayout {
        public static final int protocolVersion = 0;

        protected UiLayoutStub() {
            super("com.google.vr.vrcore.library.api.IGvrUiLayout");
        }

        /** Client side of a remote UiLayout. */
        public static class UiLayoutProxy extends BaseProxy implements UiLayout {
            public UiLayoutProxy(IBinder remote) {
                super(remote, "com.google.vr.vrcore.library.api.IGvrUiLayout");
            }
        }
    }
}
