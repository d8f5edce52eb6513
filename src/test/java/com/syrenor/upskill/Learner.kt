package com.syrenor.upskill

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.WorkManagerImpl
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.AllCoursesFragment
import app.base.fragment.LearnFragment
import app.course.adapter2.CoursePrimaryAdapter2
import app.course.adapter2.CourseSecondaryAdapter
import app.databinding.ListBinding
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.learn.LearnActivity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What several job tests do as the signed-in learner: read the backend, open a course item, go online. */
object Learner {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A GET of the stand-in backend as the signed-in learner, read into the app's response type. */
    fun <T> get(path: String, type: Class<T>): T {
        val token = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)
        val conn = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", "Bearer " + token)
        conn.setRequestProperty("Accept", "application/json")
        val body = conn.inputStream.bufferedReader().readText()
        return Gson().fromJson(JsonParser.parseString(body).asJsonObject.get("result"), type)
    }

    /** Scrolls [view] into the window, as a learner scrolls to it, once the screen has laid it out. */
    fun inView(view: View): View {
        val seen = android.graphics.Rect()
        AppStart.settle {
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen) && seen.height() * 2 >= view.height && seen.bottom <= view.resources.displayMetrics.heightPixels && seen.width() * 2 >= view.width
        }
        org.junit.Assert.assertTrue("${view.width}x${view.height} at $seen",
            view.isShown && view.getGlobalVisibleRect(seen) && seen.height() * 2 >= view.height && seen.bottom <= view.resources.displayMetrics.heightPixels && seen.width() * 2 >= view.width)
        return view
    }

    /** Starts [refresh]'s reload as the learner's pull-down gesture does (SwipeRefreshLayout keeps its listener private). */
    fun pullToRefresh(refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The list's row at [position], scrolled to (bound and laid out in the window). */
    fun shownRow(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        AppStart.settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Home's Browse, as Home's browse button opens it, once its course list holds rows. */
    fun browseCourses(): Pair<HomeActivity, AllCoursesFragment> {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.searchButton.performClick()
        var browse: AllCoursesFragment? = null
        AppStart.settle {
            browse = home.supportFragmentManager.findFragmentByTag("BrowseFragment")
                ?.childFragmentManager?.findFragmentByTag("AllCoursesFragment") as AllCoursesFragment?
            (browse?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 1
        }
        return home to browse!!
    }

    /** The enrolled course's screen, opened from Home's Browse with a tap on the course's row. */
    fun openCourse(courseId: String): MyCourseDetailsActivity {
        val browse = browseCourses().second
        val list = browse.binding!!.recyclerView
        val name = Backend.server.store().course(courseId).name()
        val row = shownRow(list, browse.allCoursesAdapter.snapshot().items.indexOfFirst { it.name == name })
        // Screens Home opened on its own (the last-visited course) are not this one.
        while (shadowOf(app).nextStartedActivity != null) Unit
        inView(row.itemView).performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        return AppStart.open(shadowOf(app).nextStartedActivity).get() as MyCourseDetailsActivity
    }

    /** The Learn tab of the course's screen, once it lists the course's units. */
    fun learnTab(course: MyCourseDetailsActivity): LearnFragment {
        var tab: LearnFragment? = null
        AppStart.settle {
            tab = course.supportFragmentManager.findFragmentByTag("LearnFragment") as LearnFragment?
            (tab?.adapter?.itemCount ?: 0) > 0 && tab?.view != null
        }
        return tab!!
    }

    /**
     * Opens the unit's item as a learner does: the course from Browse, a tap on the unit's row in
     * its Learn tab, then on the item (ItemClickListener2 kind 6).
     */
    fun openItem(courseId: String, unitIndex: Int, itemIndex: Int): ActivityController<out Activity> {
        val tab = learnTab(openCourse(courseId))
        val units = DataBindingUtil.getBinding<ListBinding>(tab.requireView())!!.recyclerView
        // As the tab first shows: the unit last visited opens and lists its items.
        val store = Backend.server.store()
        val visited = store.enrolment(store.userByEmail("asha.verma@example.com").id(), courseId)?.lastVisitedStructurePrimaryId()
        if (visited != null) {
            shownRow(units, tab.adapter!!.primaryUnits.indexOfFirst { it.id == visited })
            AppStart.settle { tab.adapter!!.secondariesByPrimary.containsKey(visited) }
        }
        val unit = shownRow(units, unitIndex) as CoursePrimaryAdapter2.PrimaryViewHolder
        val unitId = tab.adapter!!.primaryUnits[unitIndex].id
        // A tap on the unit's row lists its items, unless they are shown already.
        if (unit.binding.contentLayout.visibility != View.VISIBLE || tab.adapter!!.secondariesByPrimary[unitId] == null) {
            inView(unit.binding.emptyLayout).performClick()
        }
        AppStart.settle { (tab.adapter!!.secondariesByPrimary[unitId]?.size ?: 0) > itemIndex }
        val items = (shownRow(units, unitIndex) as CoursePrimaryAdapter2.PrimaryViewHolder).binding.recyclerView
        val item = shownRow(items, itemIndex) as CourseSecondaryAdapter.SecondaryViewHolder
        inView(item.binding.titleView).performClick()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        return AppStart.open(started.last { it.component?.className == LearnActivity::class.java.name })
    }

    /**
     * The device is online as a phone's validated network reports it (WorkManager runs work that
     * needs a network only then), and each test's Application gets its own WorkManager. The app runs
     * in its default process as on a device (process name = package name in both the bound
     * application and its ApplicationInfo); else WorkManager's GreedyScheduler, comparing the two,
     * takes it for a secondary process and never runs the work (in a full run earlier classes
     * leave the two differing).
     */
    fun online() {
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * [tap] shares an image to Instagram as a learner whose phone has Instagram, the image's host
     * (learn.example, unreachable here) answering with a small picture; the share intent the app
     * starts. The phone and the image loader are put back after.
     */
    fun sharedToInstagram(tap: () -> Unit): android.content.Intent {
        val instagram = "com.instagram.android"
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = instagram
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = instagram }
        })
        val singleton = com.squareup.picasso.Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        val loader = singleton.get(null)
        singleton.set(null, com.squareup.picasso.Picasso.Builder(app).addRequestHandler(object : com.squareup.picasso.RequestHandler() {
            override fun canHandleRequest(data: com.squareup.picasso.Request) = data.uri?.host == "learn.example"
            override fun load(request: com.squareup.picasso.Request, networkPolicy: Int) = com.squareup.picasso.RequestHandler.Result(
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888), com.squareup.picasso.Picasso.LoadedFrom.NETWORK)
        }).build())
        try {
            shadowOf(app).clearNextStartedActivities()
            tap()
            var started: android.content.Intent? = null
            AppStart.settle { started = shadowOf(app).nextStartedActivity; started != null }
            return started ?: error("nothing shared; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            singleton.set(null, loader)
            shadowOf(app.packageManager).deletePackage(instagram)
        }
    }

    /** The share to Instagram that [sharedToInstagram] returned carries a picture. */
    fun assertSharesAnImage(chooser: android.content.Intent) {
        val share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_SEND, share.action)
        org.junit.Assert.assertEquals("com.instagram.android", share.`package`)
        org.junit.Assert.assertTrue(share.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)
    }
}
