/*
 * Opens the image detail screen on a slider tap, passing every material URL under "images" and the
 * tapped index under "position".
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.model.Material
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity
import java.util.ArrayList

class ImageDetailLauncher(private val context: Context, private val materials: List<Material>?) : (Material, Int) -> Unit {
    override fun invoke(item: Material, i: Int) {
        val intent = Intent(this.context, SnippetImgDetailActivity::class.java)
        // A null material list sends an empty image list.
        val imageUrls = (this.materials ?: emptyList()).map { it.materialUrl }
        intent.putStringArrayListExtra("images", ArrayList(imageUrls))
        intent.putExtra("position", i)
        this.context.startActivity(intent)
    }
}
