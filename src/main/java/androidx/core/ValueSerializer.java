package androidx.core;

import java.io.IOException;

/**
 * Writes a value to the writer it is handed.
 */
public interface ValueSerializer {
    void serialize(Object value, Object writer) throws IOException;
}
