/*
 * Gives each view model a unique-by-time tag and, when the view model is cleared, cancels the
 * OkHttp calls whose request carries that tag. Requests started for this view model must set tag
 * as their Request tag, or they survive clearing.
 */
package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Dispatcher;

public class CancelableCallsViewModel extends AndroidViewModel {
    public String tag;

    public CancelableCallsViewModel(@NonNull Application application) {
        super(application);
        // The tag is the class name followed directly by the millisecond clock, with no separator,
        // so it differs between instances of the same class only when they are created in
        // different milliseconds.
        this.tag = getClass().getName() + System.currentTimeMillis();
    }

    // Cancels every queued and running call tagged with this view model's tag.
    @Override
    public void onCleared() {
        // With no client on RequestManager, nothing is cancelled, even if the dispatcher has
        // tagged calls.
        if (RequestManager.getInstance().client != null) {
            d71 client = RequestManager.getInstance().client;
            Objects.requireNonNull(client);
            Dispatcher dispatcher = JsonHttpClient.INSTANCE.httpClient.dispatcher();
            // queuedCalls copies the queue under the dispatcher lock, so cancelling happens outside
            // the lock on a list that cannot change.
            List<Call> queuedCalls = dispatcher.queuedCalls();
            Iterator iterator = queuedCalls.iterator();
            while (iterator.hasNext()) {
                Call call = (Call) iterator.next();
                // A request with a null tag never matches, because String.equals(null) is false.
                if (this.tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            // Running calls are scanned separately; cancelling one makes its pending or in-flight
            // exchange fail with an IOException in its callback.
            List<Call> runningCalls = dispatcher.runningCalls();
            Iterator runningIterator = runningCalls.iterator();
            while (runningIterator.hasNext()) {
                Call call = (Call) runningIterator.next();
                if (this.tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }
}
