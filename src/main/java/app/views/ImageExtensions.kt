package app.views

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Sets a drawable resource on imageView, resolved with view's context (setTextColorFromContext's twin). */
fun setImageFromContext(imageView: ImageView, @DrawableRes drawable: Int, view: View) =
    imageView.setImageDrawable(ContextCompat.getDrawable(view.context, drawable))
