/*
 * Updates one SnippetAdapter row when that row's Glide image request ends. On success it puts the
 * drawable into the row's thumbnail and hides the shimmer. On failure it only hides the shimmer.
 * Both callbacks return false, so Glide still goes on with its own target handling.
 */
package app.feed.snippets

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.microsoft.appcenter.utils.HandlerUtils

class GlideLoadListener(
    private val holder: SnippetAdapter.SnippetViewHolder
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Hide shimmer even if image fails
        HandlerUtils.runOnUiThread { holder.shimmerLayout.visibility = View.GONE }

        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The view changes are posted through HandlerUtils.runOnUiThread because views may only be
        // changed on the UI thread.
        HandlerUtils.runOnUiThread {
            holder.apply {
                thumbnail.setImageDrawable(resource)
                shimmerLayout.visibility = View.GONE
            }
        }
        return false
    }

}
