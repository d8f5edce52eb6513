/*
 * Shows a list of SecondaryMaterial items in a RecyclerView, with eleven holder types picked from
 * each item's type string and, for audio and video, from details.videoSource. getItemViewType maps
 * each material to an integer code, onCreateViewHolder inflates the data-binding layout for that
 * code, and onBindViewHolder works out the code again for the position and fills the matching
 * holder, attaching click handlers built with fixed integer arguments. Uploaded-audio rows own an
 * ExoPlayer that streams HLS with a bearer token read from preferences. onViewRecycled stops and
 * frees that player, and each such holder also listens on the default EventBus for stop and
 * release events.
 */
package app.book2

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.achievement.ItemClickListener
import app.book.data.BookPageChangedEvent
import app.book.data.ReleaseAudioEvent
import app.coursedetail.ClickDispatcher
import app.course.adapter.ItemClickListener2
import app.course.adapter.ClickDispatcher as MaterialClickListener
import app.course.adapter.MultiClickListener
import app.databinding.ImageTextBinding4
import app.databinding.IconBinding
import app.databinding.ShapeImageBinding
import app.databinding.SingleTextBinding
import app.databinding.ThreeTextBinding
import app.databinding.ThreeTextBinding3
import app.databinding.TitleBinding2
import app.databinding.VideoPlayerBaseBinding
import app.databinding.WebTextBinding
import app.datetime.formatMediaDuration
import app.dispatch.DispatchRunnable
import dashboard.ActionClickListener
import app.observers.ClickHandler2
import app.observers.CourseLongClickListener
import app.observers.ViewClickHandler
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
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondaryMaterialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list by position. The adapter never fills it itself, so the owner
     * must add items and call a notify method, or the counts and positions drift from what
     * RecyclerView holds.
     */
    val materials = ArrayList<SecondaryMaterial>()
    /**
     * These per-instance view-type codes are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder. Text rows use TextViewHolder.TYPE_TEXT (0) instead, so every code here
     * must stay distinct from 0 and from each other.
     */
    val TYPE_IMAGE = 1
    val TYPE_VIDEO = 2
    val TYPE_DOCUMENT = 3
    val TYPE_AUDIO = 4
    val TYPE_VIDEO_UPLOAD = 5
    val TYPE_VIDEO_YOUTUBE = 6
    val TYPE_URL = 7
    val TYPE_SCORM = 9
    val TYPE_PPT = 10
    val TYPE_AUDIO_UPLOAD = 11

    override fun getItemCount(): Int = materials.size

    /**
     * The type string is matched exactly, so case matters, while the videoSource checks ignore
     * case. Any other type throws, so one unexpected material stops the list from laying out.
     * Example: type "video" with videoSource "Vimeo" gives TYPE_VIDEO_UPLOAD (5), and with a null
     * videoSource it gives TYPE_VIDEO (2).
     */
    override fun getItemViewType(position: Int): Int {
        return when (materials[position].type) {

            "audio" ->
                if (materials[position].details?.videoSource.equals("upload", ignoreCase = true)) {
                    TYPE_AUDIO_UPLOAD
                } else {
                    TYPE_AUDIO
                }

            "text" -> TextViewHolder.TYPE_TEXT

            "image" -> TYPE_IMAGE

            "video" -> {
                when {
                    // Both parts must hold, so a null or empty source falls through every branch
                    // to plain TYPE_VIDEO. Vimeo and upload sources share the uploaded-video row.
                    materials[position].details?.videoSource.isNullOrEmpty().not() && materials[position].details?.videoSource.equals("youtube", ignoreCase = true) -> TYPE_VIDEO_YOUTUBE
                    materials[position].details?.videoSource.isNullOrEmpty().not() && materials[position].details?.videoSource.equals("vimeo", ignoreCase = true) -> TYPE_VIDEO_UPLOAD

                    materials[position].details?.videoSource.isNullOrEmpty().not() && materials[position].details?.videoSource.equals("upload", ignoreCase = true) -> TYPE_VIDEO_UPLOAD

                    else -> TYPE_VIDEO
                }
            }


            "document" -> TYPE_DOCUMENT

            "scorm" -> TYPE_SCORM

            "ppt" -> TYPE_PPT

            "url" -> TYPE_URL

            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * The type is computed again here rather than read from the holder. Each cast below therefore
     * relies on the material at this position having the same type it had when the holder was
     * created; otherwise the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            TYPE_PPT -> {
                holder as PptViewHolder
                val material = materials[position]
                val binding = holder.binding
                // An empty or null description hides the subtitle, and a non-empty one shows it
                // again.
                if (!material.description.isNullOrEmpty()) {
                    binding.subtitleText.text = material.description
                    binding.subtitleText.isVisible = true
                } else
                    binding.subtitleText.isVisible = false

                // MaterialClickListener is app.course.adapter.ClickDispatcher under an import
                // alias, a different class from the ClickDispatcher used for SCORM, document and
                // video rows.
                binding.titleText.setOnClickListener(MaterialClickListener(7, holder, material))
                if (!material.details?.fileName.isNullOrEmpty()) {
                    binding.captionText.text = material.details?.fileName
                } else {
                    binding.captionText.isVisible = false
                }

            }

            TYPE_AUDIO ->
            {
                holder as AudioLinkViewHolder
                val material = materials[position]
                // This mutable box holds a marker string. The same instance goes to both click
                // handlers below, so they share it.
                val isFromBook = Ref.ObjectRef<String>()
                isFromBook.element = "isFromBook"

                val fileName = if (!material.url.isNullOrEmpty()) {
                    val queryFileName = Uri.parse(material.url).getQueryParameter("filename")
                    if (queryFileName.isNullOrEmpty()) {
                        material.url.substring(material.url.lastIndexOf("/") + 1)
                    } else {
                        queryFileName
                    }
                } else {
                    "Untitled audio" // Fallback if no filename found
                }
                val binding = holder.binding

                // A name with no dot shows the generic audio string instead. The "Untitled audio"
                // fallback has no dot, so it always ends up here too.
                if(fileName.isEmpty() || !fileName.contains(".")){
                    binding.titleText.setText(R.string.audio)
                }else{
                    binding.titleText.text = fileName
                }

                // Both handlers get the holder, the material and the shared isFromBook box, but
                // they are different listener classes with different integer arguments.
                binding.titleText.setOnClickListener(ItemClickListener(holder,1,material,isFromBook))
                binding.iconImage.setOnClickListener(ActionClickListener(holder, 2, material, isFromBook))

            }


            TYPE_AUDIO_UPLOAD -> {
                holder as AudioPlayerViewHolder
                val material = materials[position]

                val binding = holder.binding

                // An empty name hides the second line; otherwise the name fills it.
                if (material.name.count() == 0) {
                    binding.textSecond.isVisible = false
                } else {
                    binding.textSecond.text = material.name
                }
                if (!material.description.isNullOrEmpty()) {
                    binding.textFirst.text = material.description
                    binding.textFirst.isVisible = true
                } else {
                    binding.textFirst.isVisible = false
                }


                // A transparent shutter keeps the player view from covering the row with a solid
                // colour, because an audio stream never draws video frames over the shutter.
                binding.playerView.setShutterBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.transparent
                    )
                )
                binding.playerView.isVisible = true

                // The token is sent as a Bearer Authorization header on every HTTP request the
                // player makes for this stream.
                val accessToken = PreferencesHelper.getString("access_token", "")

                // A recycled holder may still carry a player from its previous item, so it is
                // stopped and released before a new one is built. Release also detaches it from
                // playerView.
                holder.stopPlayback()
                holder.releasePlayer()

                // Initialize ExoPlayer
                if (!material.url.isNullOrEmpty() && accessToken != null) {
                    val url = material.url
                    holder.player = SimpleExoPlayer.Builder(holder.itemView.context).build()
                    val httpDataSourceFactory =
                        DefaultHttpDataSource.Factory().setDefaultRequestProperties(
                            mapOf("Authorization" to "Bearer $accessToken")
                        )
                    // The default data source wraps the HTTP factory so that stream requests carry
                    // the header. The source below is always built as HLS, so the URL must point
                    // to an HLS playlist.
                    val dataSourceFactory = DefaultDataSourceFactory(holder.itemView.context, httpDataSourceFactory)
                    val mediaItem = MediaItem.fromUri(Uri.parse(url))

                    // Set media item from URL
                    val videoSource = HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem)
                    holder.player?.let { player ->
                        player.setMediaSource(videoSource)
                        // The media is prepared and placed at the start but left paused
                        // (playWhenReady false), so nothing plays until the user acts.
                        player.seekTo(0)
                        player.prepare()
                        player.playWhenReady = false
                        // The runnable is kept on the holder, then posted to the main-looper
                        // handler, the same thread the player was built on during bind.
                        holder.progressUpdater = DispatchRunnable(holder, 2)
                        holder.handler.post(holder.progressUpdater!!)
                    }

                    // The controller is forced visible and does not hide on touch, so the play
                    // controls stay on screen inside the list.
                    binding.playerView.player = holder.player
                    binding.playerView.useController = true
                    binding.playerView.showController()
                    binding.playerView.controllerAutoShow = true
                    binding.playerView.controllerHideOnTouch = false
                    binding.playerView.requestFocus()
                }
                Log.d("AUDIO", "bind: MATERIAL URL:${material.url}")
                binding.imageSecond.setOnClickListener(ViewClickHandler(holder, 15))
                binding.imageFirst.setOnClickListener(ClickHandler2(holder, 22))

            }

            // This follows the same show-or-hide pattern as the PPT row, but the title uses
            // app.coursedetail.ClickDispatcher with argument 9.
            TYPE_SCORM -> {
                holder as ScormViewHolder
                val material = materials[position]
                if (!material.description.isNullOrEmpty()) {
                    holder.binding.subtitleView.text = material.description
                    holder.binding.subtitleView.isVisible = true
                } else
                    holder.binding.subtitleView.isVisible = false

                val binding = holder.binding
                binding.titleView.setOnClickListener(ClickDispatcher(9, holder, material))

                if (!material.details?.fileName.isNullOrEmpty()) {
                    binding.actionView.text = material.details?.fileName
                } else {
                    binding.actionView.isVisible = false
                }
            }

            TYPE_DOCUMENT -> {
                holder as DocumentViewHolder
                val material = materials[position]
                val binding = holder.binding

                // The document row shows only the file name; null details leave the title empty.
                binding.titleText.text = material.details?.fileName
                binding.titleText.setOnClickListener(ClickDispatcher(8, holder, material))
            }

            TYPE_VIDEO_YOUTUBE -> {
                holder as YoutubeViewHolder
                val material = materials[position]
                val binding = holder.binding

                // The thumbnail is loaded only when details has one, with the YouTube icon as
                // placeholder.
                material.details?.thumbnail?.let {
                    binding.bannerImage.loadShapeable(url = it, placeholder = R.drawable.ic_youtube)
                }

                if (!material.description.isNullOrEmpty()) {
                    binding.nameText.setText(material.description)
                    binding.nameText.isVisible = true
                } else {
                    binding.nameText.isVisible = false
                }

                // The position given to this listener is captured at bind time.
                binding.iconImage.setOnClickListener(ItemClickListener2(holder,material,position,2))
                binding.phoneText.text = material.name
                // With no duration the let yields null, which clears the text left by an earlier
                // bind.
                binding.emailText.text = material.details?.duration?.let {
                    formatMediaDuration(it)
                }
            }

            TYPE_VIDEO_UPLOAD -> {
                holder as UploadVideoViewHolder
                val material = materials[position]
                val binding = holder.binding

                material.details?.thumbnail?.let {
                    binding.bannerImage.loadShapeable(url = it, placeholder = R.drawable.ic_youtube)
                }

                if (!material.description.isNullOrEmpty()) {
                    binding.nameText.setText(material.description)
                    binding.nameText.isVisible = true
                } else {
                    binding.nameText.isVisible = false
                }


                // For "upload" sources the thumbnail is loaded again with the upload-file
                // placeholder, so uploads show that placeholder while Vimeo rows keep the YouTube
                // icon.
                if (!material.details?.videoSource.isNullOrEmpty() && material.details?.videoSource.equals("upload", ignoreCase = true)) {
                    material.details?.thumbnail?.let {
                        binding.bannerImage.loadShapeable(
                            url = it,
                            placeholder = R.drawable.ic_upload_file
                        )
                    }
                }
                // Here the arguments are material then holder; the image row passes holder then
                // material, so the two calls resolve to different constructors.
                binding.iconImage.setOnClickListener(MultiClickListener(7,material,holder))
                binding.phoneText.text = material.name
                binding.emailText.text = material.details?.duration?.let {
                    formatMediaDuration(it)
                }
            }

            TYPE_VIDEO -> {
                holder as VideoViewHolder
                val material = materials[position]
                val binding = holder.binding

                material.details?.thumbnail?.let {
                    binding.bannerImage.loadShapeable(
                        url = it,
                        placeholder = R.drawable.course_placeholder
                    )
                }

                if (!material.description.isNullOrEmpty()) {
                    binding.nameText.setText(material.description)
                    binding.nameText.isVisible = true
                } else {
                    binding.nameText.isVisible = false
                }

                binding.iconImage.setOnClickListener(ClickDispatcher(10, holder, material))
                binding.phoneText.text = material.name
                binding.emailText.text = material.details?.duration?.let {
                    formatMediaDuration(it)
                }
            }


            // This literal must equal TextViewHolder.TYPE_TEXT, the code getItemViewType returns
            // for "text".
            0 -> {
                holder as TextViewHolder
                val material = materials[position]

                // The description is wrapped in an HTML page whose background and text colours
                // come from colour resources converted to hex strings, so the web text follows the
                // app's colours.
                val html = WebTextBuilder().apply {
                    setBackgroundColor(colorToHex(holder.itemView.context, R.color.web_background))
                    setTextColor(colorToHex((holder.itemView.context), R.color.webext))
                    content = material.description
                }.build()

                val binding = holder.binding

                val webView = binding.webText
                webView.loadHtml(html)

                // This preference is read again on every bind, so a change applies to rows bound
                // after it.
                val portalLevelValue =
                    PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)

                // Disable long click and text selection when the portal prevents copy/paste
                if (portalLevelValue) {
                    if (webView != null) {
                        // Long presses go to the custom listener, and long-clicking is switched
                        // off, so no selection menu opens.
                        webView.setOnLongClickListener(CourseLongClickListener(2))
                        webView.isLongClickable = false
                        // JavaScript must be on for the javascript: URLs below to run. They set
                        // user-select to none under each vendor property name, so text can't be
                        // selected in any engine.
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true

                        webView.loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                        webView.loadUrl("javascript:document.body.style.MozUserSelect='none';")
                        webView.loadUrl("javascript:document.body.style.msUserSelect='none';")
                        webView.loadUrl("javascript:document.body.style.userSelect='none';")
                    }
                }

            }

            TYPE_IMAGE -> {
                holder as ImageViewHolder
                val material = materials[position]
                val binding = holder.binding

                binding.iconImage.loadInto(url = material.url)
                binding.iconImage.setOnClickListener(MultiClickListener(6,holder,material))
            }

            TYPE_URL -> {
                holder as LinkViewHolder

                val url = materials[position].url
                if (url != null) {
                    val binding = holder.binding
                    // The stored URL is run through the HTML parser so that entities such as &amp;
                    // show as plain characters.
                    binding.text.text = Html.fromHtml(url).trim()

                    // The handler gets the raw stored URL, not the entity-decoded text shown in
                    // the row.
                    binding.root.setOnClickListener(ClickHandler2(url,23))
                }
            }

        }

    }

    /**
     * Each code inflates its layout with attachToRoot false, because RecyclerView attaches rows
     * itself. The three video codes share the shape_image layout but get distinct holder classes,
     * so each branch in onBindViewHolder finds the class it casts to. An unknown code throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TextViewHolder.TYPE_TEXT -> {
                val binding = DataBindingUtil.inflate<WebTextBinding>(LayoutInflater.from(parent.context), R.layout.web_text, parent, false)
                TextViewHolder(binding)
            }

            TYPE_URL -> {
                val binding = DataBindingUtil.inflate<SingleTextBinding>(LayoutInflater.from(parent.context), R.layout.single_text, parent, false)
                LinkViewHolder(binding)
            }

            TYPE_IMAGE -> {
                val binding = DataBindingUtil.inflate<IconBinding>(LayoutInflater.from(parent.context), R.layout.icon, parent, false)
                ImageViewHolder(binding)
            }

            TYPE_VIDEO_YOUTUBE -> {
                val binding = DataBindingUtil.inflate<ShapeImageBinding>(LayoutInflater.from(parent.context), R.layout.shape_image, parent, false)
                YoutubeViewHolder(binding)
            }

            TYPE_DOCUMENT -> {
                val binding = DataBindingUtil.inflate<TitleBinding2>(LayoutInflater.from(parent.context), R.layout.resource_layout, parent, false)
                DocumentViewHolder(binding)
            }

            TYPE_VIDEO -> {
                val binding = DataBindingUtil.inflate<ShapeImageBinding>(LayoutInflater.from(parent.context), R.layout.shape_image, parent, false)
                VideoViewHolder(binding)
            }


            TYPE_SCORM -> {
                val binding = DataBindingUtil.inflate<ThreeTextBinding>(LayoutInflater.from(parent.context), R.layout.three_text, parent, false)
                ScormViewHolder(binding)
            }

            TYPE_PPT -> {
                val binding = DataBindingUtil.inflate<ThreeTextBinding3>(LayoutInflater.from(parent.context), R.layout.three_text3, parent, false)
                PptViewHolder(binding)
            }

            TYPE_AUDIO -> {
                val binding = DataBindingUtil.inflate<ImageTextBinding4>(LayoutInflater.from(parent.context), R.layout.image_text4, parent, false)
                AudioLinkViewHolder(binding)
            }
            TYPE_VIDEO_UPLOAD -> {
                val binding = DataBindingUtil.inflate<ShapeImageBinding>(LayoutInflater.from(parent.context), R.layout.shape_image, parent, false)
                UploadVideoViewHolder(binding)
            }

            TYPE_AUDIO_UPLOAD -> {
                val binding = DataBindingUtil.inflate<VideoPlayerBaseBinding>(LayoutInflater.from(parent.context), R.layout.video_player_base, parent, false)
                AudioPlayerViewHolder(binding)
            }

            else -> throw IllegalArgumentException("unknown view type")
        }

    }

    /**
     * When a row leaves the screen and is recycled, its player is paused, rewound and released, so
     * an off-screen uploaded-audio row does not keep its player.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AudioPlayerViewHolder) {
            (holder as AudioPlayerViewHolder).stopPlayback()
            (holder as AudioPlayerViewHolder).releasePlayer()
        }
        super.onViewRecycled(holder)
    }

    /**
     * TYPE_TEXT is 0; getItemViewType, onCreateViewHolder and the literal branch in
     * onBindViewHolder all depend on this value.
     */
    class TextViewHolder(val binding: WebTextBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_TEXT = 0
        }
    }

    class AudioLinkViewHolder(val binding: ImageTextBinding4) : RecyclerView.ViewHolder(binding.root)

    /**
     * This holder owns the player, the progress runnable and a main-thread handler for one
     * uploaded-audio row. Creating it registers it with the default EventBus, so every instance
     * created receives the stop and release events below.
     */
    class AudioPlayerViewHolder(val binding: VideoPlayerBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        var player: SimpleExoPlayer? = null
        var progressUpdater: DispatchRunnable? = null
        var isPrepared = false
        val handler = Handler(Looper.getMainLooper())

        init {
            // Register the view holder with EventBus
            EventBus.getDefault().register(this)
        }


        /**
         * The player is released, then both the field and the view's reference are cleared. A
         * second call finds player null and only clears the view again.
         */
        fun releasePlayer() {
            player?.release()
            player = null
            binding.playerView.player = null
        }

        /**
         * This pauses only if playing, rewinds to zero and resets the button to the play icon.
         * With no player it does nothing.
         */
        fun stopPlayback() {
            player?.apply {
                if (isPlaying) pause()
                seekTo(0)
                binding.imageSecond.setImageResource(R.drawable.ic_audio_play)
            }
        }

        /**
         * Runs on the main thread because it touches the player and views. A book page change
         * stops playback in every registered holder but keeps the players.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onStopAudio(event: BookPageChangedEvent) {
            stopPlayback()
        }

        /**
         * A release event frees the player in every registered holder. A later bind builds a new
         * one.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onReleaseAudio(event: ReleaseAudioEvent) {
            releasePlayer()
        }

        companion object {
            @SuppressLint("DefaultLocale")
            fun formatTime(timeMs: Long): String {
                val totalSeconds = timeMs / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                return String.format("%02d:%02d", minutes, seconds)
            }
        }

    }


    /**
     * Declared inner, so each instance holds a reference to the adapter, unlike the nested
     * holders.
     */
    inner class LinkViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    class ImageViewHolder(val binding: IconBinding) : RecyclerView.ViewHolder(binding.root)

    inner class YoutubeViewHolder(val binding: ShapeImageBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DocumentViewHolder(val binding: TitleBinding2) : RecyclerView.ViewHolder(binding.root)

    class UploadVideoViewHolder(val binding: ShapeImageBinding) : RecyclerView.ViewHolder(binding.root)

    class VideoViewHolder(val binding: ShapeImageBinding) : RecyclerView.ViewHolder(binding.root)

    class ScormViewHolder(val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root)

    class PptViewHolder(val binding: ThreeTextBinding3) : RecyclerView.ViewHolder(binding.root)

}
