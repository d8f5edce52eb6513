/*
 * RecyclerView adapter that shows one item_material_snippet row per URL string in items. Each bind
 * resets the row to its loading state and starts a Glide request. Its GlideLoadListener later sets
 * the thumbnail drawable and hides the shimmer. The request is submitted rather than loaded into
 * the ImageView, so the listener is what puts the image on screen.
 */
package app.feed.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.syrenor.upskill.R

class SnippetAdapter(
    private val items: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up the row's views once, when the holder is created.
     */
    inner class SnippetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = itemView.findViewById(R.id.materialThumbnail)!!
        val cardView: ConstraintLayout = itemView.findViewById(R.id.cardView)!!
        val shimmerLayout: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerLayout)!!
        val overlay: ImageView = itemView.findViewById(R.id.materialOverlay)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_material_snippet, parent, false)
        return SnippetViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a SnippetViewHolder.
        val viewHolder = holder as SnippetViewHolder
        val url = items[position]

        // Start shimmer when binding
        viewHolder.thumbnail.visibility = View.GONE
        // Loading state: the thumbnail is gone, the shimmer is running and the overlay is visible
        // until the listener reacts.
        viewHolder.shimmerLayout.visibility = View.VISIBLE
        viewHolder.shimmerLayout.startShimmer()
        viewHolder.overlay.visibility = View.VISIBLE

        Glide.with(viewHolder.itemView.context)
            .load(url)
            .listener(GlideLoadListener(viewHolder))
            .submit()

    }

    override fun getItemCount(): Int = items.size
}
