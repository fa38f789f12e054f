/*
 * Task that detaches the held connection's death recipient from its binder, then clears that
 * binder and marks the connection unbound.
 */
package androidx.core;

public final class BinderDeathUnlinker extends BinderTask {
    public final BinderHolder holder;

    public BinderDeathUnlinker(BinderHolder binderHolder) {
        this.holder = binderHolder;
    }

    @Override
    public final void execute() {
        BinderConnection binderConnection = this.holder.connection;
        binderConnection.logger.debug("unlinkToDeath");
        binderConnection.binder.asBinder().unlinkToDeath(binderConnection.deathRecipient, 0);
        // The binder is cleared only after unlinkToDeath, because that call still needs it.
        BinderConnection binderConnection2 = this.holder.connection;
        binderConnection2.binder = null;
        binderConnection2.bound = false;
    }
}
