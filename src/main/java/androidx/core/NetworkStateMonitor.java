/*
 * Receives network callbacks from ConnectivityManager and passes each network gained or lost to
 * every Listener in callbacks, which are keyed by string. The static instance field can hold a
 * shared monitor.
 */
package androidx.core;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static NetworkStateMonitor instance;
    public Map<String, Listener> callbacks = new HashMap<>();

    public interface Listener {
        void onNetworkAvailable();

        void onNetworkLost();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        // Listeners run in HashMap iteration order, which is unspecified. A listener must not
        // change callbacks during this loop, since the map is iterated directly.
        for (Map.Entry<String, Listener> entry : this.callbacks.entrySet()) {
            entry.getValue().onNetworkAvailable();
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        for (Map.Entry<String, Listener> entry : this.callbacks.entrySet()) {
            entry.getValue().onNetworkLost();
        }
    }
}
