package app.feed2

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.model.MaterialSnippet
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity

// When the image is clicked, start SnippetImgDetailActivity
class ImageGalleryClickHandler(
    private val context: Context,
    private val materials: List<MaterialSnippet>? // The full list of images for the gallery
) : (MaterialSnippet, Int) -> Unit {

    override fun invoke(clickedItem: MaterialSnippet, clickedPosition: Int) {
        Intent(context, SnippetImgDetailActivity::class.java).apply {
            // Get the list of all image URLs from the materials list
            val imageUrls = ArrayList(materials?.map { it.materialUrl } ?: emptyList())


            // Pass the list in an Intent using putStringArrayListExtra
            putStringArrayListExtra("images", imageUrls)


            // Also pass the position of the image that was clicked
            putExtra("position", clickedPosition)

            // Start the new activity.
            context.startActivity(this)
        }
    }
}
