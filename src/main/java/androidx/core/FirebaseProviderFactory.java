/*
 * Supplies a data-collection config storage built from the app's persistence key and its event
 * publisher, creating a fresh instance on every get call.
 */
package androidx.core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseProviderFactory implements ValueProvider {
    public final FirebaseApp app;
    public final Context context;

    public FirebaseProviderFactory(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object get() {
        return new com.google.firebase.internal.DataCollectionConfigStorage(this.context, this.app.getPersistenceKey(), this.app.get(com.google.firebase.events.Publisher.class));
    }
}
