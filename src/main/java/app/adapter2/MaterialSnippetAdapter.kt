/*
 * Paged RecyclerView adapter for search snippet rows, with one trailing loading row while
 * showLoading is true. Each item row is bound by MaterialViewHolder.bindTo, which reads the first
 * material to choose among an image slider, a thumbnail, or three video paths: an HLS upload in
 * ExoPlayer, a YouTube player, or Vimeo through either an ExoPlayer file link or a WebView running
 * a bundled asset page. The adapter's callbacks and search query pass into bindTo on every bind.
 * ExoPlayers created by bindTo are released when the row is recycled or before the row builds a
 * new one.
 */
package app.adapter2

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressTextBinding
import app.databinding.VideoDetailBinding
import app.feed.LikeAndTagClickListener
import app.globalsearch.diff.SnippetDiffCallback
import app.listing.ItemClickListener
import app.ui.leftCornersModel
import app.ui.resourceDimension
import app.ui.rightCornersBuilder
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.highlightSubtext
import app.util.loadShapeable
import app.util.loadWithShimmer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalSearchSnippetData
import com.syrenor.upskill.model.Material
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.utils.ImageSliderViewPager
import com.syrenor.upskill.view.video.PlayVideoSnippet
import datetime.TimeUtils
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class MaterialSnippetAdapter(
    onItemClick: (GlobalSearchSnippetData, Boolean) -> Unit,
    onCopyClick: (String, String, Boolean) -> Unit,
    onImageClick: (String) -> Unit,
    searchQuery: String?,
) : PagingDataAdapter<GlobalSearchSnippetData, RecyclerView.ViewHolder>(SnippetDiffCallback()) {


    private  val  onItemClick : (GlobalSearchSnippetData, Boolean) -> Unit = onItemClick
    private val onCopyClick: (String, String, Boolean) -> Unit = onCopyClick
    private val onImageClick : (String)-> Unit= onImageClick
    private val searchQuery: String? = searchQuery

    /**
     * View-type codes; any two distinct values work as long as getItemViewType and
     * onCreateViewHolder agree on them.
     */
    private val loadingViewType = 10
    private val ItemViewType = 20
    /**
     * Read on every getItemCount and getItemViewType call; the setter has no logic of its own.
     */
    var showLoading = false



    override fun getItemCount(): Int {

        // Adds one footer slot to the paged count, e.g. 20 loaded items with showLoading true give
        // 21 rows, and position 20 is the loading row.
        return super.getItemCount() + if (showLoading) 1 else 0
    }


    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the loading row, and only while showLoading is true;
        // every other position is an item row.
        return if (showLoading && position == itemCount - 1) loadingViewType else ItemViewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == ItemViewType) {
            // getItem returns null for placeholders that are not loaded yet, and such a row is
            // left unbound.
            getItem(position)?.let {item->
                (holder as MaterialViewHolder).bindTo(item ,onItemClick , onCopyClick,onImageClick,searchQuery)
            }
        } else if (viewType == loadingViewType) {
            (holder as LoadingViewHolder).binding.textView.visibility = View.GONE
        }
    }



    /**
     * Any view type other than the two codes throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ItemViewType) {
            // Item rows must come from from(), the only place the lateinit binding is set.
            return MaterialViewHolder.from(parent)
        } else if (viewType == loadingViewType) {
            // Inflated without attaching to the parent; RecyclerView attaches the row itself.
            val binding = DataBindingUtil.inflate<ProgressTextBinding>(LayoutInflater.from(parent.context), R.layout.item_network_state, parent, false)
            return LoadingViewHolder(binding)
        } else throw IllegalArgumentException("unknown view type")
    }



    inner class LoadingViewHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Releases the player when a row scrolls away, so the video stops instead of playing on in a
     * reused view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MaterialViewHolder) {
            holder.binding.playerView.player?.release()
            // Clearing the reference means the release call at the start of the next video bind
            // finds no player.
            holder.binding.playerView.player = null
        }
    }



    class MaterialViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Assigned only in from(); bindTo on a holder built any other way throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: VideoDetailBinding

        /**
         * Rebinds every part of the row from one search result: media area, avatar, author, date,
         * description, likes and listeners. Media type, URL, thumbnail and details come from the
         * first material only; the image slider alone uses the whole list.
         */
        @SuppressLint("MissingInflatedId")
        fun bindTo(
            item: GlobalSearchSnippetData,
            listener: kotlin.Function2<GlobalSearchSnippetData, Boolean, Unit>,
            copyListener: kotlin.Function3<String, String, Boolean, Unit>,
            imageUrl: (String)->Unit,
            searchQuery: String?
        ) {

            val context = binding.root.context
            // With a null or empty materials list all of these are null, so neither the slider
            // branch nor the video branch runs.
            val materialType = item.materials?.firstOrNull()?.materialType
            val materialUrl = item.materials?.firstOrNull()?.materialUrl
            val thumbnailUrl = item.materials?.firstOrNull()?.materialUrlThumb
            val materialDetails = item.materials?.firstOrNull()?.materialDetails
            val embedUrl = materialDetails?.embedUrl
            val videoSource = materialDetails?.videoSource
            val vimeoUrl = materialDetails?.vimeoFileLink
            val videoImages = item.materials

            val viewPager: ImageSliderViewPager = binding.sliderPager
            val imageList: List<Material>? = videoImages

            // When the first material is an image the slider takes over: video views and the
            // thumbnail are hidden, every material becomes a slide, ThumbnailBinder binds each
            // slide and ImageDetailLauncher handles taps.
            val isImage = materialType == "image"
            val youtubePlayerView = binding.youtubePlayer
            val youtubeThumbnails = binding.thumbnail
            val vimeovideoView = binding.playerView
            val vimeoWebView = binding.webView
            if (isImage) {
                viewPager.visibility = View.VISIBLE
                youtubePlayerView.visibility = View.GONE
                youtubeThumbnails.visibility = View.GONE
                vimeovideoView.visibility = View.GONE
                vimeoWebView.visibility = View.GONE
                viewPager.setItems(imageList ?: emptyList(), ThumbnailBinder, ImageDetailLauncher(context, imageList))
            } else {

                // Only the slider is hidden here; the blocks below set the other media views.
                viewPager.visibility = View.GONE

            }


            val materialCardParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes raw pixels, not dp, so the gap differs with screen density.
            materialCardParams.setMargins(0, 35, 0, 0) // top = 35
            binding.cardView.layoutParams = materialCardParams


            val avatarRadius =
                binding.root.resourceDimension(R.dimen.dimen_4)
            val avatarView =
                binding.avatar

            avatarView.shapeAppearanceModel = avatarView.rightCornersBuilder(0, avatarRadius, 0, avatarRadius).leftCornersModel(0,avatarRadius,0,avatarRadius)

            avatarView.loadShapeable(item.createUserImageUrl,R.drawable.ic_marker)


            if (!item.createdUsername.isNullOrEmpty()) {
                binding.dateText.text = item.createdUsername


            }

            // put date in duration Tex of user
            // The date is parsed as UTC and shown as day, short month and year. A null updatedAt
            // leaves the text null.
            binding.durationText.text =
                item.updatedAt?.let {
                    TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
                }?.let { TimeUtils.formatDate("dd MMM yyyy", it) }


            if (!item.description.isNullOrEmpty()) {

            // With no search query the description is shown unhighlighted.
            val highlightedDescription = searchQuery?.let {
                CommonUtils.highlightSearchWords(it, item.description)
            } ?: item.description
            binding.nameText.text = highlightedDescription
            // Read on every bind, so a changed preference applies to rows as they are rebound.
            val isCopyCleared =
                PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)



                // With the preference true the description cannot be selected or copied; otherwise
                // it is selectable.
                if (isCopyCleared) {
                    binding.nameText.setTextIsSelectable(false)
                } else {
                    binding.nameText.setTextIsSelectable(true)
                }
                // Set after the text so link spans in it respond to taps.
                binding.nameText.movementMethod =
                    LinkMovementMethod.getInstance() // Make links clickable
            } else {
                // Clears text left from a previous item in a reused view.
                binding.nameText.text = ""
            }

            // This check reads the item's own materialType, not the first material's type used for
            // isImage above.
            if (item.materialType == "image") {
                binding.thumbnail.visibility = View.VISIBLE

                // The thumbnail's image and click handler are set only when the first material has
                // no URL; with a URL only the visibility change above applies.
                if (materialUrl.isNullOrEmpty()) {
                    binding.thumbnail.visibility = View.VISIBLE
                    binding.videoContainer.visibility = View.GONE

                    // Caps height at the screen width in pixels from the system display metrics,
                    // e.g. 1080 on a 1080-pixel-wide screen, so the thumbnail is no taller than
                    // the screen is wide.
                    val height = Resources.getSystem().displayMetrics.widthPixels

                    binding.thumbnail.maxHeight = height
                    val playerControls = binding.playerControls
                    val infoLayout = binding.infoLayout
                    val shimmerLayout = binding.shimmerLayout

                    // A thumbnail URL is preferred; without one the material URL is passed
                    // instead.
                    if(thumbnailUrl.isNullOrEmpty()){
                        val placeholder = playerControls.imgPlaceHolder

                        binding.thumbnail.loadWithShimmer(materialUrl,R.drawable.holder_nature,shimmerLayout,infoLayout,placeholder)

                    }else{
                        val placeholder = playerControls.imgPlaceHolder

                        binding.thumbnail.loadWithShimmer(thumbnailUrl,R.drawable.holder_nature,shimmerLayout,infoLayout,placeholder)

                    }



                    // Sends the material URL, or an empty string for null, to the adapter's
                    // onImageClick.
                    binding.thumbnail.setOnClickListener {
                        imageUrl(materialUrl.orEmpty())


                    }

                }

            } else {
                binding.thumbnail.visibility = View.GONE
            }




            // Video handling keys on the first material's type and its videoSource: "upload",
            // "youtube", or anything else, null included, which takes the Vimeo path.
            if (materialType =="video"){
                binding.videoContainer.visibility = View.VISIBLE

                if(videoSource =="upload"){

                    binding.thumbnail.visibility = View.GONE
                    binding.videoContainer.visibility = View.VISIBLE
                    binding.youtubePlayer.visibility = View.GONE
                    binding.playerView.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE



                    // The player view's layout must contain exo_fullscreen_button; the result is
                    // typed as a non-null View, so a missing button fails here.
                    val customFullscreenButton: View = binding.playerView.findViewById(R.id.exo_fullscreen_button)


                    // Releases any player this reused view still holds before attaching a new one,
                    // so at most one player is tied to the row.
                    binding.playerView.player?.release()
                    // Built from the application context rather than the row's context.
                    val exoPlayer = SimpleExoPlayer.Builder(context.applicationContext).build()
                    binding.playerView.player = exoPlayer

                    // The !! throws NullPointerException when an upload video has no URL.
                    val mediaItem = MediaItem.fromUri(materialUrl!!)
                    exoPlayer.setMediaItem(mediaItem)

                    val httpDataSourceFactory =
                        com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory()
                    // The URL is read as an HLS playlist fetched over the default HTTP data
                    // source.
                    val mediaSource: MediaSource =
                        HlsMediaSource.Factory(httpDataSourceFactory)
                            .createMediaSource(mediaItem)

                    // Replaces the media item set above with the HLS source; prepare then starts
                    // loading it.
                    exoPlayer.setMediaSource(mediaSource)

                    // prepare is called without play, so playWhenReady keeps its default false and
                    // the video waits for the user to start it.
                    exoPlayer.prepare()
                    binding.playerView.requestFocus()
                    // Fullscreen hands playback to PlayVideoSnippet with the URL and this row's
                    // adapter position; publicVimeo is the literal string "null", not a null
                    // value.
                    customFullscreenButton.setOnClickListener {
                        val intent = Intent(context, PlayVideoSnippet::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("videoUrl",materialUrl)
                        intent.putExtra("currentPosition",adapterPosition)
                        intent.putExtra("publicVimeo", "null")
                        context.startActivity(intent)
                    }

                }else if(videoSource=="youtube"){

                    binding.videoContainer.visibility = View.VISIBLE
                    binding.youtubePlayer.visibility = View.VISIBLE
                    binding.thumbnail.visibility = View.GONE
                    binding.playerView.visibility = View.GONE
                    binding.webView.visibility = View.GONE





                   val videoId = if (embedUrl != null) {
                       val queryString = embedUrl.trim()
                       val pattern: Pattern =
                           Pattern.compile("(?<=youtu.be/|/embed/|/v/|/vi/|/e/|watch\\?v=|/youtube\\.com\\/v\\/|/youtube\\.com\\//?[?&]v=)([a-zA-Z0-9_-]+)")
                       val matcher: Matcher = pattern.matcher(queryString)

                       // find(0) resets the matcher and searches from the start; only the first
                       // match is used, and no match gives a null ID.
                       if (matcher.find(0)) {
                           matcher.group(1)
                       }
                       else {
                           null // No match found
                       }
                   } else {
                       null
                   }

                    Log.d("FileUtils", "bindTo:embedd url $videoId")
                    // The Ref wrapper lets YoutubeLauncher read the material when the player calls
                    // back. The material carries this item's materialUrl, materialType,
                    // description and materialDetails; the other arguments are fixed blanks.
                    var playYouTubeSnippet
                            = Ref.ObjectRef<SecondaryMaterial>()

                    playYouTubeSnippet.element = SecondaryMaterial(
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


                    // When no ID was found nothing is loaded into the YouTube player.
                    videoId?.let { binding.youtubePlayer.loadVideo(it, YoutubeLauncher(this,playYouTubeSnippet)) }


                }else{

                    // Any other source takes the Vimeo path: every player view is hidden first,
                    // then one is shown depending on which links exist.
                    binding.videoContainer.visibility = View.VISIBLE
                    binding.youtubePlayer.visibility = View.GONE
                    binding.tagLayout.visibility = View.GONE
                    binding.webView.visibility = View.GONE
                    binding.playerView.visibility = View.GONE

                    val customFullscreenButton: View = binding.playerView.findViewById(R.id.exo_fullscreen_button)


                    // Without a direct file link the embed URL plays in the WebView; with neither
                    // link the tag layout is shown instead of a player.
                    if(vimeoUrl.isNullOrEmpty()){
                        if (!embedUrl.isNullOrEmpty()) {
                            binding.webView.visibility = View.VISIBLE
                            binding.playerView.visibility = View.GONE
                            binding.tagLayout.visibility = View.GONE

                            // JavaScript must be on because VimeoPageClient calls the page's
                            // setVideoSrc; playback still waits for a user gesture.
                            binding.webView.settings.javaScriptEnabled = true
                            binding.webView.settings.allowFileAccess = true
                            binding.webView.settings.domStorageEnabled = true
                            binding.webView.settings.mediaPlaybackRequiresUserGesture = true

                            // Load the appropriate HTML
                            val htmlFile = "vimeo_video_public.html"

                            // Both clients are set before loadUrl, so the first page load already
                            // reaches VimeoPageClient.onPageFinished. The chrome client gets the
                            // embed URL as both its video URL and its publicVimeo value.
                            binding.webView.webViewClient = VimeoPageClient(embedUrl,this)
                            binding.webView.webChromeClient = VideoChromeClient(this,embedUrl, embedUrl)

                            binding.webView.loadUrl("file:///android_asset/$htmlFile")
                        } else {
                            binding.webView.visibility = View.GONE
                            binding.playerView.visibility = View.GONE
                            binding.tagLayout.visibility = View.VISIBLE
                        }


                    }
                    else {
                        // A direct file link plays in ExoPlayer with its default media source,
                        // after any player this view already held is released.
                        binding.playerView.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                        binding.tagLayout.visibility = View.GONE
                        binding.playerView.player?.release()
                        val exoPlayer = SimpleExoPlayer.Builder(context.applicationContext).build()
                        binding.playerView.player = exoPlayer

                        val mediaItem = MediaItem.fromUri(vimeoUrl)
                        mediaItem?.let {
                            exoPlayer.setMediaItem(it)
                            exoPlayer.prepare()
                        }
                        binding.playerView.requestFocus()
                        // Same fullscreen hand-off as for uploads, with the Vimeo file link as the
                        // URL.
                        customFullscreenButton.setOnClickListener {
                            val intent =Intent(context, PlayVideoSnippet::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("videoUrl",vimeoUrl )
                            intent.putExtra("currentPosition",adapterPosition)
                            intent.putExtra("publicVimeo", "null")
                            context.startActivity(intent)
                        }
                    }


                }

            } else {
                // Rows that are not video hide the video container and player view.
                binding.videoContainer.visibility = View.GONE
                binding.playerView.visibility = View.GONE
            }




            // Builds "<count> likes" and passes the count as the sub-text for highlightSubtext
            // with text_color_grey; e.g. 12 likes gives "12 likes" with "12" as that part.
            val likedSpannable = CommonUtils.boldLeading(item.likeCount.toString().length, item.likeCount.toString())
            binding.viewsText?.let {
                it.highlightSubtext(
                    "$likedSpannable ${context.getString(R.string.likes)}",
                    likedSpannable.toString(), context.getColor(R.color.text_color_grey))
            }


            // Filled icon when the current user liked the post, outline icon otherwise.
            if (item.isCurrentUserLikedPost) {
                binding.coverImage.setImageResource(R.drawable.ic_like_filled)
            }else{

                binding.coverImage.setImageResource(R.drawable.ic_like_)

            }
            // INVISIBLE rather than GONE keeps the text's space, so the row layout does not shift
            // at zero likes.
            if (item.likeCount == 0) {
                binding.viewsText?.visibility = View.INVISIBLE
            }
            else {
                binding.viewsText?.visibility = View.VISIBLE

            }

            // The adapter's onItemClick callback reaches the like icon through this listener,
            // together with this holder and the item.
            binding.coverImage.setOnClickListener(
                LikeAndTagClickListener(
                    item,
                    this,
                    listener,
                    context,
                    3
                )
            )
            // The adapter's onCopyClick callback is wired to the profile header image.
            binding.profileHeader.image.setOnClickListener(
                ItemClickListener(
                    copyListener, item, 1
                )
            )



        }
        companion object{
        fun from(parent :ViewGroup  )  : MaterialViewHolder{

            // Inflates search_snippets_item without attaching it; the holder gets the root view
            // and then its binding, which bindTo needs.
            val binding = DataBindingUtil.inflate<VideoDetailBinding>(LayoutInflater.from(parent.context), R.layout.search_snippets_item, parent, false)

            val holder = MaterialViewHolder(binding.root)

            holder.binding = binding

            return holder
        }

    }
}
}
