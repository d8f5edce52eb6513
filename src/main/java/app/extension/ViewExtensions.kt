/*
 * Kotlin extensions for views: inflateBinding inflates a data-binding layout through the parent's
 * context without attaching it. setTextColorFromContext forwards to the app.ui function, imported
 * under an alias so the two same-named functions stay apart.
 */
package app.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.setTextColorFromContext as uiSetTextColorFromContext

/** Inflates a data-binding layout as a child of this parent, not attached. */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(@LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

/**
 * The receiver view is not passed on. Only the color resource and textView reach the app.ui
 * function.
 */
fun View.setTextColorFromContext(@ColorRes color: Int, textView: TextView) =
    uiSetTextColorFromContext(color, textView)
