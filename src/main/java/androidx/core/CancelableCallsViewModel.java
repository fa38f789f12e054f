package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Cancels its own HTTP calls when cleared. The tag joins the class name and creation time.
 */
public class CancelableCallsViewModel extends AndroidViewModel {
    public String tag;

    public CancelableCallsViewModel(@NonNull Application application) {
        super(application);
        new Registry<>();
        this.tag = getClass().getName() + System.currentTimeMillis();
    }

    // Cancels every queued and running call tagged with this view model's tag.
    @Override
    public void ww() {
        // Without a network client there are no calls to cancel.
        if (NetworkManager.getInstance().networkClient != null) {
            NetworkClient client = NetworkManager.getInstance().networkClient;
            // The cast throws ClassCastException if the client is not an HttpNetworkClient.
            Objects.requireNonNull((HttpNetworkClient) client);
            CallDispatcher dispatcher = ApiClient.instance.httpClient.dispatcher;
            List queuedCalls;
            // The queue is copied under the dispatcher lock, so cancelling happens outside the
            // lock on a list that cannot change.
            synchronized (dispatcher) {
                Iterable readyAsyncCalls = dispatcher.readyAsyncCalls;
                ArrayList calls = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(readyAsyncCalls, 10));
                for (RealHttpCall.AsyncCall asyncCall : (Iterable<RealHttpCall.AsyncCall>) readyAsyncCalls) {
                    calls.add(asyncCall.this$0);
                }
                queuedCalls = Collections.unmodifiableList(calls);
            }
            Iterator iterator = queuedCalls.iterator();
            while (iterator.hasNext()) {
                HttpCall call = (HttpCall) iterator.next();
                // A request without an Object tag yields null, which never equals the tag.
                if (this.tag.equals(Object.class.cast(call.request().tags.get(Object.class)))) {
                    call.cancel();
                }
            }
            List runningCalls;
            synchronized (dispatcher) {
                // Running calls include both synchronous and asynchronous calls.
                ArrayDeque runningSyncCalls = dispatcher.runningSyncCalls;
                Iterable runningAsyncCalls = dispatcher.runningAsyncCalls;
                ArrayList calls = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(runningAsyncCalls, 10));
                for (RealHttpCall.AsyncCall asyncCall : (Iterable<RealHttpCall.AsyncCall>) runningAsyncCalls) {
                    calls.add(asyncCall.this$0);
                }
                runningCalls = Collections.unmodifiableList(ListUtils.plus(runningSyncCalls, calls));
            }
            Iterator runningIterator = runningCalls.iterator();
            while (runningIterator.hasNext()) {
                HttpCall call = (HttpCall) runningIterator.next();
                if (this.tag.equals(Object.class.cast(call.request().tags.get(Object.class)))) {
                    call.cancel();
                }
            }
        }
    }
}
