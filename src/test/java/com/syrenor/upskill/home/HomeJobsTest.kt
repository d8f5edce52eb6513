/*
 * Robolectric tests that start the app, reach Home and check its feed cards, announcements, update
 * prompt, permissions and the add-snippet sheet against the store of Backend.server. The tests
 * read that store for expected values and sometimes change it. Each test waits on a condition
 * through AppStart.settle and then reads the activities the app started from Robolectric's queue.
 * In that queue a peek leaves the intent in place, nextStartedActivity removes it, and
 * drainStarted empties it, so the intent read after a click belongs to that click. The store is
 * one object shared by the whole class, so tests that add releases, announcements, snippets or
 * settings undo them in finally blocks.
 */
package com.syrenor.upskill.home

import android.app.Activity
import android.view.View
import android.view.WindowManager
import app.util.CommonUtils
import android.view.ViewGroup
import android.widget.TextView
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.announcements.activity.AnnouncementsListingActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.lastcourse.LastCourseActivity
import com.syrenor.upskill.view.update.UpdateActivity
import androidx.databinding.DataBindingUtil
import app.databinding.LabelPairBinding
import app.databinding.LastCourseBinding2
import com.syrenor.upskill.model.LastUpdatedCourse
import backend.Release
import org.robolectric.shadows.ShadowDialog
import app.feed.search.FeedItemFragment
import app.feed2.FeedAdapter
import app.feed3.HomeFragment
import app.util.PreferencesHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity
import com.syrenor.upskill.view.search.SearchActivity
import org.greenrobot.eventbus.EventBus
import app.base.fragment.FilterDialog
import app.todo.assign.AddActivityFragment
import app.todo.assign.AddCourseFragment
import app.todo.assign.FilterDialogFragment
import backend.LearningPathCatalog
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.book.activity.BookUnAvailableActivity
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import android.Manifest
import announcements.listing.AnnouncementListingFragment
import app.di.AppComponent
import app.di.ApplicationBase
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.database.entity.TestEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Learner.inView

