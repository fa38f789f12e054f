/*
 * Forwards each accepted w70.w to callback.w and substitutes new w70.w(-3) for null.
 */
package androidx.core;

public class ResultConsumer implements kj<w70.w> {

    public final rb callback;

    public ResultConsumer(rb callback) {
        this.callback = callback;
    }

    @Override
    public void accept(w70.w value) {
        w70.w result = value == null ? new w70.w(-3) : value;
        callback.w(result);
    }
}
