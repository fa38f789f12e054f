package androidx.core;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

/**
 * A bound service connection: the remote interface, its death recipient, whether it is bound,
 * and the logger its tasks report to.
 */
public class BinderConnection {
    public final Logger logger;
    public IInterface binder;
    public IBinder.DeathRecipient deathRecipient;
    public boolean bound;

    public BinderConnection(String tag) {
        this.logger = new Logger(tag);
    }

    /** Logs under the connection's tag. */
    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }
}
