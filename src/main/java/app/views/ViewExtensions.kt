/*
 * Wrappers that fit the argument orders of callers in app.views. inflateBinding casts
 * UtilityDispatcher's result to the T the caller names, unchecked. The two colour wrappers reach
 * app.ui.setTextColorFromContext, imported under another name to keep it apart from these
 * same-named functions.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import app.course.UtilityDispatcher
import app.ui.setTextColorFromContext as uiSetTextColorFromContext

/** UtilityDispatcher.inflateBinding typed to the binding class the caller asks for. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> inflateBinding(
    layoutId: Int,
    contextParent: ViewGroup?,
    parent: ViewGroup?,
    expression: String?,
    attachToParent: Boolean
): T = UtilityDispatcher.inflateBinding(layoutId, contextParent, parent, expression, attachToParent) as T

/** app.ui.setTextColorFromContext in the argument orders these callers use. */
fun setTextColorFromContext(view: View, @ColorRes color: Int, textView: TextView) =
    view.uiSetTextColorFromContext(color, textView)

/**
 * The roles are swapped here: the colour is resolved with view's context and set on this TextView.
 */
fun TextView.setTextColorFromContext(view: View, @ColorRes color: Int) =
    view.uiSetTextColorFromContext(color, this)
