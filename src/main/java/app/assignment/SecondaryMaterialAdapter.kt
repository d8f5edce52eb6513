/*
 * Turns a list of SecondaryMaterial records into RecyclerView rows, picking a row layout from each
 * material's type and, for video and audio, from details.videoSource. getItemViewType maps a
 * material to an int, onCreateViewHolder inflates the binding for that int, and onBindViewHolder
 * computes the same int again and casts the holder to match. Taps are handed to separate listener
 * objects that receive the course and secondary ids and the scrub flag. Uploaded audio rows own an
 * ExoPlayer each. Those holders are tracked in boundPlayers and released when the holder is
 * recycled or when the given lifecycle reaches ON_DESTROY.
 */
package app.assignment

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import app.observers.CourseDetailCallback
import app.observers.ClickHandler2
import app.observers.ViewObserverLambda
import app.util.ItemClickListener
import app.util.PreferencesHelper
import app.util.WebTextBuilder
import app.util.colorToHex
import app.util.loadInto
import app.util.loadShapeable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.SecondaryMaterial
import datetime.TimeUtils
import app.databinding.ImageTextBinding4
import app.databinding.IconBinding
import app.databinding.ShapeImageBinding
import app.databinding.SingleTextBinding
import app.databinding.ThreeTextBinding
import app.databinding.ThreeTextBinding3
import app.databinding.TitleBinding2
import app.databinding.VideoPlayerBaseBinding
import app.databinding.WebTextBinding

/**
 * lifecycle is used only in init to register the release observer. courseId, secondaryId and
 * scrubAllowed are passed unchanged into the click listeners built during binding.
 */
