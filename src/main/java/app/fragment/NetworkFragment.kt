package app.fragment

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import app.network.ConnectivityNetworkObserver
import app.network.NetworkObserver
import app.util.LoadingDialogFragment

/**
 * A fragment that monitors network connectivity changes and provides methods to show and dismiss a loading dialog.
 * This fragment utilizes a `NetworkObserver` to track network state and integrates with a `LoadingDialogFragment`
 * to display progress during operations that require network access.
 *
 * This fragment implements the `NetworkListener` interface to receive callbacks about network state changes.
 */
@Suppress("unused")
open class NetworkFragment : Fragment(), NetworkObserver.NetworkListener {

    /**
     * A lazy-initialized `NetworkObserver` to monitor network connectivity changes.
     * The observer is initialized only when first accessed.
     */
    private val networkMonitor: NetworkObserver by lazy {
        // requireContext() throws if the fragment is not attached, so this must first be read
        // while attached. The first read is in onStart.
        ConnectivityNetworkObserver(
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        )
    }

    /**
     * A reference to the currently displayed loading dialog.
     * It is used to manage the loading state and is shown or dismissed as needed.
     */
    var loadingDialog: LoadingDialogFragment? = null

    /**
     * Called when the network state changes.
     * @param state The new network state represented by `NetworkState2`.
     */
    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        // Does nothing by default; subclasses may react to the new state.
    }

    /**
     * Clears the reference to the loading dialog when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog = null // Clear the reference to the dialog.
    }

    /**
     * Clears the reference to the loading dialog when the view hierarchy of the fragment is destroyed.
     */
    final override fun onDestroyView() {
        // Final, so subclasses cannot skip the reset. After the view is destroyed,
        // dismissLoading() no longer reaches a dialog shown earlier, although
        // LoadingDialogFragment.instance may still hold it.
        super.onDestroyView()
        loadingDialog = null // Clear the reference to the dialog.
    }

    /**
     * Dismisses the loading dialog when the fragment is paused.
     */
    override fun onPause() {
        // Runs before super.onPause() so the dialog is gone by the time the fragment is paused.
        loadingDialog?.dismiss() // Dismiss the loading dialog.
        super.onPause()
    }

    /**
     * Called when the fragment starts.
     * Registers a network listener to observe connectivity changes.
     */
    override fun onStart() {
        // The listener is added here and removed in onStop, so callbacks arrive only while the
        // fragment is started. Repeated start/stop cycles stay balanced.
        super.onStart()
        // Add this fragment as a listener to observe network state changes.
        networkMonitor.addListener(this)
    }

    /**
     * Called when the fragment stops.
     * Unregisters the network listener.
     */
    final override fun onStop() {
        // Final, so a subclass cannot skip removeListener and leave this fragment registered after
        // it stops.
        super.onStop()
        // Remove this fragment as a listener to stop observing network state changes.
        networkMonitor.removeListener(this)
    }

    /**
     * Displays a loading dialog.
     * If a previous loading dialog exists, it is dismissed before showing a new one.
     */
    fun showLoading() {
        try {
            // Dismiss any existing loading dialog.
            LoadingDialogFragment.instance?.dismiss()

            // Create a new loading dialog instance and show it.
            LoadingDialogFragment().also {
                // Setting the shared instance lets showLoading() in any other fragment dismiss
                // this dialog first.
                LoadingDialogFragment.instance = it
                loadingDialog = it
                it.show(childFragmentManager, "loading")
            }
        } catch (e: Exception) {
            e.printStackTrace() // Log any exceptions.
        }
    }

    /**
     * Dismisses the currently displayed loading dialog.
     */
    fun dismissLoading() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace() // Log any exceptions.
        }
    }

    /** The loading dialog under the other names the screens call it by. */
    open fun hideLoading() = dismissLoading()

    fun showProgress() = showLoading()

    fun dismissProgress() = dismissLoading()
}
