/*
 * Creates a WorkManager worker by reflection from its class name, logging failures and returning
 * null when the class can't be loaded or built.
 */
package androidx.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

public abstract class bi2 {
    public static final String w = Logger.tagWithPrefix("WorkerFactory");

    @Nullable
    @RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
    public final ListenableWorker w(@NonNull Context context, @NonNull String workerClassName, @NonNull WorkerParameters workerParameters) {
        ListenableWorker listenableWorker = null;
        Class<? extends ListenableWorker> workerClass;
        try {
            // asSubclass throws for a class that is not a ListenableWorker; the catch below turns
            // that into a logged error and a null result.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        }
        catch (Throwable throwable) {
            Logger.get().error(w, "Invalid class: " + workerClassName, throwable);
            workerClass = null;
        }
        if (workerClass != null) {
            try {
                // Only a (Context, WorkerParameters) constructor is used; a missing or
                // inaccessible one throws, and the method then returns null.
                listenableWorker = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
            }
            catch (Throwable throwable) {
                Logger.get().error(w, "Could not instantiate " + workerClassName, throwable);
            }
        }
        // A worker that has already been run is refused with an exception, because each run needs
        // a fresh instance.
        if (listenableWorker != null && listenableWorker.isUsed()) {
            throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", this.getClass().getName(), workerClassName));
        }
        return listenableWorker;
    }
}
