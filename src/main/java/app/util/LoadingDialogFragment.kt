/*
 * Shows a loading dialog that has no title, a transparent window and cannot be cancelled. The
 * companion instance slot is shared state that this class only ever clears, in both destroy
 * callbacks.
 */
package app.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.syrenor.upskill.R

class LoadingDialogFragment : DialogFragment() {
    companion object {
        var instance: LoadingDialogFragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the loading theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.loading_dialog_fragment, container, false)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot dismiss the dialog, so only an explicit dismiss
        // closes it.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The slot is also cleared here, so no stale reference outlives the view.
        instance = null
    }

}
