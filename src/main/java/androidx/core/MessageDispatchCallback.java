/*
 * A Handler callback sends each holder's pending flags to the owning registry's iteration
 * callback, one holder at a time.
 */
package androidx.core;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatchCallback implements Handler.Callback {
    public final ListenerRegistry owner;

    public MessageDispatchCallback(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        ListenerRegistry owner = this.owner;
        for (ListenerRegistry.Holder internalListener : owner.holders) {
            ListenerRegistry.IterationCallback listener = owner.iterationCallback;
            // Released holders are skipped. The builder is replaced before invoke, so flags added
            // during the callback wait for the next dispatch.
            if (!internalListener.released && internalListener.needsDispatch) {
                Flags remotePayload = internalListener.flagsBuilder.build();
                internalListener.flagsBuilder = new Flags.Builder();
                internalListener.needsDispatch = false;
                listener.invoke(internalListener.listener, remotePayload);
            }
            // If another message with what 0 is already queued, dispatch stops here and that
            // message serves the remaining holders.
            if (owner.handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
