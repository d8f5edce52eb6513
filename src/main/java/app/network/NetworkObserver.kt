/*
 * Contract for network watchers. Listeners are added and removed, and they receive NetworkState2
 * values: either Connected, which carries capabilities, or DisconnectedState.
 */
package app.network

import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

interface NetworkObserver {
    fun addListener(listener: NetworkListener)
    fun removeListener(listener: NetworkListener)

    interface NetworkListener {
        fun onStateChanged(state: NetworkState2)
    }

    sealed class NetworkState2 {
        /**
         * connected is derived from the capabilities: it is true only with
         * NET_CAPABILITY_INTERNET, so a Connected state can still report false.
         */
        sealed class ActiveState(val connected: Boolean) : NetworkState2() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            data class Connected(val capabilities: NetworkCapabilities) : ActiveState(
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            )
        }

        object DisconnectedState : NetworkState2()
    }
}
