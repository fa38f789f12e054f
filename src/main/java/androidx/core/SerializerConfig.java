package androidx.core;

/**
 * How a serializer encodes numbers.
 */
public final class SerializerConfig {
    public enum Type {
        DEFAULT
    }

    public static final Type DEFAULT_TYPE = Type.DEFAULT;
}
