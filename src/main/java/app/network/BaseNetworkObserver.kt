package app.network

import android.os.Handler
import android.os.Looper

/**
 * Every subclass must be a ConnectivityNetworkObserver: the state lookup and registration cast
 * this and throw ClassCastException otherwise.
 */
abstract class BaseNetworkObserver : NetworkObserver {

    val handler   = Handler(Looper.getMainLooper())
    val listeners = mutableSetOf<NetworkObserver.NetworkListener>()
    private var registered = false


    /**
     * Adds [listener], hands it the current network state at once and registers the callback if needed.
     */
    override fun addListener(listener: NetworkObserver.NetworkListener) {
        // The set ignores duplicates, so adding the same listener twice keeps one entry but
        // delivers the current state again.
        listeners += listener

        // Immediately give the listener the current state, so they don’t have to wait
        listener.onStateChanged(getCurrentNetworkState())
        updateRegistration()
    }

    private fun getCurrentNetworkState(): NetworkObserver.NetworkState2 {
        val connectivityManager = (this as ConnectivityNetworkObserver).connectivityManager
        // No active network, or no capabilities for it, yields DisconnectedState.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let { NetworkObserver.NetworkState2.ActiveState.Connected(it) }
            ?: NetworkObserver.NetworkState2.DisconnectedState
    }

    override fun removeListener(listener: NetworkObserver.NetworkListener) {
        listeners.remove(listener)
        updateRegistration()
    }

    /**
     * Keeps the system callback registered exactly while listeners is non-empty; registered
     * prevents registering the same callback twice.
     */
    private fun updateRegistration() {
        if (!registered && listeners.isNotEmpty()) {
            // When transitioning from 0 → at least one listener,
            // register with the underlying observer
            val observer = this as ConnectivityNetworkObserver
            observer.connectivityManager.registerDefaultNetworkCallback(observer.networkCallback)
            registered = true
        } else if (registered && listeners.isEmpty()) {
            // When transitioning from ≥1 → 0 listeners, unregister
            val observer = this as ConnectivityNetworkObserver
            observer.connectivityManager.unregisterNetworkCallback(observer.networkCallback)
            registered = false
        }
    }
}