class SecondaryMaterialAdapter(
    lifecycle: Lifecycle,
    activity: FragmentActivity,
    private val courseId: String,
    private val secondaryId: String,
    private val scrubAllowed: Boolean,
    response: CourseDetailResponse?,
    courseDetailCallback: CourseDetailCallback,
    listener: ViewObserverLambda) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as a plain Activity reference for callers of the adapter.
     */
    val activity: Activity = activity
    /**
     * Invoked with true when the lock badge is tapped on a scrub-locked YouTube, video or
     * uploaded-video row.
     */
    private val listener: (Boolean) -> Unit = listener
    /**
     * Every count and bind reads this list by position, so any change to it has to be followed by
     * a RecyclerView notify call, or positions and view types drift apart.
     */
    var materials = ArrayList<SecondaryMaterial>()

    /**
     * Holders that currently own an ExoPlayer. Being a set, a holder bound twice is held once.
     * Entries are added in the uploaded-audio bind, removed in onViewRecycled and drained on
     * ON_DESTROY.
     */
    private val boundPlayers = HashSet<HlsPlayerViewHolder>()

    init {
        // Only ON_DESTROY is acted on. Holders still attached when the screen is destroyed never
        // pass through onViewRecycled, so their players are released here.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                boundPlayers.forEach { releasePlayer(it) }
                // Cleared after the loop, not inside it, so the set is not modified while it is
                // being iterated.
                boundPlayers.clear()
            }
        })
    }

    /**
     * The pending runnable is cancelled first so it cannot run against a released player. The view
     * is detached before release(), and the fields are nulled so a second call does nothing.
     */
    private fun releasePlayer(vh: HlsPlayerViewHolder) {
        vh.playerRunnable?.let { vh.handler.removeCallbacks(it) }
        vh.playerRunnable = null
        vh.binding.playerView.player = null
        vh.player?.release()
        vh.player = null
    }

    /**
     * Runs when a row scrolls out and its holder goes back to the pool. The player is freed here
     * so a reused holder starts without one.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is HlsPlayerViewHolder) {
            releasePlayer(holder)
            boundPlayers.remove(holder)
        }
    }

    /**
     * View-type ids. Text rows use the literal 0, and 8 is not assigned. Each id must appear in
     * getItemViewType, onCreateViewHolder and onBindViewHolder alike.
     */
    private val viewTypeImage = 1
    private val viewTypeVideo = 2
    private val viewTypeDocument = 3
    private val viewTypeAudio = 4
    private val viewTypeVideoUpload = 5
    private val viewTypeYoutube = 6
    private val viewTypeUrl = 7
    private val viewTypeScorm = 9
    private val viewTypePpt = 10
    private val viewTypeAudioUpload = 11

    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (Int, SecondaryMaterial) -> Unit
    override fun getItemCount(): Int {
        return materials.size
    }

    /**
     * Dispatches on the material's type string. Any type not listed throws, so a single unknown
     * type from the data crashes the list as soon as that row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (materials[position].type) {
            "text" -> 0
            "image" -> viewTypeImage
            "video" -> {
                // Source names are compared ignoring case, so "YouTube" also yields
                // viewTypeYoutube (6).
                if (!materials[position].details?.videoSource.isNullOrEmpty() && materials[position].details?.videoSource.equals(
                        "youtube",
                        true
                    )
                ) {
                    viewTypeYoutube
                } else if (!materials[position].details?.videoSource.isNullOrEmpty() && materials[position].details?.videoSource.equals(
                        "vimeo",
                        true
                    ) ||
                    !materials[position].details?.videoSource.isNullOrEmpty() && materials[position].details?.videoSource.equals(
                        "upload",
                        true
                    )
                )
                    viewTypeVideoUpload
                else
                    viewTypeVideo
            }
            "document" -> viewTypeDocument
            "audio" -> {
                // equals on a null String? returns false, so audio with no details or no source,
                // or a source other than "upload", gets the plain audio row (4).
                if (materials[position].details?.videoSource.equals("upload", true)) {
                    viewTypeAudioUpload
                } else
                    viewTypeAudio
            }
            "url" -> viewTypeUrl
            "scorm" -> viewTypeScorm
            "ppt" -> viewTypePpt
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * ShapeImageBinding backs three different holder classes. The holder chosen here has to be the
     * class that onBindViewHolder casts to for the same id, or binding throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> TextViewHolder(WebTextBinding.inflate(inflater, parent, false))
            viewTypeUrl -> UrlViewHolder(SingleTextBinding.inflate(inflater, parent, false))
            viewTypeImage -> ImageViewHolder(IconBinding.inflate(inflater, parent, false))
            viewTypeYoutube -> YoutubeViewHolder(ShapeImageBinding.inflate(inflater, parent, false))
            viewTypeDocument -> DocumentViewHolder(TitleBinding2.inflate(inflater, parent, false))
            viewTypeAudio -> AudioViewHolder(ImageTextBinding4.inflate(inflater, parent, false))
            viewTypeVideoUpload -> UploadVideoViewHolder(ShapeImageBinding.inflate(inflater, parent, false))
            viewTypeVideo -> VideoViewHolder(ShapeImageBinding.inflate(inflater, parent, false))
            viewTypeScorm -> ScormViewHolder(ThreeTextBinding.inflate(inflater, parent, false))
            viewTypePpt -> PptViewHolder(ThreeTextBinding3.inflate(inflater, parent, false))
            viewTypeAudioUpload -> HlsPlayerViewHolder(VideoPlayerBaseBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = materials[position]
        // The type is computed again from the model rather than read from the holder. The casts
        // below rely on materials[position] still having the type the holder was created for.
        when (getItemViewType(position)) {
            0 -> {
                val vh = holder as TextViewHolder
                // The description is wrapped in an HTML page with white background and black text
                // before being loaded into the web view.
                val webViewHtml = WebTextBuilder()
                webViewHtml.backgroundColor = holder.itemView.context.colorToHex(R.color.white)
                webViewHtml.textColor = holder.itemView.context.colorToHex(R.color.black)
                webViewHtml.content = model.description
                val html = webViewHtml.build()
                vh.binding.webText.loadHtml(html)
                val prefs = PreferencesHelper.preferences
                // The flag is read on every bind, so a change in preferences takes effect on the
                // next bind of a text row.
                val preventScreenshot = prefs.getBoolean("prevent_screenshot_permission", false)
                // JavaScript is switched on only so the javascript: URLs below can run. All four
                // user-select names, standard and vendor-prefixed, are set so text selection is
                // turned off whichever one the WebView honours. They run once the page has loaded,
                // so they apply to it and not to the page still showing.
                if (preventScreenshot) {
                    // Returning true consumes the long press, so no selection handles or context
                    // menu appear.
                    vh.binding.webText.setOnLongClickListener { true }
                    vh.binding.webText.isLongClickable = false
                    vh.binding.webText.settings.javaScriptEnabled = true
                    vh.binding.webText.settings.domStorageEnabled = true
                    // @T@ is a placeholder that is replaced by each user-select property name in
                    // turn.
                    val disable = "javascript:document.body.style.@T@='none';"
                    vh.binding.webText.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            super.onProgressChanged(view, newProgress)
                            if (newProgress == 100) {
                                view.loadUrl(disable.replace("@T@", "webkitUserSelect"))
                                view.loadUrl(disable.replace("@T@", "MozUserSelect"))
                                view.loadUrl(disable.replace("@T@", "msUserSelect"))
                                view.loadUrl(disable.replace("@T@", "userSelect"))
                            }
                        }
                    }
                }
            }
            viewTypeImage -> {
                val vh = holder as ImageViewHolder
                val item = materials[position]
                // The image URL is handed to the loadInto helper, and the tap goes to a
                // MaterialAudioImageClickListener built with the trailing argument 1.
                vh.binding.iconImage.loadInto(item.url)
                vh.binding.iconImage.setOnClickListener(
                    MaterialAudioImageClickListener(
                        vh,
                        item,
                        courseId,
                        secondaryId,
                        scrubAllowed,
                        1
                    )
                )
            }
            viewTypeUrl -> {
                val vh = holder as UrlViewHolder
                val item = materials[position]
                val url = item.url
                // Rows whose url is null get neither text nor a click listener.
                if (url != null) {
                    // Html.fromHtml strips any markup from the URL string, and trim() removes
                    // whitespace around it, so only plain text is shown.
                    vh.binding.text.text = Html.fromHtml(url).trim()
                    vh.binding.root.setOnClickListener(ClickHandler2(url, 23))
                }
            }
            viewTypeYoutube -> {
                val vh = holder as YoutubeViewHolder
                val item = materials[position]
                // One radius from resources rounds all four corners of both the banner and the
                // avatar image.
                val radius = vh.itemView.resources.getDimension(R.dimen.card_corner_radius)
                vh.binding.bannerImage.shapeAppearanceModel = vh.binding.bannerImage.shapeAppearanceModel
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .build()
                vh.binding.avatarImage.shapeAppearanceModel = vh.binding.avatarImage.shapeAppearanceModel
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .build()
                // The thumbnail is loaded only when details and thumbnail are both present, with a
                // placeholder colour shown while it loads.
                item.details?.thumbnail?.let {
                    vh.binding.bannerImage.loadShapeable(
                        it,
                        R.color.color_image_placeholder
                    )
                }


                if (item.isScrubbingLocked == true) {
                    vh.binding.badgeLayout.visibility = View.VISIBLE
                } else {
                    vh.binding.badgeLayout.visibility = View.GONE
                }

                // An empty or missing description hides the name line instead of showing a blank
                // gap.
                if (item.description.isNullOrEmpty()) vh.binding.nameText.visibility = View.GONE else {
                    vh.binding.nameText.visibility = View.VISIBLE
                    vh.binding.nameText.text = item.description
                }

                // Unlike the other video rows, the YouTube listener also receives the adapter
                // position.
                vh.binding.iconImage.setOnClickListener(
                    YoutubeClickListener(
                        vh,
                        item,
                        position,
                        courseId,
                        secondaryId,
                        scrubAllowed
                    )
                )

                vh.binding.phoneText.text = item.name
                // A null duration clears the text, so a reused holder does not keep the previous
                // row's duration.
                vh.binding.emailText.text =
                    if (item.details?.duration != null) TimeUtils.formatMediaDuration(item.details!!.duration!!) else null

                // The visible badge is tappable and reports true to the screen through listener.
                if (item.isScrubbingLocked == true) {
                    vh.binding.badgeLayout.visibility = View.VISIBLE
                    vh.binding.badgeLayout.setOnClickListener {
                        listener.invoke(true)
                    }
                } else {
                    vh.binding.badgeLayout.visibility = View.GONE
                }
            }
            viewTypeDocument -> {
                val vh = holder as DocumentViewHolder
                val item = materials[position]
                // The document row shows the file name from details. A tap goes to
                // MaterialTypeClickListener with the trailing argument 0.
                vh.binding.titleText.text = item.details?.fileName
                vh.binding.titleText.setOnClickListener(
                    MaterialTypeClickListener(
                        vh,
                        item,
                        courseId,
                        secondaryId,
                        scrubAllowed,
                        0
                    )
                )
            }
            viewTypeAudio -> {
                // Title rule: use the filename query parameter if present, otherwise the text
                // after the last slash. For example, "media/lesson.mp3" has no filename parameter,
                // so the title becomes "lesson.mp3".
                var title = ""
                val vh = holder as AudioViewHolder
                val item = materials[position]
                val path = item.url
                if (!(path.isNullOrEmpty())) {
                    val uri: Uri = Uri.parse(path)
                    title = uri.getQueryParameter("filename") ?: ""
                    if (title.isNullOrEmpty()) {
                        // lastIndexOf returns -1 when there is no slash, and +1 makes that index
                        // 0, so a path without slashes is used whole.
                        title = path.substring(path.lastIndexOf("/") + 1)
                    }
                } else
                    title = "Untitled audio"

                // A title without a dot is treated as unnamed. The "Untitled audio" fallback has
                // no dot either, so an empty url also ends up showing R.string.untitled.
                if (title.isNullOrEmpty() || !title.contains(".")) {
                    vh.binding.titleText.setText(R.string.untitled)
                } else
                    vh.binding.titleText.text = title
                vh.binding.titleText.setOnClickListener(
                    MaterialAudioImageClickListener(
                        vh,
                        item,
                        courseId,
                        secondaryId, scrubAllowed,
                        0
                    )
                )
                // Tapping the icon goes to ItemClickListener, a different class from the title's
                // listener, and the scrub flag is not passed to it.
                vh.binding.iconImage.setOnClickListener(
                    ItemClickListener(
                        vh, item,
                        courseId,
                        secondaryId, 1
                    )
                )
            }

            viewTypeScorm -> {
                val vh = holder as ScormViewHolder
                val item = materials[position]
                // A SCORM row hides its subtitle and action line when the matching text is null or
                // empty.
                if (item.description.isNullOrEmpty())
                    vh.binding.subtitleView.visibility = View.GONE else {
                    vh.binding.subtitleView.visibility = View.VISIBLE
                    vh.binding.subtitleView.text = item.description
                }

                vh.binding.titleView.setOnClickListener(
                    MaterialTypeClickListener(
                        vh, item, courseId, secondaryId, scrubAllowed, 1
                    )
                )

                if (item.name.isNullOrEmpty())
                    vh.binding.actionView.visibility = View.GONE else {
                    vh.binding.actionView.visibility = View.VISIBLE
                    vh.binding.actionView.text = item.name
                }
            }

            viewTypePpt -> {
                val vh = holder as PptViewHolder
                val item = materials[position]
                if (item.description.isNullOrEmpty())
                    vh.binding.subtitleText.visibility = View.GONE else {
                    vh.binding.subtitleText.visibility = View.VISIBLE
                    vh.binding.subtitleText.text = item.description
                }
                // PPT taps go to their own PptClickListener. The caption shows details.fileName
                // and is hidden when that is missing.
                vh.binding.titleText.setOnClickListener(
                    PptClickListener(
                        vh,
                        item,
                        courseId,
                        secondaryId, scrubAllowed
                    )
                )
                if (item.details?.fileName.isNullOrEmpty()) {
                    vh.binding.captionText.visibility = View.GONE
                } else {
                    vh.binding.captionText.visibility = View.VISIBLE
                    vh.binding.captionText.text = item.details?.fileName
                }
            }

            viewTypeVideo -> {
                val vh = holder as VideoViewHolder
                val item = materials[position]
                // Plain video rows use black, not the image placeholder colour, as the colour
                // shown while the thumbnail loads.
                item.details?.thumbnail?.let {
                    vh.binding.bannerImage.loadShapeable(
                        it,
                        R.color.black
                    )
                }

                if (item.isScrubbingLocked == true) {
                    vh.binding.badgeLayout.visibility = View.VISIBLE
                } else {
                    vh.binding.badgeLayout.visibility = View.GONE
                }

                if (item.description.isNullOrEmpty()) vh.binding.nameText.visibility = View.GONE else {
                    vh.binding.nameText.visibility = View.VISIBLE
                    vh.binding.nameText.text = item.description
                }

                // Uses the same listener class as documents and SCORM rows, with the trailing
                // argument 2.
                vh.binding.iconImage.setOnClickListener(
                    MaterialTypeClickListener(
                        vh, item, courseId, secondaryId, scrubAllowed, 2
                    )
                )

                vh.binding.phoneText.text = item.name

                vh.binding.emailText.text =
                    if (item.details?.duration != null) TimeUtils.formatMediaDuration(item.details!!.duration!!) else null

                if (item.isScrubbingLocked == true) {
                    vh.binding.badgeLayout.visibility = View.VISIBLE
                    vh.binding.badgeLayout.setOnClickListener {
                        listener.invoke(true)
                    }
                } else {
                    vh.binding.badgeLayout.visibility = View.GONE
                }
            }

            viewTypeVideoUpload -> {
                val vh = holder as UploadVideoViewHolder
                val item = materials[position]

                if (item.isScrubbingLocked == true) {
                    vh.binding.badgeLayout.visibility = View.VISIBLE
                } else {
                    vh.binding.badgeLayout.visibility = View.GONE
                }

                if (!item.description.isNullOrEmpty()) {
                    vh.binding.nameText.visibility = View.VISIBLE
                    vh.binding.nameText.text = item.description
                } else
                    vh.binding.nameText.visibility = View.GONE
                // Uploaded videos take their thumbnail from item.uploadThumbnail. Vimeo videos
                // take it from details.thumbnail.
                if (!item.details?.videoSource.isNullOrEmpty() && item.details?.videoSource.equals(
                        "upload",
                        true
                    )
                ) {
                    item.uploadThumbnail?.let {
                        vh.binding.bannerImage.loadShapeable(
                            it,
                            R.color.color_image_placeholder
                        )
                    }
                } else
                    item.details?.thumbnail?.let {
                        vh.binding.bannerImage.loadShapeable(
                            it, R.color.color_image_placeholder
                        )
                    }
                // VideoClickListener takes the item before the holder and also receives the
                // position.
                vh.binding.iconImage.setOnClickListener(
                    VideoClickListener(
                        item,
                        vh,
                        courseId,secondaryId, scrubAllowed, position
                    )
                )

                vh.binding.phoneText.text = item.name

                vh.binding.emailText.text =
                    if (item.details?.duration != null) TimeUtils.formatMediaDuration(item.details!!.duration!!) else null
                val isScrubbingLocked = item.isScrubbingLocked == true
                if (isScrubbingLocked) {
                    vh.binding.badgeLayout.visibility = View.VISIBLE
                    vh.binding.badgeLayout.setOnClickListener {
                        listener.invoke(true)
                    }
                } else {
                    vh.binding.badgeLayout.visibility = View.GONE
                }
            }

            viewTypeAudioUpload -> {
                // Uploaded audio is played inline through an HLS ExoPlayer inside the row.
                val vh = holder as HlsPlayerViewHolder
                val item = materials[position]
                if (item.name.isEmpty())
                    vh.binding.textSecond.visibility = View.GONE else {
                    vh.binding.textSecond.visibility = View.VISIBLE
                    vh.binding.textSecond.text = item.name
                }

                if (item.description.isNullOrEmpty())
                    vh.binding.textFirst.visibility = View.GONE else {
                    vh.binding.textFirst.visibility = View.VISIBLE
                    vh.binding.textFirst.text = item.description
                }

                // Black shutter colour behind the player until media renders.
                vh.binding.playerView.setShutterBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.black
                    )
                )
                vh.binding.playerView.visibility =
                    View.VISIBLE


                // Read from preferences on each bind. It is sent as a bearer token on the media
                // requests below.
                val token = PreferencesHelper.getString("access_token", "")
                // A recycled or rebound holder may still carry a player from an earlier bind. That
                // player is released and detached before a new one is created.
                vh.player?.release()
                vh.player = null
                vh.binding.playerView.player = null
                // A player is created only when the item has a url and the token is non-null.
                // Otherwise the row is left with no player attached.
                if (!item.url.isNullOrEmpty() && token != null) {
                    vh.player = SimpleExoPlayer.Builder(holder.itemView.context)
                        .build()
                    // Registered so the ON_DESTROY observer can release this player if the holder
                    // is never recycled.
                    boundPlayers.add(vh)
                    // Every HTTP request for the playlist and its segments carries the
                    // Authorization header. DefaultDataSourceFactory wraps the HTTP factory so
                    // that non-HTTP URIs can also be opened.
                    val dataSourceFactory = DefaultHttpDataSource.Factory()
                        .setDefaultRequestProperties(mapOf(Pair("Authorization", "Bearer $token")))
                    val defaultDataSourceFactory =
                        DefaultDataSourceFactory(holder.itemView.context, dataSourceFactory)
                    val mediaItem = MediaItem.fromUri(Uri.parse(item.url))
                    // HlsMediaSource expects item.url to be an HLS playlist.
                    val mediaSource = HlsMediaSource.Factory(defaultDataSourceFactory)
                        .createMediaSource(mediaItem)

                    // prepare() starts buffering, and playWhenReady = false keeps it paused until
                    // the user presses play. The runnable is stored on the holder so releasePlayer
                    // can remove it from the handler.
                    vh.player?.apply {
                        setMediaSource(mediaSource)
                        prepare()
                        playWhenReady = false
                        vh.playerRunnable = ActionRunnable(vh, 0)
                        vh.handler.post(vh.playerRunnable!!)
                    }
                    // The view is attached after the player is prepared. Its controls are shown at
                    // once and stay visible when the view is touched.
                    vh.binding.playerView.player = vh.player
                    vh.binding.playerView.useController = true // show controls
                    vh.binding.playerView.showController()
                    vh.binding.playerView.controllerAutoShow = true
                    vh.binding.playerView.controllerHideOnTouch = false
                    vh.binding.playerView.requestFocus()
                }

                // Both images close the hosting screen, which requires the row's context to be an
                // Activity.
                vh.binding.imageSecond.setOnClickListener {
                    (vh.itemView.context as Activity).finish()
                }
                vh.binding.imageFirst.setOnClickListener {
                    (vh.itemView.context as Activity).finish()
                }
            }
        }

    }

    /**
     * Declared inner, so each instance holds a reference to the adapter. The nested classes below
     * do not.
     */
    inner class YoutubeViewHolder(val binding: ShapeImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class UrlViewHolder(val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PptViewHolder(val binding: ThreeTextBinding3) :
        RecyclerView.ViewHolder(binding.root)

    class ScormViewHolder(val binding: ThreeTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TextViewHolder(val binding: WebTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ImageViewHolder(val binding: IconBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DocumentViewHolder(val binding: TitleBinding2) :
        RecyclerView.ViewHolder(binding.root)

    class VideoViewHolder(val binding: ShapeImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    class UploadVideoViewHolder(val binding: ShapeImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AudioViewHolder(val binding: ImageTextBinding4) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Owns the per-row player state: the player, a main-thread handler and the runnable posted to
     * it. releasePlayer clears all three.
     */
    class HlsPlayerViewHolder(val binding: VideoPlayerBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var player: SimpleExoPlayer? = null
        var isPlayerPrepared = false
        /**
         * Bound to the main looper, so posted runnables run on the UI thread, the same thread the
         * player is built and bound on.
         */
        val handler = Handler(Looper.getMainLooper())
        var playerRunnable: ActionRunnable? = null

        companion object {
            /**
             * Whole seconds only, with minutes not wrapped into hours. For example, 125000 ms
             * gives 125 s, which is 2 min 5 s, shown as "02:05"; 3725000 ms gives "62:05".
             */
            fun formatDuration(millis: Long): String {
                val totalSeconds = millis / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                return String.format("%02d:%02d", minutes, seconds)
            }
        }

    }
}
