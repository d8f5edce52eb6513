/*
 * Click handler that opens the image detail screen with the URLs of the whole material list and
 * the tapped index, so the viewer starts at that image.
 */
package app.listing

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.model.Material
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity

class ImageDetailOpener(
    val context: Context,
    val materials: List<Material>?
) : Function2<Material, Int, Unit> {
    override fun invoke(item: Material, position: Int) {
        val intent = Intent(context, SnippetImgDetailActivity::class.java)
        // A null list becomes an empty ArrayList. The extra needs an ArrayList, which is why
        // toCollection is used.
        val images = (materials ?: emptyList())
            .map { it.materialUrl }
            .toCollection(ArrayList())

        intent.putStringArrayListExtra("images", images)
        intent.putExtra("position", position)
        context.startActivity(intent)
    }
}
