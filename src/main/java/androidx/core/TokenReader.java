package androidx.core;

import java.io.IOException;

/**
 * Reads tokens; mark and reset go back to an earlier place.
 */
public interface TokenReader {
    int mark() throws IOException;

    void consume(int token) throws IOException;

    int peek() throws IOException;

    void reset(int mark, int token) throws IOException;
}
