/*
 * Opens the full-screen image viewer with every material's URL and the tapped index, so the viewer
 * can start at that image.
 */
package app.feed2

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.model.Material
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity
import java.util.ArrayList

class ImageDetailOpener(
    private val context: Context,
    private val materials: List<Material>?
) : (Material, Int) -> Unit {
    override fun invoke(material: Material, index: Int) {
        context.startActivity(
            Intent(context, SnippetImgDetailActivity::class.java).apply {
                // A null materials list sends an empty array, and URLs keep the list's order, so
                // position counts into that same order.
                putStringArrayListExtra(
                    "images",
                    ArrayList((materials ?: emptyList()).map { it.materialUrl })
                )
                putExtra("position", index)
            }
        )
    }
}
