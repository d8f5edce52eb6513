/*
 * Binds paged SnippetData posts into feed cards, with an optional footer row after the last post.
 * Each post shows its author, like count, date, HTML description and tag chips, plus a media area
 * chosen from its first material. That media area is an image pager, an ExoPlayer for uploaded HLS
 * or Vimeo files, an embedded YouTube player, a WebView page, or an error view. Holders are
 * recycled, so every bind resets visibility, text, chips and margins that an earlier post may have
 * changed. Players created during binding are released in onViewRecycled or before the next bind
 * replaces them.
 */
package app.feed2

import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.MultiClickListener
import app.databinding.ProgressTextBinding
import app.databinding.VideoDetailBindingBase
import app.feed.search.ClickHandler
import app.util.CommonUtils
import app.util.ItemClickListener
import app.util.PreferencesHelper
import app.util.highlightSubtext
import app.util.loadShapeable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.SnippetData
import dashboard.ActionClickListener
import datetime.TimeUtils
import kotlin.jvm.internal.Ref

/**
 * topicId and lessonId only travel into the tag chip click handlers; the like and copy callbacks
 * are wrapped in click listeners per bound item.
 */
class SnippetAdapter(
    private val topicId: String?,
    private val lessonId: String?,
    private val likeClickListener: (SnippetData, Boolean) -> Unit,
    private val copyClickListener: (String, String, SnippetData) -> Unit,
    private val imageClickListener: (String) -> Unit
) : PagingDataAdapter<SnippetData, RecyclerView.ViewHolder>(
    SnippetDiffCallback()

) {

    /**
     * When true, one extra row is counted after the paged items and rendered as a footer.
     */
    var showFooter = false
    /**
     * The two view type values only need to differ from each other; onCreateViewHolder throws for
     * anything else.
     */
    private val viewTypeFooter = 10
    private val viewTypeItem = 20

    /**
     * Example: 5 loaded snippets with showFooter true gives 6 rows, and position 5 is the footer.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (showFooter) 1 else 0
    }

    /**
     * itemCount here is the overridden count, so the footer is always the final position and never
     * maps to a paged item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showFooter && position == itemCount - 1) {
            viewTypeFooter
        } else {
            viewTypeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        // getItem is only called for item rows, because the footer position lies past the paged
        // data.
        if (viewType == viewTypeItem) {
            val item = getItem(position)

            // A null item (a placeholder not yet loaded) leaves the holder showing whatever it
            // last displayed.
            if (item != null) {
                val binding =
                    (holder as SnippetViewHolder).binding
                val context = binding.root.context

                val materials = item.materials
                // Only the first material decides the media type, URLs and details for the whole
                // card; the full list is used only by the image pager.
                val singleMaterial = materials?.firstOrNull()

                val materialType = singleMaterial?.materialType
                val materialUrl = singleMaterial?.materialUrl
                val materialUrlThumb = singleMaterial?.materialUrlThumb
                val materialDetails = singleMaterial?.materialDetails
                val embedUrl = materialDetails?.embedUrl
                val vimeoFileLink = materialDetails?.vimeoFileLink

                val imageSliderViewPager = binding.viewPager
                // Image posts hide every video view and give the pager all materials; a tap opens
                // the detail gallery with every material URL and the tapped index.
                if (materialType == "image") {
                    imageSliderViewPager.visibility = View.VISIBLE
                    binding.youtubePlayerView.visibility = View.GONE
                    binding.imgThumb.visibility = View.GONE
                    binding.exoVideoView.visibility = View.GONE
                    binding.webViewVideo.visibility = View.GONE

                    // Load data into the view pager
                    val images = materials ?: emptyList()
                    imageSliderViewPager.setItems(
                        images,
                        MaterialImageBinder,
                        ImageGalleryClickHandler(context, materials)
                    )

                } else {
                    // Non-image posts must hide the pager, since a recycled holder may still show
                    // an earlier post's images.
                    imageSliderViewPager.visibility = View.GONE
                }

                // Rounded corners for the user image
                val cornerSizePx =
                    holder.itemView.resources.getDimension(R.dimen.user_image_corner_radius)
                // The same radius is applied to all four corners, building on the view's current
                // shape model.
                binding.imgUser.shapeAppearanceModel = binding.imgUser.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerSizePx)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerSizePx)
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerSizePx)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSizePx)
                    .build()

                var likeString = item.likeCount.toString()
                // The count string and its length go to CommonUtils.boldLeading, and its result is
                // both prefixed to the likes label and passed as the substring to colour with
                // highlight_text.
                val logoString = CommonUtils.boldLeading(likeString.length, likeString)
                binding.tvLike.let { it.highlightSubtext("$logoString ${context.getString(R.string.likes_label)}", logoString.toString(), context.getColor(R.color.highlight_text)) }

                binding.imgUser.loadShapeable(
                    item.createUserImageUrl, R.drawable.user_image_placeholder
                )

                // The name falls back from createUser to createdUsername, then to an empty string,
                // so a recycled card never keeps a previous author.
                var createdUser = item.createUser
                if (!createdUser.isNullOrEmpty()) {
                    binding.tvUserName.text = item.createUser
                } else {
                    createdUser = item.createdUsername
                    if (!createdUser.isNullOrEmpty()) {
                        binding.tvUserName.text = item.createdUsername
                    } else {
                        binding.tvUserName.text = ""
                    }
                }

                // The timestamp is first parsed in the ISO form with a literal T separator.
                val postedDate =
                    TimeUtils.parseUtcDate(item.createdAt, "yyyy-MM-dd'T'HH:mm:ss")
                val formattedDateString = postedDate?.let {
                    TimeUtils.formatDate(
                        "dd MMM yyyy", it
                    )
                }
                val tvDueDate = binding.tvDate
                tvDueDate.text = formattedDateString
                // If the first parse produced no text, the same value is retried with a space
                // separator; if both fail, the date view is left empty.
                if (tvDueDate.text.isNullOrEmpty()) {
                    val postedDate =
                        TimeUtils.parseUtcDate(
                            item.createdAt, "yyyy-MM-dd HH:mm:ss"
                        )
                    tvDueDate.text = postedDate?.let {
                        TimeUtils.formatDate(
                            "dd MMM yyyy", it
                        )
                    }
                }
                // An empty or null description clears the text so recycled cards don't show the
                // previous post's body.
                if (!item.description.isNullOrEmpty()) {

                    // All break tag variants are reduced to plain <br>, and each <li> gets a tab
                    // after it, to shape how Html.fromHtml lays out the lines and list items.
                    val parsedDescription =
                        item.description?.replace("</br>", "<br>")?.replace("<br/>", "<br>")
                            ?.replace("<li>", "<li>\t")


                    val spannedText = Html.fromHtml(
                        parsedDescription, FROM_HTML_MODE_COMPACT or FROM_HTML_MODE_LEGACY
                    )

                    binding.tvDescription.apply {
                        text = spannedText

                        // When the stored prevent_copy_paste_permission flag is true, selection is
                        // turned off; it is set on every bind because holders are reused.
                        if (PreferencesHelper.preferences.getBoolean(
                                "prevent_copy_paste_permission",
                                false
                            )
                        ) {
                            setTextIsSelectable(false)
                        } else {
                            setTextIsSelectable(true)
                        }
                        // The link movement method makes links inside the spanned description
                        // respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                    }


                } else {
                    binding.tvDescription.text = ""
                }

                // Handling tags
                val chipGroup = binding.chipGroup
                // Old chips are removed first; otherwise a reused holder would pile up chips from
                // earlier posts.
                chipGroup.removeAllViews()
                // The group is made visible again before the check because an earlier bind may
                // have hidden it.
                chipGroup.visibility = View.VISIBLE
                if (!item.tags.isNullOrEmpty()) {
                    for (tag in item.tags!!) {
                        // Chips drop the minimum touch target padding so rows of tags stay
                        // compact.
                        val chip = Chip(context).apply {
                            text = tag
                            chipBackgroundColor = ContextCompat.getColorStateList(
                                context, R.color.chip_background_light
                            )
                            setTextAppearanceResource(R.style.ChipTagTextAppearance)
                            setEnsureMinTouchTargetSize(false)
                        }
                        chipGroup.addView(chip)
                        // Each chip gets its own handler carrying the lesson and topic ids, the
                        // chip and this holder.
                        chip.setOnClickListener(
                            ClickHandler(
                                lessonId, topicId, chip, holder as SnippetAdapter.SnippetViewHolder
                            )
                        )
                    }
                } else {
                    // With no tags the chip group is hidden through CommonUtils.
                    CommonUtils.hide(chipGroup)
                }

                // Handling different video types
                if (materialType == "video") {
                    // Video posts branch on materialDetails.videoSource: upload, youtube, or
                    // anything else (including null), which goes to the Vimeo and embed path.
                    binding.videoLayout.visibility = View.VISIBLE
                    val videoSource = materialDetails?.videoSource

                    if (videoSource == "upload") {
                        binding.imgThumb.visibility = View.GONE
                        binding.videoLayout.visibility = View.VISIBLE
                        binding.youtubePlayerView.visibility = View.GONE

                        val exoVideoView = binding.exoVideoView
                        exoVideoView.visibility = View.VISIBLE
                        binding.webViewVideo.visibility = View.GONE

                        // play button of the player view
                        val playBtn = exoVideoView.findViewById<View>(
                            R.id.exo_play
                        )!!!!

                        // ExoPlayer for the uploaded HLS stream
                        binding.exoVideoView.player?.release()
                        // Any player left from an earlier bind is released just above, before a
                        // new one is built on the application context and attached.
                        val player =
                            SimpleExoPlayer.Builder(context.applicationContext).build()
                        binding.exoVideoView.player = player

                        // materialUrl is required here; an upload video without a URL fails at
                        // this line.
                        val mediaItem = MediaItem.fromUri(materialUrl!!)
                        player.setMediaItem(mediaItem)
                        // Data source that sends the access token
                        val dataSourceFactory =
                            TokenDataSourceFactory(0)

                        // Create HLS MediaSource using the custom DataSource
                        val hlsMediaSource =
                            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

                        // The HLS source built from the token data source replaces the plain media
                        // item set above, so playlist and segment requests carry the access token.
                        player.setMediaSource(hlsMediaSource)

                        player.prepare()

                        binding.exoVideoView.requestFocus()


                        // The play button gets a listener built with the holder and the stream
                        // URL.
                        playBtn.setOnClickListener(
                            MultiClickListener(
                                13,
                                holder,
                                materialUrl
                            )
                        )


                    } else {
                        if (videoSource == "youtube") {
                            binding.videoLayout.visibility = View.VISIBLE
                            binding.youtubePlayerView.visibility = View.VISIBLE
                            binding.imgThumb.visibility = View.GONE
                            binding.exoVideoView.visibility = View.GONE
                            binding.webViewVideo.visibility = View.GONE

                            // Extract the YouTube video id from the embed URL
                            val videoId = embedUrl?.trim()?.let {
                                // The lookbehind matches any of the listed URL forms, and group 1
                                // collects the id characters up to the first other character.
                                // Example: a path containing /embed/abc_12?rel=0 yields abc_12.
                                Regex("(?<=youtu.be/|/embed/|/v/|/vi/|/e/|watch\\?v=|/youtube\\.com\\/v\\/|/youtube\\.com\\//?[?&]v=)([a-zA-Z0-9_-]+)")
                                    .find(it)?.groupValues?.getOrNull(1)
                            }
                            Log.d("FileUtils", "bindTo:embedd url $videoId")
                            // The material is wrapped in a reference object so YoutubeClickHandler
                            // reads it through element when invoked.
                            val secondaryMaterial = Ref.ObjectRef<SecondaryMaterial?>()
                            secondaryMaterial.element = SecondaryMaterial(
                                "",
                                materialUrl,
                                materialType,
                                item.description,
                                null,
                                null,
                                false,
                                0,
                                materialDetails,
                                null,
                                null,
                                null,
                                null,
                                null
                            )

                            // If no id was found, no video is loaded, but the YouTube view stays
                            // visible.
                            videoId?.let {
                                binding.youtubePlayerView.loadVideo(
                                    it,
                                    YoutubeClickHandler(
                                        holder,
                                        secondaryMaterial
                                    )
                                )
                            }
                        } else {
                            binding.videoLayout.visibility = View.VISIBLE
                            binding.youtubePlayerView.visibility = View.GONE
                            val errorView = binding.errorView

                            // Every Vimeo and embed view starts hidden and is then shown by
                            // exactly one of the three cases below.
                            errorView.visibility = View.GONE
                            binding.webViewVideo.visibility = View.GONE
                            binding.exoVideoView.visibility = View.GONE

                            // playButton to open the vimeo video
                            val playBtn: View = binding.exoVideoView.findViewById<View>(
                                R.id.exo_play
                            )!!!!

                            // A direct Vimeo file link takes priority over the embed URL and plays
                            // in ExoPlayer without the token data source.
                            if (!vimeoFileLink.isNullOrEmpty()) {
                                binding.exoVideoView.visibility = View.VISIBLE
                                binding.webViewVideo.visibility = View.GONE
                                binding.errorView.visibility = View.GONE
                                // The reference lets ActionClickListener receive the same player
                                // instance that is attached to the view.
                                val ref = Ref.ObjectRef<SimpleExoPlayer>()
                                binding.exoVideoView.player?.release()
                                var player = SimpleExoPlayer.Builder(context.applicationContext)
                                    .build()
                                ref.element = player
                                binding.exoVideoView.player = player

                                val mediaItem = MediaItem.fromUri(vimeoFileLink)
                                if (mediaItem != null) {
                                    ref.element.setMediaItem(mediaItem)
                                    ref.element.prepare()
                                }
                                binding.exoVideoView.requestFocus()

                                playBtn.setOnClickListener(
                                    ActionClickListener(
                                        ref,
                                        4,
                                        holder,
                                        vimeoFileLink
                                    )
                                )
                            } else if (!embedUrl.isNullOrEmpty()) {
                                binding.webViewVideo.visibility = View.VISIBLE
                                binding.exoVideoView.visibility = View.GONE
                                binding.errorView.visibility = View.GONE

                                // The page needs JavaScript and DOM storage to run its player, and
                                // the gesture requirement keeps playback from starting until the
                                // user interacts.
                                binding.webViewVideo.settings.javaScriptEnabled = true
                                binding.webViewVideo.settings.allowFileAccess = true
                                binding.webViewVideo.settings.domStorageEnabled = true
                                binding.webViewVideo.settings.mediaPlaybackRequiresUserGesture =
                                    true // user must interact first (play)

                                // Both clients receive the embed URL; the page loaded next is a
                                // local asset, not the embed URL itself.
                                binding.webViewVideo.webViewClient = VideoPageClient(embedUrl,holder)
                                binding.webViewVideo.webChromeClient =

                                    FullscreenVideoClient(holder,embedUrl,embedUrl)

                                // Local HTML page that embeds the player
                                binding.webViewVideo.loadUrl("file:///android_asset/vimeo_video_public.html")
                            } else {
                                // With neither a file link nor an embed URL, only the error view
                                // is shown.
                                binding.webViewVideo.visibility = View.GONE
                                binding.exoVideoView.visibility = View.GONE
                                errorView.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                // Like Button Handling
                if (item.isCurrentUserLikedPost) {
                    // The icon is set on both branches so a reused holder shows this post's like
                    // state.
                    binding.imgLike.setImageResource(R.drawable.ic_like_solid)
                } else {
                    binding.imgLike.setImageResource(R.drawable.ic_like_outline)
                }
                // INVISIBLE rather than GONE keeps the like row's space when the count is zero.
                if (item.likeCount == 0) binding.tvLike.visibility = View.INVISIBLE else binding.tvLike.visibility = View.VISIBLE
                binding.imgLike.setOnClickListener(
                    ItemClickListener(
                        item,
                        holder,
                        likeClickListener,
                        context,
                        3
                    )
                )

                // Copy Button Handling
                binding.layoutActions.btnCopy.setOnClickListener(
                    MultiClickListener(
                        14,
                        copyClickListener,
                        item
                    )
                )

                // A post with no first material hides all media containers; any material type
                // shows them.
                if (materialType == null) {
                    binding.videoLayout.visibility = View.GONE
                    binding.mediaContainer.visibility = View.GONE
                    binding.mediaFrame.visibility = View.GONE
                } else {
                    binding.mediaContainer.visibility = View.VISIBLE
                    binding.mediaFrame.visibility = View.VISIBLE
                }

                // Top margin for the first item
                if (holder.bindingAdapterPosition == 0) {
                    binding.cardContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin =
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.snippet_first_item_top_margin)
                    }
                } else {
                    binding.cardContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = (holder as SnippetViewHolder).baseTopMargin
                    }
                }
            }
        } else if (viewType == viewTypeFooter) {
            // The footer's text is always hidden, leaving the rest of the progress layout visible.
            val holder1 = holder as FooterViewHolder
            holder1.binding.textView.visibility = View.GONE
        }

    }


    /**
     * Item rows inflate snippets_item and the footer inflates progress_text; any other view type
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeItem) {
            val binding = DataBindingUtil.inflate<VideoDetailBindingBase>(
                LayoutInflater.from(parent.context), R.layout.snippets_item, parent, false
            )
            return SnippetViewHolder(binding)
        } else if (viewType == viewTypeFooter) {
            val binding = DataBindingUtil.inflate<ProgressTextBinding>(
                LayoutInflater.from(parent.context), R.layout.progress_text, parent, false
            )
            return FooterViewHolder(binding)
        } else {
            throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * The ExoPlayer is released and detached when a card leaves the screen, so off-screen holders
     * do not keep a player alive.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SnippetViewHolder) {
            val vimeoExoPlayer = (holder as SnippetViewHolder).binding.exoVideoView.player // Get the player instance
            vimeoExoPlayer?.release()
            holder.binding.exoVideoView.player = null
        }
    }

    /**
     * baseTopMargin is read once from the freshly inflated layout, before any bind changes the
     * card's margin.
     */
    class SnippetViewHolder(val binding: VideoDetailBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        val baseTopMargin =
            (binding.cardContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    inner class FooterViewHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
