package androidx.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SharedRegistry {
    public static MediaSource exportedSource;
    /**
     * Single calls on this map are synchronized, but iterating over it still needs a lock on the
     * map.
     */
    public static Map<String, StatusListener> objects = Collections.synchronizedMap(new HashMap<>());
    public static final Recorder.Listener recorderListener = new Recorder.Listener() {
    };
    /** The progress listener of a response whose url has none in objects: it ignores the progress. */
    public static final StatusListener emptyListener = (done, percent, read, total) -> {
    };
}
