package androidx.core;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/**
 * A scheduler config: a clock and one value per key.
 */
public abstract class BaseSchedulerConfig {

    /** The scheduling values kept for one key. */
    public abstract static class ConfigValue {
    }

    public abstract Clock getClock();

    public abstract Map<ConfigKey, ConfigValue> getValues();
}
