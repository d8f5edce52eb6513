package com.syrenor.upskill.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.loadInto

/**
 * The YouTube preview of a list card or detail screen: the video's thumbnail with a play mark.
 * A tap hands true to the listener, which opens the player screen (PlayYoutubeActivity).
 */
class YoutubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val thumbnail = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val playMark = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }

    /** The id of the video shown, null until loadVideo. */
    var videoId: String? = null
        private set

    init {
        addView(thumbnail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(playMark, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Shows the thumbnail of the video; a tap calls listener(true). */
    fun loadVideo(videoId: String, listener: (Boolean) -> Unit) {
        this.videoId = videoId
        thumbnail.loadInto("https://img.youtube.com/vi/$videoId/hqdefault.jpg")
        setOnClickListener { listener(true) }
    }

    fun playVideo(videoId: String, listener: (Boolean) -> Unit) = loadVideo(videoId, listener)

    /** Nothing plays inside this preview (the video plays on its own screen), so there is nothing to pause. */
    fun onPause() = Unit
}
