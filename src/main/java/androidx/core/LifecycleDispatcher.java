/*
 * Implements Glide's Lifecycle by keeping started and destroyed flags and broadcasting each change
 * to registered listeners. start, stop and destroy set a flag and then call the matching callback
 * on a snapshot of the listener set. addListener brings a newcomer up to the current state at
 * once.
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements Lifecycle {
  /**
   * Backed by a WeakHashMap, so a listener with no other strong reference can drop out. Adding one
   * twice keeps a single entry.
   */
  public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

  public boolean isStarted;
  public boolean isDestroyed;

  public void destroy() {
    isDestroyed = true;
    // Iterating a copy lets a callback add or remove listeners without disturbing the loop.
    for (LifecycleListener listener : (ArrayList<LifecycleListener>) (ArrayList) Util.getSnapshot(listeners)) {
      listener.onDestroy();
    }
  }

  @Override public void addListener(@NonNull LifecycleListener listener) {
    listeners.add(listener);
    // Destroyed takes precedence over started, because destroy does not clear isStarted.
    if (isDestroyed) {
      listener.onDestroy();
    } else if (isStarted) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  public void start() {
    isStarted = true;
    for (LifecycleListener listener : (ArrayList<LifecycleListener>) (ArrayList) Util.getSnapshot(listeners)) {
      listener.onStart();
    }
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    // Removing a listener that is not present leaves the set unchanged.
    listeners.remove(listener);
  }

  public void stop() {
    isStarted = false;
    for (LifecycleListener listener : (ArrayList<LifecycleListener>) (ArrayList) Util.getSnapshot(listeners)) {
      listener.onStop();
    }
  }
}
