/*
 * Singleton serializer that casts the value to String and writes it as a name on a
 * JsonValueWriter.
 */
package androidx.core;

import java.io.IOException;

/**
 * String serializer
 */
public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    @Override
    public final void serialize(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so a non-String value or another writer type
        // throws ClassCastException.
        String str = (String) obj;
        SerializerConfig.Type type = SerializerConfig.DEFAULT_TYPE;
        ((JsonValueWriter) obj2).name(str);
    }
}
