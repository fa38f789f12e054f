package androidx.core;

/**
 * The parts of a crash report that the report value classes (BinaryImage, NullOrganization)
 * implement.
 */
public abstract class CrashReport {

    public abstract static class Session {
        public abstract static class Event {
            public abstract static class Application {
                public abstract static class Execution {
                    /** A binary image loaded in the crashed process. */
                    public abstract static class Image {
                        public abstract long getBaseAddress();

                        public abstract String getName();

                        public abstract long getSize();

                        public abstract String getUuid();
                    }
                }
            }
        }
    }

    public abstract static class SessionData {
        public abstract static class AppData {
            /** The organization that the app belongs to. */
            public abstract static class OrgData {
                public abstract String getClsId();
            }
        }
    }
}
