package androidx.core;

/**
 * Completes a task from outside: with a result or with an error (wwww), whichever comes first.
 */
public class oz1 {
    private boolean complete;
    private Object result;
    private Exception error;

    public synchronized void setResult(Object value) {
        if (!complete) {
            complete = true;
            result = value;
        }
    }

    public synchronized void wwww(Exception e) {
        if (!complete) {
            complete = true;
            error = e;
        }
    }
}
