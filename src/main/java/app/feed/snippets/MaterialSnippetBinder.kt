/*
 * Binds a MaterialSnippet into an item view by handing the row's thumbnail, shimmer, card and
 * overlay views to loadWithShimmer, together with the snippet's materialUrl and a file-icon
 * placeholder. As a function object, callers invoke it as (view, snippet).
 */
package app.feed.snippets

import android.view.View
import android.widget.ImageView
import app.util.loadWithShimmer
import com.syrenor.upskill.R
import com.syrenor.upskill.model.MaterialSnippet

object MaterialSnippetBinder : (View, MaterialSnippet) -> Unit {
    override fun invoke(itemView: View, material: MaterialSnippet) {

        // The !! throws if the layout lacks this id, and the same holds for each lookup below.
        val thumbnail = itemView.findViewById<ImageView>(R.id.materialThumbnail)!!

        thumbnail.layoutParams.height = 0
        val thumbnailUrl = material.materialUrl
        loadWithShimmer(
            imageView = thumbnail,
            imageUrl = thumbnailUrl,
            defaultDrawableRes = R.drawable.icon_file, // Placeholder drawable
            shimmerLayout = itemView.findViewById(R.id.shimmerLayout)!!,
            cardView = itemView.findViewById(R.id.cardView)!!,
            overlayImageView = itemView.findViewById(R.id.materialOverlay)!!
        )


    }
}
