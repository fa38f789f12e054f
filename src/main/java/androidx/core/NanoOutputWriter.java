package androidx.core;

import java.io.IOException;

/**
 * Writes protobuf wire data for FloatPair.
 */
public abstract class NanoOutputWriter {
    public abstract void writeFloat(int field, float value) throws IOException;
}
