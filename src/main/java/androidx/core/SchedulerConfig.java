/*
 * Value object pairing a Clock with a map of ConfigValue settings per ConfigKey; the constructor
 * rejects either part being null with a NullPointerException naming it. equals accepts any
 * BaseSchedulerConfig and compares through its getters, so another subclass holding an equal clock
 * and equal values counts as equal.
 */
package androidx.core;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;
import java.util.Objects;

public final class SchedulerConfig extends BaseSchedulerConfig {
    public final Clock clock;
    public final Map<ConfigKey, BaseSchedulerConfig.ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<ConfigKey, BaseSchedulerConfig.ConfigValue> values) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(values, "Null values");
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseSchedulerConfig) {
            BaseSchedulerConfig other = (BaseSchedulerConfig) obj;
            if (!this.clock.equals(other.getClock()) || !this.values.equals(other.getValues())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two part hashes with the multiplier 1000003; int overflow wraps, and the
        // result agrees with equals because it uses the same two parts.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderUtil.create("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    @Override
    public Map<ConfigKey, BaseSchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }
}
