package androidx.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements ListenerLifecycle {
  /**
   * Keys are weak, so a listener nothing else references can disappear without removeListener
   * being called.
   */
  public final Set<LifecycleCallback> listeners = Collections.newSetFromMap(new WeakHashMap<>());

  public boolean isStarted;
  public boolean isDestroyed;

  public void destroy() {
    isDestroyed = true;
    for (LifecycleCallback listener : (ArrayList<LifecycleCallback>) (ArrayList) HashUtil.getSnapshot(listeners)) {
      listener.onDestroy();
    }
  }

  /**
   * A newly added listener is told the current state right away. Destroyed takes precedence over
   * started.
   */
  @Override public void addListener(@NonNull LifecycleCallback listener) {
    listeners.add(listener);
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
    for (LifecycleCallback listener : (ArrayList<LifecycleCallback>) (ArrayList) HashUtil.getSnapshot(listeners)) {
      listener.onStart();
    }
  }

  @Override
  public void removeListener(@NonNull LifecycleCallback listener) {
    listeners.remove(listener);
  }

  public void stop() {
    isStarted = false;
    for (LifecycleCallback listener : (ArrayList<LifecycleCallback>) (ArrayList) HashUtil.getSnapshot(listeners)) {
      listener.onStop();
    }
  }
}
