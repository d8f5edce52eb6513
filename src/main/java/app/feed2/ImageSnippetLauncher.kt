/*
 * Used as a click callback on a list of materials, opening the image detail screen with every
 * material URL and the tapped position.
 */
package app.feed2

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.model.Material
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity

class ImageSnippetLauncher(
    private val context: Context,
    private val images: List<Material>?
) : (Material, Int) -> Unit {

    override fun invoke(item: Material, position: Int) {
        val intent = Intent(context, SnippetImgDetailActivity::class.java)

        intent.putStringArrayListExtra(
            "images",
            ArrayList(images.orEmpty().map { it.materialUrl })
        )
        intent.putExtra("position", position)
        context.startActivity(intent)
    }
}
