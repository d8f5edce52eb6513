/*
 * Turns each state of an announcement-detail load into changes on the activity's views. LOADING
 * shows the loading indicator. SUCCESS fills the header, description and date, then picks a media
 * presenter from materialType and videoSource: an image, an ExoPlayer for uploaded files or Vimeo
 * file links, the YouTube player, a WebView page for Vimeo embeds, or a links layout when none
 * applies. ERROR rebuilds the profile header for 400 and 404 and shows a toast for other codes.
 * The same announcementDetailRef holder goes to every click listener and web client, so they all
 * read the detail parsed here.
 */
package R

import app.course.adapter.MultiClickListener
import android.content.res.Resources
import android.text.Html
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AnnouncementDetail
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import app.coursedetail.ClickDispatcher
import dashboard.ActionClickListener
import app.data.Resource
import datetime.formatDate
import datetime.parseUtcDate
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.util.CommonUtils
import util.loadPlain
import util.loadWithShimmer

/**
 * Implementing Function1 lets the activity pass this handler wherever a one-argument function of
 * Resource is expected; Lambda(1) records that arity.
 */
class AnnouncementDetailHandler(
    @JvmField val activity: AnnouncementsActivity
) : Function1<Resource<*>?, Unit>, Lambda<Unit>(1) {
    
    override fun invoke(resource: Resource<*>?) {
        // A null resource is ignored, so the views keep whatever they showed before.
        if (resource == null) return
        when (resource.status) {
            Resource.Status.LOADING -> {
                activity.showLoading()
            }
            Resource.Status.SUCCESS -> {
                activity.dismissLoading()

                // Shared with the listeners and web clients created below
                val announcementDetailRef = Ref.ObjectRef<AnnouncementDetail?>()
                // The data is cast to ApiResponse; if it is null, the detail is null and each
                // field read below yields null through safe calls, leaving labels empty.
                val announcementDetailResponse = resource.data as ApiResponse<AnnouncementDetail>?
                announcementDetailRef.element = announcementDetailResponse?.result
                val announcementDetail = announcementDetailRef.element

                announcementDetail?.materialUrl

                // Rewrites break tags to plain <br> before HTML parsing and puts a tab after each
                // <li> opening tag to indent list items, so "a</br>b" becomes "a<br>b".
                val strippedDesc = announcementDetail?.description
                    ?.replace("</br>", "<br>")
                    ?.replace("<br/>", "<br>")
                    ?.replace("<li>", "<li>\t")

                // A null description becomes an empty string, so the label is cleared rather than
                // left stale.
                val styledDesc = Html.fromHtml(strippedDesc ?: "", Html.FROM_HTML_MODE_COMPACT)

                // This pixel value is used as the radius of every rounded corner on the profile
                // image.
                val average = activity.resources.getDimension(R.dimen.ur7)

                val binding = activity.binding

                // The builder from rightCornersBuilder is given rounded bottom-left and top-left
                // corners with the same radius before it is built.
                val shapeAppearanceModel = rightCornersBuilder(
                    binding.imgProfile,0, average,
                    CornerFamily.ROUNDED, average)
                    .setBottomLeftCorner(CornerFamily.ROUNDED,average)
                    .setTopLeftCorner(CornerFamily.ROUNDED,average)
                    .build()
                binding.imgProfile.shapeAppearanceModel = shapeAppearanceModel
                loadPlain(binding.imgProfile, announcementDetail?.createdUserImageUrl)

                binding.secondLabel.text = announcementDetail?.createdBy

                binding.thirdLabel.text = styledDesc

                binding.titleText.text = announcementDetail?.name

                // publishedOn is parsed as year-month-day and shown as day, short month name and
                // year; if either value is null, the label is cleared.
                val dateString = announcementDetail?.publishedOn?.parseUtcDate("yyyy-MM-dd")?.let { formatDate("dd MMM yyyy", it) }
                binding.firstLabel.text = dateString
                // The image and video checks are separate ifs, so any other materialType leaves
                // the media views as the layout set them.
                if (announcementDetail?.materialType == "image") {
                    // Image setting
                    binding.imgAnnunce.visibility = View.VISIBLE
                    binding.leftPanel.visibility= View.GONE
                    // Caps the image height at the device screen width in pixels.
                    val width = Resources.getSystem().displayMetrics.widthPixels
                    binding.imgAnnunce.maxHeight = width

                    val materialUrl = announcementDetailResponse?.result?.materialUrl
                    loadWithShimmer(binding.imgAnnunce, materialUrl, R.drawable.ic_stub, binding.shimmerView, binding.imageLayout, binding.bottomBarInclude.imgPlaceHolder)
                    binding.imgAnnunce.setOnClickListener(ClickDispatcher(5,announcementDetailRef,activity))
                  }
                
                if (announcementDetail?.materialType == "video") {
                    // Video
                    binding.imgAnnunce.visibility= View.GONE
                    binding.leftPanel.visibility = View.VISIBLE

                    val url = announcementDetail?.materialDetails?.videoSource
                    // Only the exact value "upload" uses ExoPlayer with materialUrl; "youtube" and
                    // every other value, null included, go to the branches below.
                    if (url == "upload"){
                        binding.imgAnnunce.visibility= View.GONE
                        binding.leftPanel.visibility= View.VISIBLE
                        binding.youtubePlayer.visibility=View.GONE
                        binding.playerView.visibility=View.VISIBLE
                        binding.webView.visibility=View.GONE

                        val playerControlView =
                            binding.playerView.findViewById<View>(R.id.bottomContainer)
                        val uriString = announcementDetail?.materialUrl
                        // Without a URL the player view stays visible but no player is created or
                        // attached.
                        if (uriString != null) {
                            val exoPlayer = SimpleExoPlayer.Builder(
                                activity
                                    .applicationContext
                            )
                                .build()
                            // This player is kept on the activity, unlike the Vimeo-file player
                            // below, which lives only in a local holder and its listener.
                            activity.player = exoPlayer
                            binding.playerView.setPlayer(exoPlayer)

                            // Create a media item.
                            val mediaItem = MediaItem.fromUri(uriString)
                            // Set the media source to be played.
                            activity.player
                                ?.setMediaItem(mediaItem)
                            // Prepare the player.
                            activity.player
                                ?.prepare()

                            binding.playerView.requestFocus()
                            // Requires the player layout to contain bottomContainer; if
                            // findViewById returns null, the !! throws a NullPointerException.
                            playerControlView!!.setOnClickListener(
                                MultiClickListener(5, activity, announcementDetailRef)
                            )
                        }
                    }
                    else if(url == "youtube")
                    {
                        // Youtube Setting
                        binding.leftPanel.visibility= View.VISIBLE
                        binding.youtubePlayer.visibility= View.VISIBLE
                        binding.imgAnnunce.visibility= View.GONE
                        binding.playerView.visibility= View.GONE
                        binding.webView.visibility= View.GONE
                        var videoId: String? = null

                        val embedLink = announcementDetail?.materialDetails?.embedUrl
                        if (embedLink != null) {
                            val strYoutubeLink = embedLink.trim()

                            // The lookbehind matches text after a short-link host, /embed/, /v/,
                            // /vi/, /e/ or watch?v=, and group 1 takes the following run of
                            // letters, digits, underscores and hyphens, so a link ending in
                            // /embed/abc-12?x yields "abc-12".
                            val youTubePattern =
                                "(?<=youtu.be/|/embed/|/v/|/vi/|/e/|watch\\?v=|/youtube\\.com\\/v\\/|/youtube\\.com\\//?[?&]v=)([a-zA-Z0-9_-]+)"
                            val pattern: Pattern = Pattern.compile(youTubePattern)
                            val matcher: Matcher = pattern.matcher(strYoutubeLink)

                            // Group 1 holds the video id
                            if (matcher.find(0)) {
                                // Only the first match is used; with no match, videoId stays null.
                                videoId = matcher.group(1)
                            }
                        }
                        // Packs the announcement's URL, type, description and material details
                        // into a SecondaryMaterial, which VideoLaunchLambda receives through this
                        // holder.
                        val secondaryMaterial = Ref.ObjectRef<SecondaryMaterial>()
                        secondaryMaterial.element = SecondaryMaterial(
                            "",announcementDetail?.materialUrl, announcementDetail?.materialType, announcementDetail?.description,
                            null, null, false,
                            0, announcementDetail?.materialDetails,
                            null, null, null, null, null)

                        // With no embed link or no id found, the YouTube player is shown but
                        // nothing is loaded.
                        if (videoId != null) {
                            binding.youtubePlayer.loadVideo(videoId,
                                VideoLaunchLambda(0, activity, secondaryMaterial))
                        }
                    }

                    else{

                        // Runs for any videoSource other than "upload" or "youtube"; everything is
                        // hidden first, then exactly one of player, web view or links layout is
                        // shown.
                        binding.leftPanel.visibility= View.VISIBLE
                        binding.youtubePlayer.visibility= View.GONE
                        binding.linksLayout.visibility= View.GONE
                        binding.webView.visibility= View.GONE
                        binding.playerView.visibility= View.GONE

                        val playerControlView =
                            binding.playerView.findViewById<View>(R.id.bottomContainer)
                        val vimeoFile = announcementDetail?.materialDetails?.vimeoFileLink
                        // A non-empty Vimeo file link takes priority over the embed URL and plays
                        // directly in ExoPlayer.
                        if (!vimeoFile.isNullOrEmpty()){
                            binding.playerView.visibility= View.VISIBLE
                            binding.webView.visibility= View.GONE
                            binding.linksLayout.visibility= View.GONE
                            // The player is kept in a holder so ActionClickListener can reach the
                            // same instance that the view plays.
                            val player = Ref.ObjectRef<SimpleExoPlayer>()
                            player.element = SimpleExoPlayer.Builder(
                                activity
                                    .applicationContext
                            )
                                .build()
                            binding.playerView.player = player.element

                            // Create a media item.
                            val mediaItem = announcementDetail?.materialDetails?.vimeoFileLink?.let { MediaItem.fromUri(it) }
                            // Set the media source to be played.
                            if (mediaItem != null) {
                                player.element.setMediaItem(mediaItem)
                                player.element.prepare()
                            }

                            binding.playerView.requestFocus()
                            playerControlView!!.setOnClickListener(
                                ActionClickListener(player, 1, activity, announcementDetailRef)
                            )
                        }
                        else{
                            val embedUrl = announcementDetail?.materialDetails?.embedUrl

                            // An empty or null embed URL falls through to the links layout.
                            if(!embedUrl.isNullOrEmpty()){
                                binding.webView.visibility = View.VISIBLE
                                binding.playerView.visibility = View.GONE
                                binding.linksLayout.visibility = View.GONE
                                val vimeoUrl = announcementDetail?.materialDetails?.embedUrl
                                // The bundled HTML page needs JavaScript and DOM storage to run
                                // the embedded player; file access is enabled for the page loaded
                                // from the asset path below.
                                binding.webView.settings.javaScriptEnabled = true
                                binding.webView.settings.allowFileAccess = true
                                binding.webView.settings.domStorageEnabled = true

                                // Playback waits for a user tap instead of starting on its own.
                                binding.webView.settings.setMediaPlaybackRequiresUserGesture(true)

                                // The embed URL is handed to both clients, because the page loaded
                                // below is a fixed local asset and not the video URL itself.
                                val pageClient = VideoPageClient(vimeoUrl, activity)
                                binding.webView.webViewClient = pageClient

                                val playerClient = VideoFullscreenClient(
                                    activity,announcementDetailRef as Ref.ObjectRef<AnnouncementDetail>,
                                    vimeoUrl)

                                binding.webView.webChromeClient = playerClient
                                // The page loads from the app's assets; the clients set above
                                // handle page events and fullscreen display around the embed URL.
                                binding.webView.loadUrl("file:///android_asset/vimeo_video_public.html")
                            }
                            else{
                                // With neither a file link nor an embed URL, only the links layout
                                // is shown.
                                binding.webView.visibility = View.GONE
                                binding.playerView.visibility = View.GONE
                                binding.linksLayout.visibility = View.VISIBLE
                            }

                        }

                    }

                }

            }
            Resource.Status.ERROR -> {
                activity.dismissLoading()
                // 400 and 404 get header handling; every other code shows a toast.
                when(resource.code)
                {
                    // 400 and 404 both rebuild the profile header, show the header card and hide
                    // the bottom panel; only 400 is logged.
                    400 -> {
                        AnnouncementsActivity.bindProfileHeader(activity)
                        val binding = activity.binding

                        binding.actionBarInclude.rootLayout.visibility = View.VISIBLE
                        binding.bottomPanel.visibility = View.GONE
                        Log.e("Error", "Bad Request for  Announcement Delete: " + Resource.Status.ERROR)
                    }
                    404 -> {
                        AnnouncementsActivity.bindProfileHeader(activity)
                        val binding = activity.binding
                        binding.actionBarInclude.rootLayout.visibility = View.VISIBLE
                        binding.bottomPanel.visibility = View.GONE
                    }else -> {
                    // An error with a null or empty message shows the generic string resource;
                    // otherwise the error's own message is shown.
                    if (resource.error?.message.isNullOrEmpty()) {
                        CommonUtils.showToast(
                            activity,
                            activity.getString(R.string.sww)
                        )
                    } else {
                        CommonUtils.showToast(
                            activity, resource.error!!.message
                        )
                    }
                }
                }
            }
            else -> {}
        }
    }
}
