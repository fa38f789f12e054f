/*
 * A view model bound to an Application that adds no behaviour beyond passing the application to
 * CancelableCallsViewModel.
 */
package androidx.core;

import android.app.Application;

import androidx.annotation.NonNull;

public class ApplicationCancelableViewModel extends CancelableCallsViewModel {
    public ApplicationCancelableViewModel(@NonNull Application application) {
        super(application);
    }
}
