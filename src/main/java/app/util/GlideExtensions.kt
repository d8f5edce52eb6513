/*
 * Image-loading helpers built on Glide, plus helpers for unauthorized-response logging, playback
 * speed and text highlighting. The plain loaders differ only in placeholder and caching options;
 * loadWithShimmer instead submits a request in the background and applies the outcome by posting
 * DeferredAction or ShimmerHideRunnable to the UI thread.
 */
package app.util

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.auth0.android.jwt.JWT
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.microsoft.appcenter.utils.HandlerUtils
import com.syrenor.upskill.R
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import retrofit2.Response

fun ImageView.loadInto(url: String?) {
    // Caches both original and transformed images on disk; the organisation drawable doubles as
    // placeholder and error image.
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.default_organisation).error(R.drawable.default_organisation)
    Glide.with(context)
        .load(url).apply(options)
        .into(this)
}

fun PhotoView.loadPhoto(url: String?) {
    // Same placeholder and error image as loadInto, but with Glide's default disk caching.
    val options = RequestOptions().placeholder(R.drawable.default_organisation)
        .error(R.drawable.default_organisation)
    Glide.with(context).load(url).apply(options).into(this)
}

fun ShapeableImageView.loadShapeable(url: String?, @DrawableRes placeholder: Int) {
    val options = RequestOptions().placeholder(placeholder)
        .error(placeholder)
    Glide.with(context).load(url).apply(options).into(this)
}

fun CircleImageView.loadCircle(url: String?) {
    val options = RequestOptions().placeholder(R.drawable.image_placeholder_avatar)
        .error(R.drawable.image_placeholder_avatar)
    Glide.with(context)
        .load(url).apply(options)
        .into(this)
}

fun ImageView.loadPlain(url: String?) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadWithShimmer(
    url: String?,
    @DrawableRes placeholder: Int,
    shimmerFrameLayout: ShimmerFrameLayout,
    imageLayout: ConstraintLayout,
    shimmerPlaceholderImage: ImageView
) {
    val options = RequestOptions().placeholder(placeholder)
        .error(placeholder)
    // Starts in the loading state: shimmer running and visible, image container hidden until a
    // branch below swaps them.
    shimmerFrameLayout.visibility = View.VISIBLE
    imageLayout.visibility = View.GONE
    shimmerFrameLayout.startShimmer()
    val displayMetrics = DisplayMetrics()
    // Collapses the placeholder image inside the shimmer to zero height.
    shimmerPlaceholderImage.layoutParams.height = 0
    if (!url.isNullOrEmpty()) {
        // submit() uses no view target, so only the listener callbacks set the image; the timeout
        // is 60000 ms.
        Glide.with(context)
            .load(url).apply(options)
            .timeout(60000)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Callbacks may arrive off the main thread, so the swap is posted to the UI
                    // thread.
                    HandlerUtils.runOnUiThread(
                        DeferredAction(
                            shimmerFrameLayout,
                            imageLayout,
                            this@loadWithShimmer,
                            resource,
                            0
                        )
                    )
                    // Returning false lets Glide notify its target as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the shimmer gives way to the placeholder resource.
                    HandlerUtils.runOnUiThread(
                        ShimmerHideRunnable(
                            shimmerFrameLayout,
                            imageLayout,
                            this@loadWithShimmer,
                            placeholder
                        )
                    )
                    return false
                }
            }).submit()
    } else {
        // Null or empty url: swaps straight to the placeholder on the calling thread, with no
        // request.
        shimmerFrameLayout.stopShimmer()
        shimmerFrameLayout.visibility = View.GONE
        imageLayout.visibility = View.VISIBLE
        setImageResource(placeholder)
    }
}

/**
 * Logs an analytics event with the request URL and the stored token's expiry; any exception, such
 * as from a token that cannot be decoded, is caught and printed.
 */
fun <T> Response<T>.logUnauthorized() {
    try {
        val token = PreferencesHelper.getString("access_token", "")
        val decode = token?.let {
            JWT(it)
        }
        val expiresAt: Date? = decode?.expiresAt
        val apiUrl = raw().request.url
        val bundle = Bundle()
        bundle.putString("apiUrl", apiUrl.toString())
        bundle.putString("expiresAt", expiresAt.toString())
        Firebase.analytics.logEvent("UN_AUTH_ANDROID", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun SimpleExoPlayer.setPlaybackSpeed(speed: Float) {
    // Keeps the current pitch, or 1.0 when none is set, so only speed changes; e.g. with pitch
    // 1.0, speed 1.5 gives PlaybackParameters(1.5, 1.0).
    val pitch = playbackParameters?.pitch ?: 1.0f
    playbackParameters = PlaybackParameters(speed, pitch)
}

fun TextView.highlightSubtext(fulltext: String, subtext: String, color: Int) {
    // The SPANNABLE buffer type makes getText() return a Spannable, which the cast below needs;
    // only the first occurrence of subtext is coloured.
    setText(fulltext, TextView.BufferType.SPANNABLE)
    val spannable = text as Spannable
    // subtext must occur in fulltext, otherwise start is -1 and setSpan gets a negative start; e.g.
    // "Hello world" with "world" colours 6 to 11.
    val start = fulltext.indexOf(subtext)
    spannable.setSpan(
        ForegroundColorSpan(color),
        start,
        start + subtext.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * A distinct JVM name keeps this wrapper from clashing with the extension, which compiles to the
 * same static signature.
 */
@JvmName("highlightSubtextOf")
fun highlightSubtext(textView: TextView, fulltext: String, subtext: String, color: Int) =
    textView.highlightSubtext(fulltext, subtext, color)