/** Home: the learning feed and the announcements, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The property is read here only for its side effect, once and before any test runs.
            // Its value is thrown away.
            Backend.server
        }
    }

    /**
     * Each of these three is a getter and is evaluated on every use. The store and the learner's
     * id are looked up again at each access rather than cached in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.server.store()
    /**
     * The seeded learner is found by email. Every store query in these tests is scoped to this id.
     */
    private val userId get() = store.userByEmail("asha.verma@example.com").id()

    /**
     * Each call goes through the app's start again. The cast fails if the start lands on a screen
     * other than Home.
     */
    private fun home(): HomeActivity = AppStart.toHome().get() as HomeActivity

    /** The clickable view (a list row) that holds the given text. */
    private fun rowWith(activity: Activity, text: String): View {
        // This is a depth-first search that returns the first TextView whose whole text equals the
        // given text. Partial matches don't count.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! throws if no such text is on screen. The loop then climbs parent by parent to the
        // first view with a click listener. If no ancestor has one, it stops at the top view,
        // whose parent is not a View.
        var v: View = find(activity.window.decorView)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return v
    }

    @Test
    fun homeShowsTheLearningFeedFromTheStoredItems() {
        // The expected title is taken from the first stored feed item's data.course_name. asString
        // throws if that item has no such field.
        val first = store.feedFor(userId).first().item().getAsJsonObject("data").get("course_name").asString
        val home = home()
        AppStart.settle { first in Screen.texts(home) }
        // The message of the assertion is the full list of screen texts, so a failure shows what
        // was rendered instead.
        assertTrue(Screen.texts(home).toString(), first in Screen.texts(home))
    }

    @Test
    fun bellShowsUnseenCountAndOpeningAnAnnouncementMarksItSeen() {
        // The count is read before Home opens. The badge must show exactly this number, and after
        // one announcement is opened the count must be one lower.
        val unseen = store.unseenAnnouncementCount(userId)
        val home = home()
        AppStart.settle { home.binding?.tvAnnouncementBadge?.visibility == View.VISIBLE }
        assertEquals(unseen.toString(), home.binding!!.tvAnnouncementBadge!!.text.toString())

        // contentOverlay is the bell's touch target here. The click starts the listing and passes
        // the unseen count as an extra.
        home.binding!!.contentOverlay.performClick()
        val listingIntent = shadowOf(app).nextStartedActivity
        assertEquals(AnnouncementsListingActivity::class.java.name, listingIntent.component!!.className)
        // The default of -1 separates a missing UNSEEN_COUNT extra from a real count of zero.
        assertEquals(unseen, listingIntent.getIntExtra("UNSEEN_COUNT", -1))
        val listing = AppStart.open(listingIntent).get()
        // With the flag false, the full list is returned, opened items included (the unread test
        // below subtracts the true list from it). first() is the top entry the listing should
        // show.
        val newest = store.announcementsFor(userId, false).first()
        AppStart.settle { newest.name() in Screen.texts(listing) }
        assertTrue(Screen.texts(listing).toString(), newest.name() in Screen.texts(listing))

        rowWith(listing, newest.name()).performClick()
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(AnnouncementsActivity::class.java.name, detailIntent.component!!.className)
        // The detail screen receives the announcement id as a string extra, not as an int.
        assertEquals(newest.id().toString(), detailIntent.getStringExtra("id"))
        val detail = AppStart.open(detailIntent).get()
        AppStart.settle { newest.description() in Screen.texts(detail) }
        assertTrue(Screen.texts(detail).toString(), newest.description() in Screen.texts(detail))
        // After the detail screen has shown the description, the backend has recorded one
        // announcement as seen.
        assertEquals(unseen - 1, store.unseenAnnouncementCount(userId))
    }

    @Test
    fun homeOpensTheLastVisitedCourseToResume() {
        val last = store.lastVisited(userId)
        val course = store.course(last.courseId())
        // The returned value is not used. The resume screen is only observed through the queue of
        // started activities.
        AppStart.toHome()
        // A peek waits for the intent without taking it. The next line removes it so it can be
        // inspected.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LastCourseActivity::class.java.name, intent.component!!.className)
        val lastCourse = intent.getSerializableExtra("lastCourse") as LastUpdatedCourse
        // The serialized LastUpdatedCourse must carry the same structure id the store recorded as
        // last visited.
        assertEquals(last.lastVisitedStructurePrimaryId(), lastCourse.lastVisitedStructurePrimaryId)
        val screen = AppStart.open(intent).get()
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).any { course.name() in it })

        // The activity's content root is the view that data binding attached LastCourseBinding2
        // to. The lookup needs that exact view.
        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<LastCourseBinding2>(content)!!.reloadView.performClick()
        // Clicking the reload view of the resume screen must finish it.
        AppStart.settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aMandatoryReleaseShowsTheUpdateDialogWithoutLaterAndUpdateOpensItsDownload() {
        // The last argument marks the release as mandatory, which is what hides the "later" choice
        // checked below.
        val release = Release("android", 317, "https://learn.example/downloads/upskill-5.9.317.apk",
            "Security fixes.", "2026-12-16", true)
        store.addRelease(release)
        // The release stays in the shared store only for this test. The finally block removes it
        // so Home in other tests shows no update dialog.
        try {
            AppStart.toHome()
            AppStart.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // This search walks the dialog's view tree depth-first and returns the first view that
            // carries a LabelPairBinding.
            fun bindingIn(v: View): LabelPairBinding? = DataBindingUtil.getBinding<LabelPairBinding>(v)
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bindingIn(g.getChildAt(it)) } }
            val binding = bindingIn(dialog.window!!.decorView)!!
            // For a mandatory release, subtitleText is the part the dialog hides. GONE means the
            // dialog offers no way to postpone.
            assertEquals(View.GONE, binding.subtitleText.visibility)

            binding.titleText.performClick()
            val update = shadowOf(app).nextStartedActivity
            assertEquals(UpdateActivity::class.java.name, update.component!!.className)
            // The update screen receives the release's build URL unchanged under intent_url.
            assertEquals(release.buildUrl(), update.getStringExtra("intent_url"))
        } finally {
            store.removeRelease(release)
        }
    }

    /** The update screen, with storage access already granted, starts the release's download. */
    @Test
    fun updateWithStorageAccessGrantedStartsTheDownload() {
        // The permission is granted before the screen opens, so the activity finds access already
        // present and needs no prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val url = "https://learn.example/downloads/upskill-5.9.317.apk"
        AppStart.open(android.content.Intent(app, UpdateActivity::class.java).putExtra("intent_url", url))
        // Robolectric's shadow DownloadManager records every enqueued request, so the test can
        // count and inspect them without any network.
        val downloads = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Request ids 0 and 1 are both tried and the first recorded one is used. firstNotNullOf
        // throws if neither exists.
        assertEquals(url, shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) }).uri.toString())
    }

    @Test
    fun homeChecksInWithTheNudgeTrackerInTheBackground() {
        // The nudge count is read fresh from the store before and after Home opens. It must rise
        // by exactly one, not merely change.
        val before = store.userById(userId).nudgeCount()
        AppStart.toHome()
        AppStart.settle { store.userById(userId).nudgeCount() > before }
        assertEquals(before + 1, store.userById(userId).nudgeCount())
    }

    private fun feedOf(home: HomeActivity): HomeFragment {
        // The test waits first for the fragment to be attached, then for its paging adapter to
        // hold at least one item. Until both happen, cardOf has nothing to search.
        AppStart.settle { home.supportFragmentManager.fragments.any { it is HomeFragment } }
        val fragment = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        AppStart.settle { fragment.feedAdapter.itemCount > 0 }
        return fragment
    }

    /** The bound card of the feed item with the given id, scrolled into view. */
    private fun cardOf(feed: HomeFragment, feedId: String): RecyclerView.ViewHolder {
        val list = feed.binding!!.recyclerView
        var holder: RecyclerView.ViewHolder? = null
        AppStart.settle {
            // snapshot() holds only the pages loaded so far. indexOfFirst gives -1 until the
            // card's page arrives, so this block repeats.
            val position = feed.feedAdapter.snapshot().indexOfFirst { it?.id == feedId }
            if (position >= 0) {
                // Scrolling and then idling the main looper lets the RecyclerView lay out the
                // target row. findViewHolderForAdapterPosition returns null for rows that are not
                // laid out.
                list.scrollToPosition(position)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                holder = list.findViewHolderForAdapterPosition(position)
            }
            holder != null
        }
        // holder is set inside the lambda. After settle it is non-null only if the condition was
        // met, otherwise !! throws.
        return holder!!
    }

    private fun drainStarted() {
        // Started intents are consumed one at a time until the queue is empty. The next
        // nextStartedActivity then sees only what a later action starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @Test
    fun avatarOpensTheProfileWithTheViewProfileOwnPermissionTheLoginStored() {
        // The permissions are copied into an ArrayList because putStringList below takes one. The
        // precondition confirms the seed grants view_profile_own.
        val permissions = ArrayList(store.userById(userId).permissions())
        assertTrue("view_profile_own" in permissions)
        val home = home()
        // The list is written after Home has started, so the avatar click reads these stored
        // permissions.
        PreferencesHelper.putStringList("user_permissions", permissions)
        // Home's own start-up launch is waited for and discarded, so the click's intent is the
        // next one in the queue.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        drainStarted()
        home.binding!!.profileImage!!.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeStoresTheMenuPermissionsAndContentProtectionTheServerGives() {
        // menuPermissions is the store's own mutable list: the add below changes what the server
        // sends. seeded keeps the original order for the expected value and for the restore.
        val menu = store.userById(userId).menuPermissions()
        val seeded = ArrayList(menu)
        // The current copy-paste and screenshot settings are saved as a pair so the finally block
        // can put them back.
        val protection = store.preventCopyPaste() to store.preventScreenshotScreenrecord()
        menu.add("mentor")
        store.setContentProtection(true, true)
        try {
            val home = home()
            // The screenshot flag is the last value waited on. The menu permissions and copy-paste
            // flag are then expected to be stored as well.
            AppStart.settle { PreferencesHelper.getBoolean("prevent_screenshot_permission") }
            // menu_permissions is kept as a JSON array string. The decoded list must equal the
            // seeded entries followed by "mentor", in that order.
            assertEquals(seeded + "mentor", JsonParser.parseString(PreferencesHelper.getString("menu_permissions", ""))
                .asJsonArray.map { it.asString })
            assertTrue(CommonUtils.hasMentorPermission())
            assertTrue(PreferencesHelper.getBoolean("prevent_copy_paste_permission"))
            // In Kotlin the infix and binds tighter than !=, so this tests whether the FLAG_SECURE
            // bit is set on Home's window.
            assertTrue(home.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        } finally {
            // The list is refilled in place rather than replaced, because the store keeps a
            // reference to this same list object.
            menu.clear(); menu.addAll(seeded)
            store.setContentProtection(protection.first, protection.second)
        }
    }

    @Test
    fun searchButtonOpensSearch() {
        val home = home()
        // The start-up launch is drained so the click's intent is the next one read.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        drainStarted()
        // In this binding, settingsButton is the control whose click must start SearchActivity.
        home.binding!!.settingsButton!!.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The To-do search runs once the text rests, also when the field reports the same text twice. */
    @Test
    fun todoSearchRunsWhenTheSameTextIsReportedTwice() {
        val home = home()
        // profileButton moves Home to the To-do tab, whose search field is bottomSearchInput.
        home.binding!!.profileButton.performClick()
        AppStart.settle()
        home.binding!!.bottomSearchInput.setText("Data")
        home.binding!!.bottomSearchInput.setText("Data")
        // This advances the paused main looper's clock by 600 ms, so callbacks posted with delays
        // up to then run, including any run after the text stops changing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // The clear button is taken as visible once the search has run for "Data".
        assertEquals(View.VISIBLE, home.binding!!.clearBottomButton.visibility)
    }

    @Test
    fun aCourseCardsMoreButtonOpensItsFeedItemSheet() {
        // The test picks the first stored card of type new_course_publish. Its data.course_id is
        // the id the sheet must receive.
        val card = store.feedFor(userId).first { it.item().get("type").asString == "new_course_publish" }
        val courseId = card.item().getAsJsonObject("data").get("course_id").asString
        val home = home()
        val holder = cardOf(feedOf(home), card.id()) as FeedAdapter.CourseItemViewHolder
        // tap, rather than a bare performClick, first checks that the more button is really on
        // screen.
        tap(holder.binding.actionsBinding.container)
        AppStart.settle { home.supportFragmentManager.fragments.any { it is FeedItemFragment } }
        val sheet = home.supportFragmentManager.fragments.first { it is FeedItemFragment }
        // The bottom sheet gets the course id as its "id" argument.
        assertEquals(courseId, sheet.requireArguments().getString("id"))
    }

    @Test
    fun aCourseCardOpensTheCourseScreenItsEnrolmentPicks() {
        val card = store.feedFor(userId).first { it.item().get("type").asString == "new_course_publish" }
        val courseId = card.item().getAsJsonObject("data").get("course_id").asString
        // A non-null enrolment decides which course screen is expected. The test reads the store,
        // so it covers both branches without assuming either.
        val enrolled = store.enrolment(userId, courseId) != null
        val home = home()
        val holder = cardOf(feedOf(home), card.id())
        // The start-up launch is drained only after the card is bound, so the card click's intent
        // is the one read next.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        drainStarted()
        holder.itemView.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val expected = if (enrolled) MyCourseDetailsActivity::class.java else AllCourseDetailActivity::class.java
        assertEquals(expected.name, intent.component!!.className)
        // Both course screens receive the course id under the same key, cId.
        assertEquals(courseId, intent.getStringExtra("cId"))
    }

    @Test
    fun likingASnippetCardStoresTheLikeAndPullToRefreshShowsTheNewCount() {
        // The card is a snippet with no materials, added with the one-argument addFeedItem, unlike
        // the cards below that are added for the learner.
        val snippet = store.addFeedItem(JsonParser.parseString("""
            {"id": "f-like", "user_id": 0, "type": "new_snippet_publish", "type_id": "9301",
             "created_by": "Meera Iyer", "feed_date": "2026-12-01 09:00:00",
             "created_at": "2026-12-01T09:00:00.000000Z", "update_at": "2026-12-01T09:00:00.000000Z",
             "is_subscribed": true,
             "data": {"id": "9301", "description": "Name ranges before you share a model.",
                      "created_user_name": "Meera Iyer", "knowledge_area_tags": [],
                      "learning_objective_tags": [], "tags": [], "material": []}}
        """).asJsonObject)
        val home = home()
        val feed = feedOf(home)
        val holder = cardOf(feed, snippet.id()) as FeedAdapter.MaterialViewHolder
        // The like must reach the backend: likedBy on the stored item has to become true for this
        // learner.
        holder.binding.likeIcon.performClick()
        AppStart.settle { store.feedItem(snippet.id()).likedBy(userId) }
        assertTrue(store.feedItem(snippet.id()).likedBy(userId))

        val refresh = feed.binding!!.refreshLayout
        // After the pull to refresh, the rebound card has to show the count from the backend, not
        // only the local state after the click.
        Learner.pullToRefresh(refresh)
        // The wait accepts any text starting with "1", and the assertion then requires "1 " so
        // that counts such as 10 or 12 fail.
        AppStart.settle { (cardOf(feed, snippet.id()) as FeedAdapter.MaterialViewHolder).binding.likeCount.text.startsWith("1") }
        val count = (cardOf(feed, snippet.id()) as FeedAdapter.MaterialViewHolder).binding.likeCount
        assertEquals(View.VISIBLE, count.visibility)
        assertTrue(count.text.toString(), count.text.startsWith("1 "))
    }

    @Test
    fun likingARecommendedSnippetCardSendsTheLikeOnce() {
        // This card has the type snippet_recommendation and is bound by MaterialSnippetViewHolder,
        // not by the plain snippet holder.
        val card = store.addFeedItem(JsonParser.parseString("""
            {"id": "f-recommended", "user_id": 0, "type": "snippet_recommendation", "type_id": "9302",
             "created_by": "Meera Iyer", "feed_date": "2026-12-01 09:00:00",
             "created_at": "2026-12-01T09:00:00.000000Z", "update_at": "2026-12-01T09:00:00.000000Z",
             "is_subscribed": true,
             "data": {"id": "9302", "recommendation_subtype": "snippet_knowledge_wise",
                      "description": "Check the totals before you share a model.",
                      "created_user_name": "Meera Iyer", "tags": [], "materials": []}}
        """).asJsonObject, userId)
        // Each like the stand-in takes for the card.
        val likes = java.util.concurrent.CopyOnWriteArrayList<Int>()
        // Reflection swaps the item's likedBy set for a LinkedHashSet subclass that records every
        // add call, including repeated adds of an id already present. A duplicate request shows up
        // as a second entry. The CopyOnWriteArrayList lets this test read the record while adds
        // may come from another thread.
        backend.FeedItem::class.java.getDeclaredField("likedBy").apply { isAccessible = true }
            .set(card, object : LinkedHashSet<Int>() { override fun add(element: Int) = super.add(element).also { likes += element } })
        val holder = cardOf(feedOf(home()), card.id()) as FeedAdapter.MaterialSnippetViewHolder
        holder.binding.likeIcon.performClick()
        // The condition holds only if a second add arrives, and the assertion after it rejects
        // that case: exactly one add, for this learner, must be recorded.
        AppStart.settle { likes.size > 1 }
        assertEquals(listOf(userId), likes.toList())
        assertTrue(holder.binding.likeCount.text.toString(), holder.binding.likeCount.text.startsWith("1 "))
    }

    @Test
    fun reloadDataReloadsTheFeedWithANewCard() {
        val home = home()
        val feed = feedOf(home)
        // The card is added after Home has loaded its feed, so it can only appear through the
        // reload that follows.
        val added = store.addFeedItem(JsonParser.parseString("""
            {"id": "f-reload", "user_id": 0, "type": "new_course_publish", "type_id": "104",
             "created_by": "Meera Iyer", "feed_date": "2026-12-02 09:00:00",
             "created_at": "2026-12-02T09:00:00.000000Z", "update_at": "2026-12-02T09:00:00.000000Z",
             "is_subscribed": false,
             "data": {"id": "104", "course_id": "104", "course_type": "self_paced",
                      "course_name": "Reading Cash Flows", "course_category": "Finance"}}
        """).asJsonObject, userId)
        // ReloadData(true) is posted on the default EventBus. cardOf then waits until the paging
        // snapshot contains the new id.
        EventBus.getDefault().post(ReloadData(true))
        val holder = cardOf(feed, added.id()) as FeedAdapter.CourseItemViewHolder
        assertEquals("Reading Cash Flows", holder.binding.courseNameText.text.toString())
    }

    /**
     * T is reified, so the fragment type can be checked at run time. The result is null if no
     * fragment of that type is attached once settle returns.
     */
    private inline fun <reified T> shown(home: HomeActivity): T? {
        AppStart.settle { home.supportFragmentManager.fragments.any { it is T } }
        return home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    @Test
    fun filterButtonOpensTheSheetOfTheCurrentTab() {
        val home = home()
        // The filter sheets are opened with the learner's permissions stored, as after a login.
        PreferencesHelper.putStringList("user_permissions", ArrayList(store.userById(userId).permissions()))
        // In this binding, searchButton selects the browse tab and backButton opens the filter of
        // whichever tab is current. currentFilterTag shows which tab Home is on.
        home.binding!!.searchButton!!.performClick()
        AppStart.settle { home.currentFilterTag == "browse_filter" }
        home.binding!!.backButton!!.performClick()
        val browseSheet = shown<FilterDialog>(home)!!
        assertEquals("course", browseSheet.requireArguments().getString("type"))
        // dismissNow removes the browse sheet at once, so it is gone before the test switches to
        // the To-do tab.
        browseSheet.dismissNow()

        home.binding!!.profileButton!!.performClick()
        AppStart.settle { home.currentFilterTag == "todo_filter" }
        home.binding!!.backButton!!.performClick()
        assertTrue(shown<FilterDialogFragment>(home) != null)
    }

    @Test
    fun todoFabOffersAddingACourseOrAnActivity() {
        val home = home()
        home.binding!!.profileButton!!.performClick()
        val fab = home.binding!!.fabMenu!!
        // The fab's click listener is only present once the To-do tab is set up, so the click
        // waits for it.
        AppStart.settle { fab.primaryFab.hasOnClickListeners() }
        fab.primaryFab.performClick()
        assertEquals(View.VISIBLE, fab.rightPanel.visibility)
        tap(fab.rightPanel)
        assertTrue(shown<AddCourseFragment>(home) != null)
        // Choosing an entry from the open fab must also collapse it.
        assertTrue(!home.fabExpanded)

        // The fab is opened again because the first choice collapsed it.
        fab.primaryFab.performClick()
        fab.leftPanel.performClick()
        assertTrue(shown<AddActivityFragment>(home) != null)
    }

    /** Adds a card for the learner, opens Home and returns the card's bound holder, nothing started. */
    private fun homeWithCard(json: String): Pair<HomeActivity, RecyclerView.ViewHolder> {
        // The card is stored for the learner before Home opens, so the first feed load already
        // contains it.
        val card = store.addFeedItem(JsonParser.parseString(json).asJsonObject, userId)
        val home = home()
        val holder = cardOf(feedOf(home), card.id())
        // Home's start-up launch is awaited and drained. The next intent read by started() then
        // comes only from a click on this card.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        drainStarted()
        return home to holder
    }

    private fun started(): android.content.Intent {
        // This waits for an activity start and then consumes it. Tests call it straight after a
        // click.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anAnnouncementCardWithoutADescriptionShowsItsAuthor() {
        // The card's data has no description, so the author from created_user_name goes into
        // levelView and subtitleView stays empty.
        val (_, holder) = homeWithCard("""
            {"id": "f-ann-plain", "user_id": 0, "type": "new_announcement_publish", "type_id": "9",
             "created_by": "Learning Team", "feed_date": "2026-12-05 09:00:00",
             "created_at": "2026-12-05T09:00:00.000000Z", "update_at": "2026-12-05T09:00:00.000000Z",
             "is_subscribed": true,
             "data": {"id": "9", "created_user_name": "Learning Team", "knowledge_area_tags": [],
                      "learning_objective_tags": [], "tags": []}}
        """)
        val card = holder as FeedAdapter.AnnouncementViewHolder
        assertEquals("Learning Team", card.binding.levelView.text.toString())
        assertEquals("", card.binding.subtitleView.text.toString())
    }

    @Test
    fun aLearningPathCardOpensTheScreenItsEnrolmentPicks() {
        val (_, holder) = homeWithCard("""
            {"id": "f-lp", "user_id": 0, "type": "new_learning_path_publish", "type_id": "301",
             "created_by": "Meera Iyer", "feed_date": "2026-12-03 09:00:00",
             "created_at": "2026-12-03T09:00:00.000000Z", "update_at": "2026-12-03T09:00:00.000000Z",
             "is_subscribed": false,
             "data": {"learning_path_id": 301, "learning_path_name": "Data Analyst Track"}}
        """)
        holder.itemView.performClick()
        val intent = started()
        // The expected screen depends on whether the learner is enrolled in path 301. Either
        // branch passes as long as the app and the catalog agree.
        val enrolled = LearningPathCatalog.of(store).enrolment(userId, 301) != null
        val expected = if (enrolled) LearningPathDetailActivity::class.java else LearningPathActivity::class.java
        assertEquals(expected.name, intent.component!!.className)
        // learningPathId is a number in the card's JSON, but the intent carries it as the string
        // "301".
        assertEquals("301", intent.getStringExtra("learningPathId"))
    }

    @Test
    fun aBookCardOpensTheBookAfterItsPreviewLoads() {
        val (_, holder) = homeWithCard("""
            {"id": "f-book", "user_id": 0, "type": "new_book_publish", "type_id": "801",
             "created_by": "Meera Iyer", "feed_date": "2026-12-04 09:00:00",
             "created_at": "2026-12-04T09:00:00.000000Z", "update_at": "2026-12-04T09:00:00.000000Z",
             "is_subscribed": false,
             "data": {"book_id": "801", "book_name": "Numbers at Work"}}
        """)
        holder.itemView.performClick()
        val intent = started()
        assertEquals(BookActivity::class.java.name, intent.component!!.className)
        // The book id from the card is passed on as the string extra bookId.
        assertEquals("801", intent.getStringExtra("bookId"))
    }

    @Test
    fun anImageCardOpensItsImagesFullScreen() {
        val (_, holder) = homeWithCard("""
            {"id": "f-img", "user_id": 0, "type": "new_snippet_publish", "type_id": "9302",
             "created_by": "Meera Iyer", "feed_date": "2026-12-05 09:00:00",
             "created_at": "2026-12-05T09:00:00.000000Z", "update_at": "2026-12-05T09:00:00.000000Z",
             "is_subscribed": true,
             "data": {"id": "9302", "description": "Two charts.", "created_user_name": "Meera Iyer",
                      "tags": [], "materials": [
                 {"material_id": 1, "material_type": "image", "material_url": "https://learn.example/a.png", "material_url_thumb": "https://learn.example/a_t.png"},
                 {"material_id": 2, "material_type": "image", "material_url": "https://learn.example/b.png", "material_url_thumb": "https://learn.example/b_t.png"}]}}
        """) 
        // The card shows its two images in a pager. Child 0 of the pager is the RecyclerView that
        // holds its pages.
        val pager = (holder as FeedAdapter.MaterialViewHolder).binding.viewPager.pager
        val pages = pager.getChildAt(0) as RecyclerView
        var page: RecyclerView.ViewHolder? = null
        // The first page's holder is null until that page is laid out, so the test waits for it
        // and keeps it.
        AppStart.settle { page = pages.findViewHolderForAdapterPosition(0); page != null }
        inView(page!!.itemView).performClick()
        val intent = started()
        assertEquals(SnippetImgDetailActivity::class.java.name, intent.component!!.className)
        // The full-screen viewer receives every image URL of the card, in order, plus the index of
        // the tapped page, 0 here.
        assertEquals(listOf("https://learn.example/a.png", "https://learn.example/b.png"), intent.getStringArrayListExtra("images"))
        assertEquals(0, intent.getIntExtra("position", -1))
    }

    @Test
    fun aYoutubeCardOpensThePlayerWithItsVideo() {
        val (_, holder) = homeWithCard("""
            {"id": "f-yt", "user_id": 0, "type": "new_snippet_publish", "type_id": "9303",
             "created_by": "Meera Iyer", "feed_date": "2026-12-06 09:00:00",
             "created_at": "2026-12-06T09:00:00.000000Z", "update_at": "2026-12-06T09:00:00.000000Z",
             "is_subscribed": true,
             "data": {"id": "9303", "description": "Rolling averages.", "created_user_name": "Meera Iyer",
                      "tags": [], "materials": [
                 {"material_id": 3, "material_type": "video", "material_url": "https://www.youtube.com/watch?v=dQw4w9WgXcQ",
                  "material_details": {"source": "youtube", "embed_url": "https://www.youtube.com/embed/dQw4w9WgXcQ"}}]}}
        """)
        (holder as FeedAdapter.MaterialViewHolder).binding.youtubePlayer.performClick()
        val intent = started()
        assertEquals(PlayYoutubeActivity::class.java.name, intent.component!!.className)
        // The whole material goes through the intent as a Serializable. The player reads the embed
        // URL from its details, not from material_url.
        val material = intent.getSerializableExtra("material") as SecondaryMaterial
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ", material.details!!.embedUrl)
    }

    @Test
    fun aVimeoCardsFullScreenButtonOpensThePlayerWithItsFile() {
        // The file link is put into the card through the template and must reach the player
        // unchanged under videoUrl.
        val link = "https://player.vimeo.com/external/76979871.hd.mp4"
        val (_, holder) = homeWithCard("""
            {"id": "f-vimeo", "user_id": 0, "type": "new_snippet_publish", "type_id": "9304",
             "created_by": "Meera Iyer", "feed_date": "2026-12-07 09:00:00",
             "created_at": "2026-12-07T09:00:00.000000Z", "update_at": "2026-12-07T09:00:00.000000Z",
             "is_subscribed": true,
             "data": {"id": "9304", "description": "Presenting numbers.", "created_user_name": "Meera Iyer",
                      "tags": [], "materials": [
                 {"material_id": 4, "material_type": "video", "material_url": "https://vimeo.com/76979871",
                  "material_details": {"source": "vimeo", "vimeo_file_link": "$link"}}]}}
        """)
        val player = (holder as FeedAdapter.MaterialViewHolder).binding.playerView
        // Clicking the player's full-screen icon must start the separate video screen.
        player.findViewById<View>(com.syrenor.upskill.R.id.exo_fullscreen_icon).performClick()
        val intent = started()
        assertEquals(PlayVideoSnippet::class.java.name, intent.component!!.className)
        assertEquals(link, intent.getStringExtra("videoUrl"))
        // currentPosition carries the card's own adapter position.
        assertEquals(holder.bindingAdapterPosition, intent.getIntExtra("currentPosition", -1))
    }

    @Test
    fun aBookCardOfAnArchivedBookOpensBookUnavailableWithTheRejection() {
        // Apart from its id and name, this card matches the book card above. The backend's answer
        // for book 804 is what routes to the unavailable screen, and the test expects response
        // code 422 in its extras.
        val (_, holder) = homeWithCard("""
            {"id": "f-book-old", "user_id": 0, "type": "new_book_publish", "type_id": "804",
             "created_by": "Meera Iyer", "feed_date": "2026-12-08 09:00:00",
             "created_at": "2026-12-08T09:00:00.000000Z", "update_at": "2026-12-08T09:00:00.000000Z",
             "is_subscribed": false,
             "data": {"book_id": "804", "book_name": "Old Spreadsheet Tips"}}
        """)
        holder.itemView.performClick()
        val intent = started()
        assertEquals(BookUnAvailableActivity::class.java.name, intent.component!!.className)
        assertEquals(422, intent.getIntExtra("responseCode", -1))
    }

    /** Home's bell, then the announcement list it opens. */
    private fun announcementListing(): Activity {
        val home = home()
        // The bell is clicked only after its listener exists. Start-up launches are drained first,
        // so the listing intent is the next one read.
        AppStart.settle { home.binding?.contentOverlay?.hasOnClickListeners() == true }
        drainStarted()
        home.binding!!.contentOverlay.performClick()
        return AppStart.open(shadowOf(app).nextStartedActivity).get()
    }

    @Test
    fun theUnreadTabListsOnlyTheUnopenedAnnouncements() {
        // The extra announcement exists only for this check and is removed afterwards, pass or
        // fail.
        val added = store.addAnnouncement("Office closed on 25 December", "Enjoy the holiday.", "Learning Team")
        try { unreadTabListsTheUnopened() } finally { store.removeAnnouncement(added) }
    }

    private fun unreadTabListsTheUnopened() {
        // The unread names come from the backend. The opened ones are the full list minus those.
        val unread = store.announcementsFor(userId, true).map { it.name() }
        val opened = store.announcementsFor(userId, false).map { it.name() } - unread.toSet()
        // The check means something only if an opened announcement exists, one the unread tab has
        // to leave out.
        assertTrue(opened.isNotEmpty())
        val listing = announcementListing()
        // An opened name appearing proves the default tab, which lists every announcement, has
        // loaded.
        AppStart.settle { opened.first() in Screen.texts(listing) }
        fun tabs(v: View): TabLayout? = v as? TabLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }
        val tabLayout = tabs(listing.window.decorView)!!
        // Tab 1 is the unread tab. Its label carries the backend's unread count in brackets.
        assertEquals("Unread (${unread.size})", tabLayout.getTabAt(1)!!.text.toString())
        tabLayout.getTabAt(1)!!.select()
        val fragments = (listing as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // This returns null until the fragment under the tag has switched to the unread list. It
        // then gives the names of the adapter's loaded items.
        fun names() = (fragments.findFragmentByTag("AnnouncementListingFragment") as? AnnouncementListingFragment)
            ?.takeIf { it.unreadType == "unread" }?.adapterAnnouncement?.snapshot()?.map { it?.name }
        // The list must equal the backend's unread names exactly, in the same order.
        AppStart.settle { names() == unread }
        assertEquals(unread, names())
    }

    /** Opens the given announcement from Home's bell and its list, as a reader does. */
    private fun openAnnouncement(name: String): AnnouncementsActivity {
        // The announcement is reached the way a reader reaches it: from the bell, then its row in
        // the listing.
        val listing = announcementListing()
        AppStart.settle { name in Screen.texts(listing) }
        rowWith(listing, name).performClick()
        return AppStart.open(shadowOf(app).nextStartedActivity).get() as AnnouncementsActivity
    }

    @Test
    fun anAnnouncementWithAnImageShowsTheImage() {
        // attach returns the announcement, so the image is added while the value is built.
        val a = store.addAnnouncement("New dashboard layout", "See the picture.", "Learning Team")
            .attach("image", "https://learn.example/announcements/dashboard.png", null)
        try { imageShown(a) } finally { store.removeAnnouncement(a) }
    }

    @Test
    fun anAnnouncementWithoutADescriptionOpens() {
        val a = store.addAnnouncement("Library hours extended", null, "Learning Team")
        try { openedWithoutDescription(a) } finally { store.removeAnnouncement(a) }
    }

    private fun openedWithoutDescription(a: backend.Announcement) {
        val detail = openAnnouncement(a.name())
        // The title is compared first, to know the detail has bound this announcement before the
        // fields below are checked.
        AppStart.settle { detail.binding.titleText.text.toString() == a.name() }
        assertEquals(a.name(), detail.binding.titleText.text.toString())
        // With a null description, thirdLabel must be empty text.
        assertEquals("", detail.binding.thirdLabel.text.toString())
    }

    private fun imageShown(a: backend.Announcement) {
        val detail = openAnnouncement(a.name())
        AppStart.settle { detail.binding.titleText.text.toString() == a.name() }
        assertEquals(View.VISIBLE, detail.binding.imgAnnunce.visibility)
        // With an image attached, imgAnnunce shows and leftPanel stays hidden.
        assertEquals(View.GONE, detail.binding.leftPanel.visibility)
    }

    @Test
    fun anAnnouncementWithAnUploadedVideoPlaysItsFile() {
        val video = "https://learn.example/announcements/welcome.mp4"
        // The video is marked with source "upload", which makes the screen play the file in its
        // own player.
        val a = store.addAnnouncement("A word from the team", "Watch the clip.", "Learning Team")
            .attach("video", video, JsonObject().apply { addProperty("source", "upload") })
        try { videoPlayed(a, video) } finally { store.removeAnnouncement(a) }
    }

    private fun videoPlayed(a: backend.Announcement, video: String) {
        val detail = openAnnouncement(a.name())
        // player stays null until the screen has set it up for the attached video.
        AppStart.settle { detail.player != null }
        assertEquals(View.VISIBLE, detail.binding.playerView.visibility)
        assertEquals(View.GONE, detail.binding.imgAnnunce.visibility)
        // The player's current media item must point at the attached file.
        assertEquals(video, detail.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())

        // bottomContainer inside the player view opens the video full screen, with the same file
        // under videoUrl.
        detail.binding.playerView.findViewById<View>(com.syrenor.upskill.R.id.bottomContainer).performClick()
        val full = started()
        assertEquals(PlayVideoSnippet::class.java.name, full.component!!.className)
        assertEquals(video, full.getStringExtra("videoUrl"))
    }

    @Test
    fun homeAsksForThePermissionToPostNotifications() {
        val home = home()
        // Robolectric records the last permission request Home made, with its code.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The request code must be exactly 1001.
        assertEquals(1001, request.requestCode)
    }

    @Test
    fun homeClearsTheTestsCachedOnTheDevice() {
        // The app's component provides the same database the app uses, so rows inserted here are
        // visible to Home.
        val database = ((app as ApplicationBase).generatedComponent() as AppComponent).databaseProvider.get()
        fun count(table: String): Int {
            // Room does not allow queries on the main thread by default, so each count runs on a
            // separate thread that is joined. If that thread fails, n keeps -1 and the count
            // checks fail.
            var n = -1
            Thread { database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); n = it.getInt(0) } }
                .apply { start(); join() }
            return n
        }
        Thread {
            // One test with one question is inserted so that both tables start with exactly one
            // row.
            database.testDao().insertTestWithQuestions(
                TestEntity(41, "Excel basics check", null, "1", false, null, "quiz", null, null, false, null),
                arrayListOf(QuestionEntity(1, "What does SUM do?", "single", null, null, null, null, null, "41", 0)))
        }.apply { start(); join() }
        assertEquals(1, count("tests"))
        assertEquals(1, count("questions"))
        AppStart.toHome()
        // Opening Home must empty both tables.
        AppStart.settle { count("tests") == 0 && count("questions") == 0 }
        assertEquals(0, count("tests"))
        assertEquals(0, count("questions"))
    }

    /** Taps a view as a learner does: scrolled into view, shown, with room and on the screen. */
    private fun tap(view: View) {
        // With immediate set to true, the scrollable parents are asked to bring the whole view
        // into sight. Idling lets that scroll finish.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        // The view must be shown, have a size and lie fully within the display's height.
        // Horizontal position is not checked.
        assertTrue("$view at ${at.toList()} is not in view",
            view.isShown && view.width > 0 && view.height > 0 && at[1] >= 0 && at[1] + view.height <= screen.heightPixels)
        view.performClick()
    }

    /** The add-snippet sheet that Home's add control opens, once its tags and groups have loaded. */
    private fun addSnippetSheet(home: HomeActivity): app.feed3.MediaShareDialogFragment {
        // The feed fragment's backButton is the add control. single() fails if more than one add
        // sheet is attached.
        tap(feedOf(home).binding!!.backButton)
        AppStart.settle { home.supportFragmentManager.fragments.any { it is app.feed3.MediaShareDialogFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<app.feed3.MediaShareDialogFragment>().single()
        // The sheet is used only after its group search results have loaded, because selecting a
        // group needs them.
        AppStart.settle { sheet.groupSearchResults.isNotEmpty() }
        return sheet
    }

    /** The row of a sheet's list that shows the given text. */
    private fun rowOf(list: RecyclerView, text: String): View {
        var row: View? = null
        AppStart.settle {
            // Only rows attached and laid out with a height count. A row matches when one of its
            // texts equals the given string.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Screen.texts(it) && it.height > 0 }
            row != null
        }
        return row!!
    }

    @Test
    fun aSnippetWithPickedImagesLessOneATagAndAGroupIsStoredForTheGroup() {
        val text = "The two charts from the quarterly review"
        // FeedStore reads the store's snippets as a chosen user sees them. It is used below to
        // check who can see the new post.
        val feedStore = backend.FeedStore.of(store)
        val home = home()
        val sheet = addSnippetSheet(home)
        val form = sheet.binding!!
        // The decoded bytes are written to two cache files, so the picked URIs point at real image
        // files.
        val png = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
        val picked = listOf("chart-a.png", "chart-b.png").map {
            android.net.Uri.fromFile(java.io.File(app.cacheDir, it).apply { writeBytes(png) })
        }
        // Tapping bottomLayout starts the image picker for a result. Robolectric records it
        // instead of launching it.
        tap(form.bottomLayout)
        val picker = shadowOf(home).nextStartedActivityForResult
        val result = android.content.Intent().apply {
            // Both images go back in one ClipData, the way a picker returns a multiple selection.
            clipData = android.content.ClipData("images", arrayOf("image/png"), android.content.ClipData.Item(picked[0]))
                .apply { addItem(android.content.ClipData.Item(picked[1])) }
        }
        // RESULT_OK is delivered to Home, which forwards it to the sheet's picker call.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, result)
        AppStart.settle { form.listTwo.isShown && form.listTwo.childCount >= 2 }
        // The first preview's remove button is tapped, so only the second URI must stay selected.
        tap(form.listTwo.getChildAt(0).findViewById(com.syrenor.upskill.R.id.removeButton))
        assertEquals(listOf(picked[1]), sheet.selectedUris)

        // Typing a tag shows bannerLayout, and tapping it adds "data" as a tag.
        form.thirdInput.setText("data")
        AppStart.settle { form.bannerLayout.isShown }
        tap(form.bannerLayout)
        // "Fin" narrows the group search so the Finance row can be picked.
        form.firstInput.setText("Fin")
        tap(rowOf(form.listOne, "Finance"))
        form.secondInput.setText(text)
        // Posting opens a confirmation dialog, and its confirm button sends the snippet.
        tap(sheet.requireView().findViewById(com.syrenor.upskill.R.id.post_button))
        tap(androidx.databinding.DataBindingUtil.findBinding<app.databinding.ThreeTextBinding2>(
            ShadowDialog.getLatestDialog().findViewById(com.syrenor.upskill.R.id.title_text_3))!!.confirmButton)

        val learner = store.userByEmail("asha.verma@example.com")
        var posted: List<com.google.gson.JsonElement> = emptyList()
        // The new snippet is looked up by its text for the poster, retrying until the backend has
        // stored it.
        AppStart.settle { posted = feedStore.snippets(learner, text, emptyList(), emptyList()); posted.isNotEmpty() }
        try {
            // single() and the single image material prove that one snippet was stored with one
            // picture, the one not removed.
            val snippet = posted.single().asJsonObject
            assertEquals("image", snippet.getAsJsonArray("materials").single().asJsonObject.get("material_type").asString)
            assertEquals(listOf("data"), snippet.getAsJsonArray("tags").map { it.asString })
            // Restricted to Finance: Ravi, in no group, doesn't see it.
            assertTrue(feedStore.snippets(store.userByEmail("ravi.nair@example.com"), text, emptyList(), emptyList()).isEmpty())
        } finally {
            // Every snippet found is removed, so the shared store is left as the test found it.
            posted.forEach { feedStore.removeSnippet(it.asJsonObject.get("id").asInt) }
        }
    }

    @Test
    fun aVideoLinkSharedIntoTheAppShowsInTheAddSnippetSheetAndIsRemoved() {
        val link = "https://www.youtube.com/watch?v=dQw4w9WgXcQ"
        // The learner signs in first, so the shared link leads straight to Home.
        AppStart.signIn()
        AppStart.launch(android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, link))
        // The send intent has to end on Home, which holds both the video sheet and the add-snippet
        // sheet.
        val home = AppStart.next(1100).get() as HomeActivity
        AppStart.settle { home.supportFragmentManager.fragments.any { it is app.feed.search.SearchFragment } }
        val videoSheet = home.supportFragmentManager.fragments.filterIsInstance<app.feed.search.SearchFragment>().single()
        // The add sheet is found by its tag and is already attached under the video sheet.
        val sheet = home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") as app.feed3.MediaShareDialogFragment
        val form = sheet.binding!!
        // Clicking subtitle on the video sheet moves the shared link into the add sheet.
        videoSheet.binding!!.subtitle.performClick()
        // The preview is taken as loaded when listLayout shows and valueText10 has text.
        // valueText12 then holds the link itself.
        AppStart.settle { form.listLayout.isShown && form.valueText10.text.isNotBlank() }
        assertEquals(link, form.valueText12.text.toString())
        assertEquals(link, sheet.mediaUrl)

        // Removing the video must hide the preview, empty mediaUrl and bring back bottomLayout for
        // picking media.
        tap(sheet.requireView().findViewById(com.syrenor.upskill.R.id.remove_video))
        assertEquals(View.GONE, form.listLayout.visibility)
        assertEquals("", sheet.mediaUrl)
        assertTrue(form.bottomLayout.isShown)
    }
}
