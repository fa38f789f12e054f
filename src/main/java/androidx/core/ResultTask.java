package androidx.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A task with its result, once there is one, and the listeners that ResultDispatcher tells of it.
 */
public class ResultTask {
    public final List<ResultListener> successListeners = new ArrayList<>();
    public final List<ResultListener> failureListeners = new ArrayList<>();
    public volatile TaskResult result;
}
