/*
 * Binding adapters that subscribe views to MutableLiveData, using the view's activity as lifecycle
 * owner; if no activity is found or the data is null, nothing is observed.
 */
package app.util

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import app.observers.ScreenObserver

object BindingAdapters {

    @JvmField
    var value: Float = 0f

    @JvmStatic
    @BindingAdapter("app:visibility")
    fun setVisibility(view: View, data: MutableLiveData<Boolean>?) {
        val activity = view.findActivity()
        activity?.let {
            // Mode 0 shows the view on true and sets it GONE on false.
            data?.observe(it, ViewStateObserver(view, 0))
        }
    }

    @JvmStatic
    @BindingAdapter("app:invisibility")
    fun setInvisibility(view: View, data: MutableLiveData<Boolean>?) {
        val activity = view.findActivity()
        activity?.let {
            // Mode 1 makes false set the view INVISIBLE and disabled, so it keeps its space.
            data?.observe(it, VisibilityObserver(view, 1))
        }
    }

    @JvmStatic
    @BindingAdapter("mutableText")
    fun setMutableText(view: TextView, data: MutableLiveData<String>?) {
        val activity = view.findActivity()
        activity?.let {
            data?.observe(it, ScreenObserver(view, 4))
        }
    }
}
