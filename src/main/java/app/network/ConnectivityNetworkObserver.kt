/*
 * Feeds default-network changes from ConnectivityManager into BaseNetworkObserver. The base class
 * registers and unregisters networkCallback as listeners come and go. The callback posts each
 * change to the main-thread handler, where DispatchRunnable kind 0 passes it to every listener.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
class ConnectivityNetworkObserver(
    val connectivityManager: ConnectivityManager
) : BaseNetworkObserver() {

    val networkCallback = ConnectivityCallback()

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            // Posting moves delivery off the callback's thread and onto the main looper.
            handler.post(DispatchRunnable(0, this@ConnectivityNetworkObserver,NetworkObserver.NetworkState2.ActiveState.Connected(capabilities)))
        }

        override fun onLost(network: Network) {
            handler.post(DispatchRunnable(0, this@ConnectivityNetworkObserver,NetworkObserver.NetworkState2.DisconnectedState))
        }
    }
}
