package com.syrenor.upskill.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.app.DownloadManager
import android.Manifest
import android.webkit.WebView
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.assignment.SecondaryMaterialAdapter
import app.dispatch.ContentFragment
import com.syrenor.upskill.view.learn.LearnActivity
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ui.PlayerView
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Backend
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.video.PlayVimeoVideo
import com.syrenor.upskill.view.video.PlayVideoActivity
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import com.syrenor.upskill.view.video.PlayPublicVideoActivity
import com.syrenor.upskill.view.book.activity.BookActivity
import app.viewholder.BindingViewHolder
import app.book.fragment.BookFragment
import com.syrenor.upskill.view.home.HomeActivity
import app.base.fragment.BrowseFragment
import app.feed.snippets.SnippetsFragment
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Media and material viewers, opened as a learner opens them: a course item's material from the
 * course screen's Learn tab, a book's video from its page in the book reader.
 */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun token() = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)!!

    /** One backend call with the signed-in learner's token; answers the reply's body. */
    private fun call(method: String, path: String): JsonObject {
        val connection = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + token())
        connection.setRequestProperty("Accept", "application/json")
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** The materials of a course item as the unit the backend serves lists them, in the app's model. */
    private fun materials(courseId: String, primaryId: String, secondaryId: String): ArrayList<SecondaryMaterial> {
        val unit = call("GET", "mobile/courses/$courseId/primaries/$primaryId").getAsJsonObject("result")
        val item = unit.getAsJsonArray("secondaries").map { it.asJsonObject }
            .single { it.get("structure_secondary_id").asString == secondaryId }
        return item.getAsJsonObject("content").getAsJsonArray("materials")
            .mapTo(ArrayList()) { Gson().fromJson(it, SecondaryMaterial::class.java) }
    }

    /**
     * Opens the course's unit item from the course screen's Learn tab (Learner.openItem), scrolls
     * its materials list to the material at [index], taps the control of its row that [clicked]
     * picks, and opens the screen the tap starts.
     */
    private fun openMaterial(
        courseId: String, unitIndex: Int, itemIndex: Int, index: Int, clicked: (RecyclerView.ViewHolder) -> View
    ): ActivityController<out Activity> {
        val learn = Learner.openItem(courseId, unitIndex, itemIndex).get() as LearnActivity
        var list: RecyclerView? = null
        AppStart.settle {
            list = learn.supportFragmentManager.fragments.filterIsInstance<ContentFragment>().firstOrNull()?.binding?.itemList
            (list?.adapter?.itemCount ?: 0) > index
        }
        Learner.inView(clicked(Learner.shownRow(list!!, index))).performClick()
        return AppStart.open(shadowOf(app).nextStartedActivity)
    }

    @Before
    fun online() = Learner.online()

    /** Where the learner stood in the courses these tests open (opening an item visits its course on the shared server). */
    private val visited = listOf("103", "101").map { Backend.server.store().enrolment(1, it) }
        .map { Triple(it.status(), it.lastVisitedStructurePrimaryId(), it.lastVisitedStructureSecondaryId()) }

    @After
    fun putBackVisits() {
        val store = Backend.server.store()
        listOf("103", "101").zip(visited).forEach { (id, was) ->
            if (was.second != null) store.visitCourse(1, id, was.second, was.third)
            else if (store.unenrol(1, id)) store.enrol(1, id)
        }
    }

    private fun home() = AppStart.toHome().get() as HomeActivity

    @Test
    fun courseVideoResumesAndSavesTheWatchedPosition() {
        AppStart.signIn()
        // An earlier session left the learner at 1:40, having reached 3:00.
        call("POST", "mobile/content-material/9001/visit?recent_watched_time=00:01:40&max_watched_time=00:03:00")

        val player = openMaterial("101", 0, 0, 0) {
            (it as SecondaryMaterialAdapter.UploadVideoViewHolder).binding.iconImage
        }
        val video = player.get() as PlayVimeoVideo
        assertEquals(100_000L, video.player!!.currentPosition)

        // The learner moves on to 2:30 and leaves the player.
        video.player!!.seekTo(150_000)
        player.pause()
        AppStart.settle { materials("101", "501", "601")[0].recentWatchedTime == "00:02:30" }
        val saved = materials("101", "501", "601")[0]
        assertEquals("00:02:30", saved.recentWatchedTime)
        assertEquals("00:03:00", saved.maxWatchedTime)
    }

    @Test
    fun documentOpensInTheViewerWithItsUrl() {
        val viewer = openMaterial("101", 0, 0, 1) {
            (it as SecondaryMaterialAdapter.DocumentViewHolder).binding.titleText
        }.get()
        val web = views(viewer.window.decorView, WebView::class.java).single()
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode("https://learn.example/files/glossary.pdf"),
            shadowOf(web).lastLoadedUrl)
    }

    /** Five seconds spent reading a document are stored as the course item's time when the learner leaves. */
    @Test
    fun documentViewerRecordsTheReadingTime() {
        val viewer = openMaterial("101", 0, 0, 1) {
            (it as SecondaryMaterialAdapter.DocumentViewHolder).binding.titleText
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        viewer.pause()
        var times: List<app.course.CourseTime>? = null
        androidx.lifecycle.ViewModelProvider(viewer.get() as androidx.activity.ComponentActivity)[com.syrenor.upskill.view.learn.viewmodel.TimerVM::class.java]
            .getCachedTimeSpent().observeForever { times = it }
        AppStart.settle { times?.any { it.secondaryId == 601 } == true }
        assertEquals(5L, times!!.single { it.courseId == 101 && it.secondaryId == 601 }.timeSpent)
    }

    @Test
    fun imageOpensInThePhotoViewer() {
        val viewer = openMaterial("101", 0, 1, 1) {
            (it as SecondaryMaterialAdapter.ImageViewHolder).binding.iconImage
        }.get()
        val photo = views(viewer.window.decorView, PhotoView::class.java).single()
        assertEquals("https://learn.example/images/average.png", glideModel(photo))
    }

    @Test
    fun audioPlaysTheMaterialsFile() {
        val viewer = openMaterial("101", 1, 0, 0) {
            (it as SecondaryMaterialAdapter.AudioViewHolder).binding.titleText
        }.get()
        val playerView = views(viewer.window.decorView, PlayerView::class.java).single()
        assertEquals("https://media.learn.example/audio/axes.mp3",
            playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun slidesOpenInTheOfficeViewer() {
        val viewer = openMaterial("101", 1, 0, 1) {
            (it as SecondaryMaterialAdapter.PptViewHolder).binding.titleText
        }.get()
        val web = views(viewer.window.decorView, WebView::class.java).single()
        assertEquals("https://view.officeapps.live.com/op/embed.aspx?src=https://learn.example/files/chart-traps.pptx",
            shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun youtubeVideoResumesAndSavesWhereThePlayerStopped() {
        AppStart.signIn()
        // An earlier session stopped at 0:30, having reached 1:10.
        call("POST", "mobile/content-material/9008/visit?recent_watched_time=00:00:30&max_watched_time=00:01:10")

        val player = openMaterial("101", 1, 0, 2) {
            (it as SecondaryMaterialAdapter.YoutubeViewHolder).binding.iconImage
        }
        val video = player.get() as PlayYoutubeActivity
        assertEquals(30f, video.startSeconds)

        // The YouTube player reports 0:45 (its web player does not run here), then the learner leaves.
        video.playerTracker.onCurrentSecond(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, _, _ -> null } as YouTubePlayer, 45f)
        player.pause()
        AppStart.settle { materials("101", "502", "603")[2].recentWatchedTime == "00:00:45" }
        val saved = materials("101", "502", "603")[2]
        assertEquals("00:00:45", saved.recentWatchedTime)
        assertEquals("00:01:10", saved.maxWatchedTime)
    }

    /**
     * Home's browse button → the Snippets tab → the uploaded video snippet's play button opens the
     * snippet player, which streams the snippet's stored video.
     */
    @Test
    fun snippetVideoPlaysTheStoredUpload() {
        val browse = browse()
        views(browse.requireView(), TabLayout::class.java).first().getTabAt(2)!!.select()
        AppStart.settle { browse.childFragmentManager.fragments.lastOrNull() is SnippetsFragment }
        val snippets = browse.childFragmentManager.fragments.last() as SnippetsFragment
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 }
        val adapter = snippets.snippetAdapter
        val index = adapter.snapshot().items.indexOfFirst { it.id == 303 }
        val list = views(snippets.requireView(), RecyclerView::class.java).first()
        val holder = Learner.shownRow(list, index) as app.feed2.SnippetAdapter.SnippetViewHolder
        Learner.inView(holder.binding.exoVideoView.findViewById<View>(com.syrenor.upskill.R.id.exo_play)).performClick()

        val player = AppStart.open(shadowOf(app).nextStartedActivity).get() as PlayVideoSnippet
        assertEquals("https://media.learn.example/snippets/303/feedback.m3u8",
            player.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    /**
     * Home's browse button → the Books tab → the first book → its "Watch: axes" page: the book's
     * public uploaded video (no Vimeo link) opens the public video player, which loads the app's
     * bundled player page.
     */
    @Test
    fun publicBookVideoOpensThePublicVideoPlayer() {
        playBookVideo(0)

        val player = AppStart.open(shadowOf(app).nextStartedActivity).get() as PlayPublicVideoActivity
        val web = player.findViewById<WebView>(com.syrenor.upskill.R.id.webView)
        assertEquals("file:///android_asset/vimeo_test.html", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Home → Browse → Books → the first book → its "Watch: axes" page: the page's second video, a
     * non-public Vimeo one, opens PlayVimeoVideo with the material, playing its stored Vimeo file link. Leaving
     * hands the watched position to VideoTimeWorker; a book material carries no content material
     * id, so the worker sends no visit (the backend keeps watched positions of course materials only).
     */
    @Test
    fun bookVimeoVideoPlaysItsFileLink() {
        playBookVideo(1)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals("Bars that start at zero", (intent.getSerializableExtra("material") as SecondaryMaterial).name)
        val controller = AppStart.open(intent)
        val player = controller.get() as PlayVimeoVideo
        AppStart.settle { player.player != null }
        assertEquals("https://vimeo.learn.example/files/801/bars.mp4",
            player.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())

        // The learner reaches 0:20 and leaves the player.
        player.player!!.seekTo(20_000)
        controller.pause()
        // The work the player enqueued, read from WorkManager's database off the main thread.
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        fun videoWork() = java.util.concurrent.Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec?> {
            specs.getAllWorkSpecIds().mapNotNull { specs.getWorkSpec(it) }
                .firstOrNull { it.workerClassName == com.syrenor.upskill.remote.work.VideoTimeWorker::class.java.name }
        }.get()
        AppStart.settle { videoWork()?.state == androidx.work.WorkInfo.State.SUCCEEDED }
        val input = videoWork()!!.input
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, videoWork()!!.state)
        assertEquals("00:00:20", input.getString("recentTime"))
        assertEquals(null, input.getString("contentMaterialId"))
    }

    /** Home's Browse, as Home's browse button opens it. */
    private fun browse(): BrowseFragment {
        val home = home()
        Learner.inView(home.binding!!.searchButton).performClick()
        AppStart.settle { home.supportFragmentManager.findFragmentByTag("BrowseFragment")?.view != null }
        return home.supportFragmentManager.findFragmentByTag("BrowseFragment") as BrowseFragment
    }

    /**
     * Home → Browse → Books → a tap on the first book → Next until its "Watch: axes" page shows →
     * the play icon of the page's video [index].
     */
    private fun playBookVideo(index: Int) {
        val browse = browse()
        views(browse.requireView(), TabLayout::class.java).first().getTabAt(5)!!.select()
        AppStart.settle { (browse.childFragmentManager.findFragmentByTag("BookFragment") as BookFragment?)?.binding?.recyclerView?.adapter?.itemCount ?: 0 > 0 }
        val books = browse.childFragmentManager.findFragmentByTag("BookFragment") as BookFragment
        val row = Learner.shownRow(books.binding!!.recyclerView, 0)
        // Screens Home opened on its own (the last-visited course) are not the book.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Learner.inView(row.itemView).performClick()
        val book = AppStart.open(shadowOf(app).nextStartedActivity).get() as BookActivity
        AppStart.settle { book.contentDetails != null && book.binding.viewPager.adapter != null }

        val page = book.contentDetails!!.indexOfFirst { it.bookContent?.name == "Watch: axes" }
        val pager = book.binding.viewPager
        while (pager.currentItem < page) {
            val next = pager.currentItem + 1
            Learner.inView(book.binding.layoutTwo).performClick()
            AppStart.settle { pager.currentItem == next }
        }
        val shown = Learner.shownRow(pager.getChildAt(0) as RecyclerView, page) as BindingViewHolder
        val video = Learner.shownRow(shown.binding.recyclerView, index) as app.book2.SecondaryMaterialAdapter.UploadVideoViewHolder
        Learner.inView(video.binding.iconImage).performClick()
    }

    /** A web view that keeps every URL it was asked to load (the stock shadow keeps only the last). */
    @Implements(WebView::class)
    class LoadedUrls : ShadowWebView() {
        val urls = ArrayList<String>()

        @Implementation
        public override fun loadUrl(url: String) {
            urls.add(url)
            super.loadUrl(url)
        }
    }

    @Test
    @Config(shadows = [LoadedUrls::class])
    fun scormLessonLoadsItsPackageInTheWebView() {
        val viewer = openMaterial("103", 0, 0, 0) {
            (it as SecondaryMaterialAdapter.ScormViewHolder).binding.titleView
        }.get()
        val web = views(viewer.window.decorView, WebView::class.java).single()
        assertEquals("https://learn.example/scorm/model-layout/index.html", Shadow.extract<LoadedUrls>(web).urls.first())
    }

    /** After a rotation the SCORM player's web view still shows the close control once its page has loaded. */
    @Test
    fun scormPlayerKeepsItsCloseControlAfterARotation() {
        val viewer = openMaterial("103", 0, 0, 0) {
            (it as SecondaryMaterialAdapter.ScormViewHolder).binding.titleView
        }.recreate().get() as com.syrenor.upskill.view.scorm.ViewScormActivity
        val web = views(viewer.window.decorView, WebView::class.java).single()
        shadowOf(web).webViewClient.onPageFinished(web, "https://learn.example/scorm/model-layout/index.html")
        assertEquals(View.VISIBLE, viewer.binding!!.fromPieImageView.visibility)
    }

    /** Opens the course's document and taps its download button; answers the document screen. */
    private fun downloadDocument(): Activity {
        val viewer = openMaterial("101", 0, 0, 1) {
            (it as SecondaryMaterialAdapter.DocumentViewHolder).binding.titleText
        }.get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val binding = viewer.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(viewer) as app.databinding.PhotoViewerBinding
        Learner.inView(binding.downloadButton).performClick()
        return viewer
    }

    /** A downloadable document's download button hands the file's URL to the DownloadManager under the document's name. */
    @Test
    fun documentDownloadEnqueuesTheFile() {
        downloadDocument()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals("https://learn.example/files/glossary.pdf", request.uri.toString())
        assertEquals("Glossary.pdf", request.description.toString())
    }

    /** Once a document's download completes, the bundled viewer opens the file where the download saved it. */
    @Test
    fun downloadedDocumentOpensFromWhereItWasSaved() {
        val viewer = downloadDocument()
        val id = (0L..1L).first { shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(it) != null }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val saved = Environment.getExternalStorageDirectory().absolutePath + "/Download/Glossary.pdf"
        assertEquals("file:///android_asset/docviewer/index.html?file=" + Uri.encode(saved, "/"),
            shadowOf(views(viewer.window.decorView, WebView::class.java).single()).lastLoadedUrl)
    }

    /** A scrubbing-locked video in the web player gets its lock once its page has loaded and not before, when the page's functions don't exist yet. */
    @Test
    fun webVideoSetsItsScrubbingLockOnceThePageHasLoaded() {
        val player = AppStart.open(Intent(home(), PlayVideoActivity::class.java).putExtra("material", materials("101", "501", "601")[0])
            .putExtra("courseId", "101").putExtra("secondaryId", "601")).get() as PlayVideoActivity
        val web = player.binding!!.fullscreenWebView
        assertEquals(null, shadowOf(web).lastEvaluatedJavascript)
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.startsWith("javascript:setScrubbing"))
    }

    /** The views of a type under a root. */
    private fun <T : View> views(root: View, type: Class<T>): List<T> {
        val found = ArrayList<T>()
        if (type.isInstance(root)) found.add(type.cast(root))
        if (root is ViewGroup) (0 until root.childCount).forEach { found.addAll(views(root.getChildAt(it), type)) }
        return found
    }

    /** What Glide was asked to load into an image view. */
    private fun glideModel(view: ImageView): Any? {
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }
}
