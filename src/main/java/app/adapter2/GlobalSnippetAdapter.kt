/*
 * Binds the snippet cards of the search summary. The caller fills items and query, and
 * getItemCount caps the rows. Each bind reads the current item and query to fill a
 * VideoDetailBinding inflated from search_snippets_item. Taps reach the constructor callbacks
 * through the holder, which also carries copyListener.
 */
package app.adapter2

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.ClickDispatcher
import app.databinding.VideoDetailBinding
import app.feed.LikeAndTagClickListener
import app.util.CommonUtils
import app.util.highlightSubtext
import app.util.loadShapeable
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalSnippetData
import datetime.TimeUtils

/**
 * The snippets of the global-search summary: at most three cards with author, date, text (search
 * text in bold), the first image, and like and share actions. likeListener gets the snippet and
 * its new liked state; imageListener the tapped image URL.
 */
class GlobalSnippetAdapter(
    val likeListener: (GlobalSnippetData, Boolean) -> Unit,
    val copyListener: (String, String, Boolean?) -> Unit,
    val imageListener: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<GlobalSnippetData>()
    val num = 3
    /**
     * Read on each bind, so a new query reaches only the rows bound after it changes.
     */
    var query: String? = null

    /**
     * Shows the smaller of items.size and num: five snippets give three rows and two give two, so
     * items past the third are never bound.
     */
    override fun getItemCount(): Int = if (items.size >= num) num else items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SnippetViewHolder
        val item = items[position]
        val query = this.query
        val binding = holder.binding
        val context = binding.root.context

        binding.avatar.loadShapeable(item.createdUserImageUrl, R.drawable.ic_marker)
        // A null or empty createdUsername falls back to createdUser.
        binding.nameText.text = if (!item.createdUsername.isNullOrEmpty()) item.createdUsername else item.createdUser
        binding.dateText.text = item.updatedAt
            ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss") }
            ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
        val description = item.description?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString() }
        // Bolding needs both a description and a query; with no query the plain text is shown.
        binding.durationText.text = description?.let { text -> query?.let { CommonUtils.highlightBoldText(text, it) } ?: text }

        // Image snippets show their first image; a tap opens the preview.
        val image = item.materials?.firstOrNull { it.materialType == "image" }?.materialUrl
        // Both branches set visibility because holders are reused; without the else, a row with no
        // image could keep an earlier row's thumbnail.
        if (image != null) {
            binding.thumbnail.visibility = View.VISIBLE
            binding.thumbnail.setOnClickListener { imageListener(image) }
        } else {
            binding.thumbnail.visibility = View.GONE
        }

        // The length passed is the digit count, so for 12 likes it is 2, which covers all of "12".
        val likes = CommonUtils.boldLeading(item.likeCount.toString().length, item.likeCount.toString())
        binding.viewsText.highlightSubtext(
            "$likes ${context.getString(R.string.likes)}", likes.toString(), context.getColor(R.color.text_color_grey)
        )
        // INVISIBLE rather than GONE keeps the row's layout the same when there are no likes.
        binding.viewsText.visibility = if (item.likeCount == 0) View.INVISIBLE else View.VISIBLE
        binding.coverImage.setImageResource(
            if (item.isCurrentUserLikedPost) R.drawable.ic_like_filled else R.drawable.ic_like_
        )
        binding.coverImage.setOnClickListener(LikeAndTagClickListener(item, holder, likeListener, context, 2))
        binding.profileHeader.image.setOnClickListener(ClickDispatcher(25, holder, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VideoDetailBinding>(
            LayoutInflater.from(parent.context), R.layout.search_snippets_item, parent, false
        )
        // Each holder keeps copyListener along with its binding.
        return SnippetViewHolder(binding, copyListener)
    }

    class SnippetViewHolder(
        val binding: VideoDetailBinding,
        val copyListener: (String, String, Boolean?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
