/*
 * Holds two untyped values and reads them in one of two ways, depending on what was passed to the
 * constructor. As a pair of instance providers, their results build a MetadataBackendRegistry. As
 * an ExecutorHolder and a Bundle, they produce a Boolean from a session lookup. Callers must use
 * only the method that matches the stored types.
 */
package androidx.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;

import java.util.Objects;

public final class BackendRegistryProvider implements InstanceProvider, SessionQuery {
    public final Object contextProvider;
    public final Object hostProvider;

    public BackendRegistryProvider(Object obj, Object obj2) {
        this.contextProvider = obj;
        this.hostProvider = obj2;
    }

    @Override
    public Object get() {
        // Both fields must hold InstanceProvider objects here, and the host provider's result must
        // be a BackendContextFactory or the cast throws.
        Context context = (Context) ((InstanceProvider) this.contextProvider).get();
        Object obj = ((InstanceProvider) this.hostProvider).get();
        return new MetadataBackendRegistry(context, (BackendContextFactory) obj);
    }

    @Override
    public Object checkSession() {
        ExecutorHolder executorHolder = (ExecutorHolder) this.contextProvider;
        Bundle bundle = (Bundle) this.hostProvider;
        Objects.requireNonNull(executorHolder);
        int i = bundle.getInt("session_id");
        // The result is true when the id is 0, when the id is not in the sessions map, or when the
        // stored status is not 6 and canTransition rejects moving from it to the bundle's suffixed
        // "status" value. For example, id 5 with a stored status of 6 gives false.
        return Boolean.valueOf((i == 0 || !executorHolder.sessions.containsKey(Integer.valueOf(i)) || (((SessionRecord) executorHolder.sessions.get(Integer.valueOf(i))).state.status != 6 && !FileBytesHelper.canTransition(((SessionRecord) executorHolder.sessions.get(Integer.valueOf(i))).state.status, bundle.getInt(KeyFormatter.format("status", ExecutorHolder.keySuffix(bundle)))))));
    }
}
