/*
 * Main-thread callback that receives a non-null FragmentManager together with the non-null
 * Fragment it concerns.
 */
package androidx.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentCallback {
   @MainThread
   void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment);

}
