/*
 * Abstract getters for the device facts a crash session reports. Subclasses supply every value;
 * the getters carry no data or checks of their own.
 */
package androidx.core;

/**
 * Device facts reported with a crash session.
 */
public abstract class DeviceReport {

    /** What DeviceData holds. */
    public abstract static class DeviceSnapshot {
        public abstract int getArch();

        public abstract String getModel();

        public abstract int getAvailableProcessors();

        public abstract long getTotalRam();

        public abstract long getDiskSpace();

        public abstract boolean isEmulator();

        public abstract int getState();

        public abstract String getManufacturer();

        public abstract String getModelClass();
    }
}
