/*
 * Binds a list of topic snippets into rows inflated from the base_video layout. Each row shows the
 * author's avatar and name, a formatted date, an HTML description, tag chips, the like state and
 * count, and the snippet's first material as either an image pager or a video. onCreateViewHolder
 * wraps the binding in TopicViewHolder. onBindViewHolder hides the media views and then picks a
 * media branch from the first material's type and video source; uploaded and Vimeo videos get a
 * new ExoPlayer attached to playerView, which onViewRecycled later pauses. Clicks go to listener
 * objects that receive the snippet, binding, holder or the constructor callbacks.
 */
package app.listing

import app.databinding.BaseVideoBinding
import app.util.PreferencesHelper
import app.util.boldLeading
import app.util.hide
import app.util.highlightSubtext
import app.util.loadShapeable
import datetime.formatDate
import datetime.parseUtcDate

import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.achievement.ItemClickListener
import app.adapter2.ActionClickListener
import app.feed.search.ClickHandler

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.TopicSnippet
import kotlin.jvm.internal.Ref

/**
 * currentUserId goes to every tag chip's listener, likeListener to the like icon's ClickHandler,
 * and copyListener to the toolbar container's listener.
 */
class TopicSnippetAdapter(
    private val currentUserId: String?,
    private val likeListener: (TopicSnippet, Boolean) -> Unit,
    private val copyListener: (String, String, TopicSnippet) -> Unit,
    private val imageUrlListener: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read by position from this list, and its size also decides which rows show
     * card_view. It is a plain var, so assigning or changing it does not notify the RecyclerView
     * by itself.
     */
    var snippets = ArrayList<TopicSnippet>()
    override fun getItemCount(): Int {
        return snippets.size
    }

    /**
     * The cast throws ClassCastException for any other holder type, but onCreateViewHolder only
     * ever creates TopicViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TopicViewHolder
        val snippet = snippets[position]
        val binding = holder.binding
        val ctx = binding.root.context
        // Only the first material drives the media area. If materials is null or empty,
        // materialType is null, so the non-image branch hides every media view and the video
        // branch is skipped.
        val material = snippet.materials?.firstOrNull()
        val materialType = material?.materialType
        val materialUrl = snippet.materials?.firstOrNull()?.materialUrl
        val thumbUrl = snippet.materials?.firstOrNull()?.materialUrlThumb
        val materialDetails = snippet.materials?.firstOrNull()?.materialDetails
        val youtubeVideoUrl = materialDetails?.embedUrl
        val vimeoUrl = materialDetails?.vimeoFileLink
        // This holds the whole material list, not just URLs, and feeds both the pager items and
        // the detail opener.
        val imageUrls = snippet.materials
        val imagePager = binding.imagePager
        val thumbNailIv = binding.thumbnailImage
        val youtubePlayerView = binding.youtubePlayer
        val playerView = binding.playerView
        val webViewPlayer = binding.webView
        // Both branches hide the video views. For non-image types, the pager is hidden here and
        // the video branch further down shows the video views it needs.
        if (materialType != "image") {
            imagePager.visibility = View.GONE
            youtubePlayerView.visibility = View.GONE
            thumbNailIv.visibility = View.GONE
            playerView.visibility = View.GONE
            webViewPlayer.visibility = View.GONE
        } else {
            imagePager.visibility = View.VISIBLE
            youtubePlayerView.visibility = View.GONE
            thumbNailIv.visibility = View.GONE
            playerView.visibility = View.GONE
            webViewPlayer.visibility = View.GONE
            val materials = imageUrls ?: emptyList()
            imagePager.setItems(
                items = materials,
                binder = MaterialViewBinder,
                clickHandler = ImageDetailOpener(ctx, imageUrls)
            )
        }
        // The shape is rebuilt from the current model on every bind, with the same avatar_radius
        // on all four corners.
        val cornerRadius = holder.itemView.resources.getDimension(R.dimen.avatar_radius)
        val shapeableImage = binding.avatarImage
        val shapeModel = shapeableImage.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .build()
        shapeableImage.shapeAppearanceModel = shapeModel

        val likeCount = snippet.likeCount
        val likes = likeCount.toString()
        val boldLikeCount = boldLeading(likes.length, likes)
        val topicText = binding.subtitleText
        topicText?.apply {
            val likes = ctx.getString(R.string.likes)
            // The count string is both the start of the full text and the highlighted subtext, so
            // for likeCount 12 the text reads "12" plus the likes string with "12" in title_text
            // color.
            topicText.highlightSubtext(
                fulltext = "$boldLikeCount $likes",
                subtext = "$boldLikeCount",
                color = ctx.getColor(R.color.title_text)
            )
        }
        //Avatar Image
        binding.avatarImage.loadShapeable(
            snippet.createUserImageUrl,
            R.drawable.handler_logo
        )

        // The view bound as durationText shows the creator's username, and the one bound as
        // mainTitleText shows the date.
        val username = binding.durationText
        username.text = snippet.createdUsername

        //Date Format
        val parsedDate = snippet.createdAt.parseUtcDate("yyyy-MM-dd HH:mm:ss")
        // When createdAt does not parse with the "yyyy-MM-dd HH:mm:ss" pattern, formatedDate is
        // null and the date text is set to null, which a TextView shows as empty.
        val formatedDate = parsedDate?.let { dateValue ->
            formatDate(
                "dd MMM yyyy",
                dateValue
            )
        }
        val dateText = binding.mainTitleText
        dateText.text = formatedDate
        val titleText = binding.titleText
        val descriptionText = snippet.description
        if (!descriptionText.isNullOrEmpty()) {
            // Both "</br>" and "<br/>" are turned into "<br>", and a tab is added after each
            // "<li>", before compact-mode HTML parsing.
            val modifiedHtml = snippet.description
                ?.replace("</br>", "<br>")
                ?.replace("<br/>", "<br>")
                ?.replace("<li>", "<li>\t")
            val description =
                Html.fromHtml(modifiedHtml, Html.FROM_HTML_MODE_COMPACT)
            titleText.text = description
            val prefs = PreferencesHelper.preferences
            // The text is selectable only when this preference is false or missing.
            // LinkMovementMethod then makes links in the parsed HTML clickable.
            val disableCopyPaste = prefs.getBoolean("prevent_copy_paste_permission", false)
            if (disableCopyPaste){
                titleText.setTextIsSelectable(false)
            }else{
                titleText.setTextIsSelectable(true)
            }
            titleText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            titleText.text = ""
        }
        // Add tags as chips
        val chipGroup = binding.chipGroup
        // Recycled holders still hold the previous snippet's chips, so without this clear the
        // chips would pile up across binds.
        chipGroup.removeAllViews()
        val tags = snippet.tags
        if (!tags.isNullOrEmpty()) {
            // Visibility is set again here because a recycled group may have been hidden by the
            // else branch.
            chipGroup.visibility = View.VISIBLE
            for (tag in tags) {
                val chip = Chip(ctx)
                chip.text = tag

                // Customize the chip
                chip.setTextColor(ContextCompat.getColor(ctx, R.color.title_text))
                chip.chipBackgroundColor =
                    ContextCompat.getColorStateList(ctx, R.color.buttonbackcolor)
                // This turns off the extra padding Material chips add to reach the minimum touch
                // size, so chips keep their drawn size.
                chip.setEnsureMinTouchTargetSize(false)
                chipGroup.addView(chip)

                // Handle chip click
                chip.setOnClickListener(ItemClickListener(currentUserId, 4, chip, binding))
            }
        } else {
            chipGroup.hide()
        }
        // Only "video" reaches this branch. Types other than "image" and "video" leave every media
        // view hidden.
        if (materialType == "video") {
            binding.contentLayout.visibility = View.VISIBLE
            val videoSource = materialDetails?.videoSource
            // An "upload" source is played as HLS. setMediaSource replaces the plain item set just
            // before it with a source built through AuthDataSourceFactory.
            if (videoSource == "upload") {
                thumbNailIv.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                youtubePlayerView.visibility = View.GONE
                playerView.visibility = View.VISIBLE
                webViewPlayer.visibility = View.GONE
                //Full Screen Option
                val btnFullScreen =
                    playerView.findViewById<View>(R.id.exo_fullscreen_icon)!!
                // Every bind releases the attached player, builds a new one and attaches it to
                // playerView. onViewRecycled pauses whichever player is attached at that point.
                playerView.player?.release()
                val exoPlayer = SimpleExoPlayer.Builder(ctx.applicationContext).build()
                playerView.player = exoPlayer
                val mediaItem =
                    MediaItem.fromUri(materialUrl!!)
                exoPlayer.setMediaItem(mediaItem)
                val dataSourceFactory = AuthDataSourceFactory()

                val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
                exoPlayer.setMediaSource(mediaSource)

                // prepare only loads the media. ExoPlayer's playWhenReady defaults to false, so
                // nothing plays until it is started elsewhere.
                exoPlayer.prepare()

                playerView.requestFocus()
                btnFullScreen.setOnClickListener(
                    ActionClickListener(
                        8,
                        holder,
                        materialUrl
                    )
                )
            } else if (videoSource == "youtube") {
                binding.contentLayout.visibility = View.VISIBLE
                youtubePlayerView.visibility = View.VISIBLE
                thumbNailIv.visibility = View.GONE
                playerView.visibility = View.GONE
                webViewPlayer.visibility = View.GONE
                val videoId = youtubeVideoUrl?.trim()?.let {
                    val pattern =
                        "(?<=youtu.be/|/embed/|/v/|/vi/|/e/|watch\\?v=|/youtube\\.com\\/v\\/|/youtube\\.com\\//?" +
                                "[?&]v=)([a-zA-Z0-9_-]+)"
                    Regex(pattern).find(it)?.groupValues?.getOrNull(1)
                }
                Log.d("FileUtils", "bindTo:embedd url $videoId")
                // The opener gets a SecondaryMaterial built from this material's URL, type,
                // details and the snippet description, with every other field empty, null, false
                // or 0.
                val play = VideoPlayOpener(
                    holder,
                    Ref.ObjectRef<SecondaryMaterial>().apply { element = SecondaryMaterial(
                        "",
                        materialUrl,
                        materialType,
                        snippet.description,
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
                    ) }
                )
                if (videoId != null)
                    youtubePlayerView.loadVideo(videoId, play)

            } else {
                // This branch covers every other source, including a null one. A Vimeo file link
                // is preferred, then an embed URL in the WebView; with neither, tagsLayout is
                // shown.
                binding.contentLayout.visibility = View.VISIBLE
                youtubePlayerView.visibility = View.GONE
                binding.tagsLayout.visibility = View.GONE

                webViewPlayer.visibility = View.GONE
                playerView.visibility = View.GONE
                val btnFullScreen = playerView.findViewById<View>(R.id.exo_fullscreen_icon)!!
                if (!vimeoUrl.isNullOrEmpty()) {

                    playerView.visibility = View.VISIBLE
                    webViewPlayer.visibility = View.GONE

                    binding.tagsLayout.visibility = View.GONE
                    // The Vimeo link is played as a plain media item, without the HLS factory used
                    // for uploads.
                    val exoPlayer = SimpleExoPlayer.Builder(ctx.applicationContext).build()
                    playerView.player = exoPlayer
                    val mediaItem = MediaItem.fromUri(vimeoUrl)
                    mediaItem?.let {
                        exoPlayer.setMediaItem(it)
                        exoPlayer.prepare()
                    }
                    playerView.requestFocus()
                    // This listener gets the player itself along with the holder and link.
                    btnFullScreen.setOnClickListener(
                        ItemClickListener(
                            exoPlayer,
                            5,
                            holder,
                            vimeoUrl
                        )
                    )

                } else if (!youtubeVideoUrl.isNullOrEmpty()) {

                    webViewPlayer.visibility = View.VISIBLE
                    playerView.visibility = View.GONE
                    binding.tagsLayout.visibility = View.GONE

                    // Enable JavaScript and other settings
                    webViewPlayer.settings.javaScriptEnabled = true
                    webViewPlayer.settings.allowFileAccess = true
                    webViewPlayer.settings.domStorageEnabled = true
                    webViewPlayer.settings.mediaPlaybackRequiresUserGesture = true
                    // The WebView client and chrome client receive the embed URL, since the asset
                    // page loaded next is the same for every row.
                    webViewPlayer.webViewClient = VideoWebViewClient(youtubeVideoUrl, binding)
                    val chrome =
                        VideoChromeClient(holder, youtubeVideoUrl, youtubeVideoUrl)
                    webViewPlayer.webChromeClient = chrome
                    webViewPlayer.loadUrl("file:///android_asset/vimeo_video_public.html")

                } else {
                    webViewPlayer.visibility = View.GONE
                    playerView.visibility = View.GONE
                    binding.tagsLayout.visibility = View.VISIBLE
                }
            }
        }

        //Like hearts icon on item click

        var isCurrentUserLikedPost = snippet.isCurrentUserLikedPost
        val likeIcon = binding.iconImage
        // The icon is set on every bind in both states, so a recycled row never keeps the previous
        // snippet's heart.
        if (isCurrentUserLikedPost) {
            likeIcon.setImageResource(R.drawable.ic_liked_icon)
        } else {
            likeIcon.setImageResource(R.drawable.ic_like_icon)
        }

        // INVISIBLE keeps the count's space in the layout when there are zero likes, while GONE
        // would collapse it.
        if (snippet.likeCount == 0) {
            topicText.visibility = View.INVISIBLE
        } else {
            topicText.visibility = View.VISIBLE
        }
        likeIcon.setOnClickListener(
            ClickHandler(snippet, binding, likeListener, ctx, 3)
        )

        val toolbar = binding.toolbarInclude
        val backButton = toolbar.container
        // The view named backButton is the toolbar's container. Its click passes the snippet to
        // copyListener through an ActionClickListener.
        backButton.setOnClickListener(ActionClickListener(9, snippet, copyListener))

        // Show the card view on the leading items
        holder.itemView.findViewById<View>(R.id.card_view)!!.visibility = View.GONE
        if (snippets.size == 3) {
            when (position) {
                0 -> holder.itemView.findViewById<View>(R.id.card_view)!!.visibility = View.VISIBLE
                1 -> holder.itemView.findViewById<View>(R.id.card_view)!!.visibility = View.VISIBLE
            }
        } else if (snippets.size == 2) {
            if (position == 0)
                holder.itemView.findViewById<View>(R.id.card_view)!!.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. viewType is ignored, so
        // all rows share one layout.
        val binding = DataBindingUtil.inflate<BaseVideoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.base_video,
            parent,
            false
        )
        return TopicViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as TopicViewHolder
        super.onViewRecycled(holder)
        // The player is paused, not released, so it stays attached to playerView until a later
        // upload bind releases it.
        holder.binding.playerView.player?.pause()  // Pause the current video playback
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach views without lookups,
     * except for card_view and the fullscreen icon.
     */
    class TopicViewHolder(val binding: BaseVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
