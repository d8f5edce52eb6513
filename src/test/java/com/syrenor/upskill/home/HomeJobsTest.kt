package com.syrenor.upskill.home

import android.app.Activity
import android.view.View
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity
import com.syrenor.upskill.view.search.SearchActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home (parts.md §3): the learning feed and the announcements, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.server.store()
    private val userId get() = store.userByEmail("asha.verma@example.com").id()

    private fun home(): HomeActivity = AppStart.toHome().get() as HomeActivity

    /** The clickable view (a list row) that holds the given text. */
    private fun rowWith(activity: Activity, text: String): View {
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View = find(activity.window.decorView)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return v
    }

    @Test
    fun homeShowsTheLearningFeedFromTheStoredItems() {
        val first = store.feedFor(userId).first().item().getAsJsonObject("data").get("course_name").asString
        val home = home()
        AppStart.settle { first in Screen.texts(home) }
        assertTrue(Screen.texts(home).toString(), first in Screen.texts(home))
    }

    @Test
    fun bellShowsUnseenCountAndOpeningAnAnnouncementMarksItSeen() {
        val unseen = store.unseenAnnouncementCount(userId)
        val home = home()
        AppStart.settle { home.binding?.tvAnnouncementBadge?.visibility == View.VISIBLE }
        assertEquals(unseen.toString(), home.binding!!.tvAnnouncementBadge!!.text.toString())

        home.binding!!.contentOverlay.performClick()
        val listingIntent = shadowOf(app).nextStartedActivity
        assertEquals(AnnouncementsListingActivity::class.java.name, listingIntent.component!!.className)
        assertEquals(unseen, listingIntent.getIntExtra("UNSEEN_COUNT", -1))
        val listing = AppStart.open(listingIntent).get()
        val newest = store.announcementsFor(userId, false).first()
        AppStart.settle { newest.name() in Screen.texts(listing) }
        assertTrue(Screen.texts(listing).toString(), newest.name() in Screen.texts(listing))

        rowWith(listing, newest.name()).performClick()
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(AnnouncementsActivity::class.java.name, detailIntent.component!!.className)
        assertEquals(newest.id().toString(), detailIntent.getStringExtra("id"))
        val detail = AppStart.open(detailIntent).get()
        AppStart.settle { newest.description() in Screen.texts(detail) }
        assertTrue(Screen.texts(detail).toString(), newest.description() in Screen.texts(detail))
        assertEquals(unseen - 1, store.unseenAnnouncementCount(userId))
    }

    @Test
    fun homeOpensTheLastVisitedCourseToResume() {
        val last = store.lastVisited(userId)
        val course = store.course(last.courseId())
        AppStart.toHome()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LastCourseActivity::class.java.name, intent.component!!.className)
        val lastCourse = intent.getSerializableExtra("lastCourse") as LastUpdatedCourse
        assertEquals(last.lastVisitedStructurePrimaryId(), lastCourse.lastVisitedStructurePrimaryId)
        val screen = AppStart.open(intent).get()
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).any { course.name() in it })

        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<LastCourseBinding2>(content)!!.reloadView.performClick()
        AppStart.settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aMandatoryReleaseShowsTheUpdateDialogWithoutLaterAndUpdateOpensItsDownload() {
        val release = Release("android", 317, "https://learn.example/downloads/upskill-5.9.317.apk",
            "Security fixes.", "2026-12-16", true)
        store.addRelease(release)
        try {
            AppStart.toHome()
            AppStart.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            fun bindingIn(v: View): LabelPairBinding? = DataBindingUtil.getBinding<LabelPairBinding>(v)
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bindingIn(g.getChildAt(it)) } }
            val binding = bindingIn(dialog.window!!.decorView)!!
            assertEquals(View.GONE, binding.subtitleText.visibility)

            binding.titleText.performClick()
            val update = shadowOf(app).nextStartedActivity
            assertEquals(UpdateActivity::class.java.name, update.component!!.className)
            assertEquals(release.buildUrl(), update.getStringExtra("intent_url"))
        } finally {
            store.removeRelease(release)
        }
    }

    @Test
    fun homeChecksInWithTheNudgeTrackerInTheBackground() {
        val before = store.userById(userId).nudgeCount()
        AppStart.toHome()
        AppStart.settle { store.userById(userId).nudgeCount() > before }
        assertEquals(before + 1, store.userById(userId).nudgeCount())
    }

    private fun feedOf(home: HomeActivity): HomeFragment {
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
            val position = feed.feedAdapter.snapshot().indexOfFirst { it?.id == feedId }
            if (position >= 0) {
                list.scrollToPosition(position)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                holder = list.findViewHolderForAdapterPosition(position)
            }
            holder != null
        }
        return holder!!
    }

    private fun drainStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @Test
    fun avatarOpensTheProfileWithTheViewProfileOwnPermissionTheLoginStored() {
        val permissions = ArrayList(store.userById(userId).permissions())
        assertTrue("view_profile_own" in permissions)
        val home = home()
        PreferencesHelper.putStringList("user_permissions", permissions)
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        drainStarted()
        home.binding!!.profileImage!!.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchButtonOpensSearch() {
        val home = home()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        drainStarted()
        home.binding!!.settingsButton!!.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCourseCardsMoreButtonOpensItsFeedItemSheet() {
        val card = store.feedFor(userId).first { it.item().get("type").asString == "new_course_publish" }
        val courseId = card.item().getAsJsonObject("data").get("course_id").asString
        val home = home()
        val holder = cardOf(feedOf(home), card.id()) as FeedAdapter.CourseItemViewHolder
        holder.binding.actionsBinding.container.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is FeedItemFragment } }
        val sheet = home.supportFragmentManager.fragments.first { it is FeedItemFragment }
        assertEquals(courseId, sheet.requireArguments().getString("id"))
    }

    @Test
    fun aCourseCardOpensTheCourseScreenItsEnrolmentPicks() {
        val card = store.feedFor(userId).first { it.item().get("type").asString == "new_course_publish" }
        val courseId = card.item().getAsJsonObject("data").get("course_id").asString
        val enrolled = store.enrolment(userId, courseId) != null
        val home = home()
        val holder = cardOf(feedOf(home), card.id())
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        drainStarted()
        holder.itemView.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val expected = if (enrolled) MyCourseDetailsActivity::class.java else AllCourseDetailActivity::class.java
        assertEquals(expected.name, intent.component!!.className)
        assertEquals(courseId, intent.getStringExtra("cId"))
    }

    @Test
    fun likingASnippetCardStoresTheLikeAndPullToRefreshShowsTheNewCount() {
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
        holder.binding.likeIcon.performClick()
        AppStart.settle { store.feedItem(snippet.id()).likedBy(userId) }
        assertTrue(store.feedItem(snippet.id()).likedBy(userId))

        val refresh = feed.binding!!.refreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppStart.settle { (cardOf(feed, snippet.id()) as FeedAdapter.MaterialViewHolder).binding.likeCount.text.startsWith("1") }
        val count = (cardOf(feed, snippet.id()) as FeedAdapter.MaterialViewHolder).binding.likeCount
        assertEquals(View.VISIBLE, count.visibility)
        assertTrue(count.text.toString(), count.text.startsWith("1 "))
    }

    @Test
    fun reloadDataReloadsTheFeedWithANewCard() {
        val home = home()
        val feed = feedOf(home)
        val added = store.addFeedItem(JsonParser.parseString("""
            {"id": "f-reload", "user_id": 0, "type": "new_course_publish", "type_id": "104",
             "created_by": "Meera Iyer", "feed_date": "2026-12-02 09:00:00",
             "created_at": "2026-12-02T09:00:00.000000Z", "update_at": "2026-12-02T09:00:00.000000Z",
             "is_subscribed": false,
             "data": {"id": "104", "course_id": "104", "course_type": "self_paced",
                      "course_name": "Reading Cash Flows", "course_category": "Finance"}}
        """).asJsonObject, userId)
        EventBus.getDefault().post(ReloadData(true))
        val holder = cardOf(feed, added.id()) as FeedAdapter.CourseItemViewHolder
        assertEquals("Reading Cash Flows", holder.binding.courseNameText.text.toString())
    }
}
