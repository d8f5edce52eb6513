package app.fragment

import app.util.LoadingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A reusable `BottomSheetDialogFragment` that provides functionality to show and dismiss a loading dialog.
 * This fragment simplifies the loading state management by encapsulating the logic of creating and dismissing a
 * `LoadingDialogFragment`. It can be extended or used directly where a loading state needs to be displayed.
 *
 * This fragment maintains a reference to the `LoadingDialogFragment` and dismisses it when the fragment is paused.
 */
@Suppress("unused")
open class LoadingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Reference to the currently displayed `LoadingDialogFragment`. This is used to manage the loading dialog state.
     */
    var loadingDialog: LoadingDialogFragment? = null

    /**
     * Shows a loading dialog by creating a new instance of `LoadingDialogFragment`.
     * The existing loading dialog instance (if any) is dismissed before showing the new one.
     * If an error occurs during this process, it is caught and logged.
     */
    fun showLoading() {
        // LoadingDialogFragment.instance is shared by every host, so this also dismisses a loading
        // dialog opened by another screen, which keeps at most one on display.
        try {
            // Dismiss any existing loading dialog
            LoadingDialogFragment.instance?.dismiss()

            // Create a new instance of LoadingDialogFragment
            LoadingDialogFragment().also {
                // Stored before show() so that the next showLoading() from any host can find and
                // dismiss this dialog.
                LoadingDialogFragment.instance = it
                loadingDialog = it // Save the reference to the new dialog

                // Show the loading dialog
                it.show(childFragmentManager, "loading")
            }
        } catch (e: Exception) {
            e.printStackTrace() // Log the exception
        }
    }

    /**
     * Dismisses the currently displayed loading dialog, if one exists.
     * Any exceptions during this process are caught and logged.
     */
    fun dismissLoading() {
        try {
            // Dismisses only the dialog this sheet created. It does not touch
            // LoadingDialogFragment.instance, which another host may have replaced.
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace() // Log the exception
        }
    }

    /**
     * Dismisses the loading dialog when the fragment is paused.
     */
    override fun onPause() {
        // Dismiss the loading dialog
        loadingDialog?.dismiss()

        super.onPause()
    }
}
