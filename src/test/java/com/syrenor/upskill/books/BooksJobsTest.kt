package com.syrenor.upskill.books

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BrowseFragment
import app.book.fragment.BookFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.model.SecondaryBook
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.book.activity.BookUnAvailableActivity
import com.syrenor.upskill.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Books: browse the books from Home's Browse tab and open one. */
@RunWith(RobolectricTestRunner::class)
class BooksJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }

        /** The stand-in backend's books (its seed). */
        fun seededBooks(): List<JsonObject> =
            BooksJobsTest::class.java.getResourceAsStream("/backend/books.json")!!.reader().use {
                JsonParser.parseReader(it).asJsonObject.getAsJsonArray("books").map { b -> b.asJsonObject }
            }

        fun <T : View> find(type: Class<T>, root: View): List<T> = when {
            type.isInstance(root) -> listOf(type.cast(root))
            root is ViewGroup -> (0 until root.childCount).flatMap { find(type, root.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets the backend answer and the screen lay out its frames (the clock moves on with each wait). */
    private fun settle(until: () -> Boolean = { false }) = AppStart.settle {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        until()
    }

    /** Home, opening on Browse → the Books tab; returns the books fragment once its list is in. */
    private fun openBooksTab(): BookFragment {
        // Home opens on Browse, as a "new courses" push leaves the preferences.
        app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).edit().putInt("show_browse_courses", 1).commit()
        val home = AppStart.toHome().get() as HomeActivity
        settle { home.supportFragmentManager.findFragmentByTag("BrowseFragment")?.view != null }
        val browse = home.supportFragmentManager.findFragmentByTag("BrowseFragment") as BrowseFragment
        find(TabLayout::class.java, browse.requireView()).single().getTabAt(5)!!.select()
        settle { browse.childFragmentManager.findFragmentByTag("BookFragment")?.view != null }
        val books = browse.childFragmentManager.findFragmentByTag("BookFragment") as BookFragment
        settle { (books.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 && books.binding!!.recyclerView.childCount > 0 }
        return books
    }

    /** Builds the book screen from the app's intent and waits for its pages. */
    private fun openBook(intent: android.content.Intent): BookActivity {
        val book = Robolectric.buildActivity(BookActivity::class.java, intent).setup().get()
        settle { book.contentDetails != null && book.binding.viewPager.adapter != null }
        return book
    }

    /** The seeded book listed first (newest, not archived). */
    private fun firstBook(): JsonObject = seededBooks().filter { !(it.get("is_archived")?.asBoolean ?: false) }
        .maxByOrNull { it.get("published").asString }!!

    /** What the pager's page at [position] shows, once it is laid out. */
    private fun pageTexts(book: BookActivity, position: Int): List<String> {
        val pages = book.binding.viewPager.getChildAt(0) as RecyclerView
        settle { pages.findViewHolderForAdapterPosition(position) != null }
        return Screen.texts(pages.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun browseBooksListsUnarchivedBooksNewestFirstAndOpensTheTappedOne() {
        val books = openBooksTab()
        val expected = seededBooks().filter { !(it.get("is_archived")?.asBoolean ?: false) }
            .sortedByDescending { it.get("published").asString }
        val list = books.binding!!.recyclerView
        assertEquals(expected.map { it.get("name").asString }, books.bookAdapter.snapshot().items.map { it.name })
        assertTrue(Screen.texts(list.getChildAt(0)).containsAll(listOf(expected[0].get("name").asString,
            expected[0].getAsJsonObject("category").get("name").asString, expected[0].getAsJsonObject("book_level").get("name").asString)))

        // Tap the first card: it is available, so the book opens with its id and title.
        list.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BookActivity::class.java.name, intent.component!!.className)
        val first = expected.first()
        assertEquals(first.get("id").asString, intent.getStringExtra("bookId"))

        // The book screen reads the preview: a description page, then each unit and its pages.
        val book = openBook(intent)
        val units = first.getAsJsonArray("structure").map { it.asJsonObject }
        val pages = 1 + units.size + units.sumOf { it.getAsJsonArray("secondaries")?.size() ?: 0 }
        assertEquals(pages, book.binding.viewPager.adapter!!.itemCount)
        assertEquals(first.get("name").asString, book.binding.titleText.text.toString())
        assertEquals(listOf("description", "unit", "content", "content", "unit", "content"),
            book.contentDetails!!.map { it.type })
    }

    @Test
    fun aBookKeptForOtherUsersIsListedLockedAndTappingItOnlySaysSo() {
        val books = openBooksTab()
        // The seed keeps this book for other users only: the list shows it, locked.
        val kept = seededBooks().single { it.has("for_users") }
        val items = books.bookAdapter.snapshot().items
        val position = items.indexOfFirst { it.id == kept.get("id").asString }
        assertEquals(false, items[position].isAvailable)
        assertTrue(items.filter { it.id != kept.get("id").asString }.all { it.isAvailable == true })

        val list = books.binding!!.recyclerView
        val card = Learner.shownRow(list, position)
        shadowOf(app).clearNextStartedActivities()
        Learner.inView(card.itemView).performClick()
        settle { ShadowToast.getLatestToast() != null }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(com.syrenor.upskill.R.string.book_locked), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun readABookTurnsPagesJumpsToASyncedPageAndShowsItsInfoSheet() {
        val books = openBooksTab()
        books.binding!!.recyclerView.getChildAt(0).performClick()
        val book = openBook(shadowOf(app).nextStartedActivity)
        val first = firstBook()
        val units = first.getAsJsonArray("structure").map { it.asJsonObject }
        // What each page is headed with: the book, then each unit's name followed by its pages' names.
        val headings = listOf(first.get("name").asString) + units.flatMap { u ->
            listOf(u.get("name").asString) + u.getAsJsonArray("secondaries").map {
                it.asJsonObject.getAsJsonObject("book_content").get("name").asString }
        }
        val pager = book.binding.viewPager
        assertEquals(0, pager.currentItem)
        assertEquals(View.VISIBLE, book.binding.layoutTwo.visibility)
        assertEquals(View.GONE, book.binding.layoutThree.visibility)
        assertTrue(pageTexts(book, 0).contains(headings[0]))

        // "Next" turns to the following page: the first unit.
        book.binding.layoutTwo.performClick()
        settle { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        assertEquals(1, book.currentPage)
        assertEquals(View.VISIBLE, book.binding.layoutThree.visibility)
        assertTrue(pageTexts(book, 1).contains(headings[1]))

        // "Back" steps back to the first page.
        book.binding.layoutThree.performClick()
        settle { pager.currentItem == 0 }
        assertEquals(0, pager.currentItem)
        assertEquals(View.GONE, book.binding.layoutThree.visibility)

        // A page posted over the EventBus (page sync) opens that page of the book.
        val synced = units[0].getAsJsonArray("secondaries")[0].asJsonObject
        EventBus.getDefault().post(SecondaryBook(synced.get("book_structure_secondary_id").asInt, null, null, null))
        settle { pager.currentItem == 2 }
        assertEquals(2, pager.currentItem)
        assertTrue(pageTexts(book, 2).contains(synced.getAsJsonObject("book_content").get("name").asString))

        // The info sheet lists the book's name and its units.
        book.binding.imageTwo.performClick()
        settle { book.supportFragmentManager.findFragmentByTag("bottomSheet")?.view != null }
        val sheet = book.supportFragmentManager.findFragmentByTag("bottomSheet") as app.book.fragment.BookDetailsDialog
        assertTrue(Screen.texts(sheet.requireView()).contains(first.get("name").asString))
        assertEquals(units.size, find(RecyclerView::class.java, sheet.requireView()).first().adapter!!.itemCount)
    }

    /** "Next" turns a page at each tap, from the cover, a unit's page and a content page alike. */
    @Test
    fun nextTurnsAPageAtEachTap() {
        val books = openBooksTab()
        books.binding!!.recyclerView.getChildAt(0).performClick()
        val book = openBook(shadowOf(app).nextStartedActivity)
        val pager = book.binding.viewPager
        for (page in 1..3) {
            book.binding.layoutTwo.performClick()
            settle { pager.currentItem == page }
            assertEquals(page, pager.currentItem)
            assertEquals(page, book.currentPage)
        }
    }

    /** System bars of 24 and 48 pixels pad the screen's root by as much at top and bottom. */
    private fun assertKeepsClearOfTheSystemBars(root: android.view.View) {
        val bars = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        ViewCompat.dispatchApplyWindowInsets(root, bars)
        assertEquals(24, root.paddingTop)
        assertEquals(48, root.paddingBottom)
    }

    @Test
    fun theBookUnavailableScreenKeepsClearOfTheSystemBars() {
        // The intent the app builds when a book answers 422.
        val intent = android.content.Intent(app, BookUnAvailableActivity::class.java).putExtra("responseCode", 422)
        val screen = Robolectric.buildActivity(BookUnAvailableActivity::class.java, intent).setup().get()
        assertKeepsClearOfTheSystemBars(screen.binding.root)
    }

    @Test
    fun theBookScreenKeepsClearOfTheSystemBars() {
        val books = openBooksTab()
        books.binding!!.recyclerView.getChildAt(0).performClick()
        val book = openBook(shadowOf(app).nextStartedActivity)
        assertKeepsClearOfTheSystemBars(book.binding.root)
    }

    @Test
    fun theBooksFilterListsOnlyTheChosenCategorysBooks() {
        val books = openBooksTab()
        val home = books.requireActivity() as HomeActivity
        // Home's filter button on the Books tab opens the books filter sheet.
        home.binding!!.backButton.performClick()
        var sheet: app.base.fragment.FilterDialog? = null
        settle {
            sheet = home.supportFragmentManager.fragments.filterIsInstance<app.base.fragment.FilterDialog>().firstOrNull()
            (sheet?.binding?.rvCategories?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(app.getString(com.syrenor.upskill.R.string.books), sheet!!.binding!!.tvTitle.text.toString())
        val rv = sheet!!.binding!!.rvCategories
        val category = firstBook().getAsJsonObject("category")
        val row = (0 until rv.adapter!!.itemCount).asSequence().map { Learner.shownRow(rv, it).itemView }.first { category.get("name").asString in Screen.texts(it) }
        Learner.inView(androidx.databinding.DataBindingUtil.getBinding<app.databinding.CheckableItemBinding>(row)!!.checkBox).performClick()
        Learner.inView(sheet!!.binding!!.btnDone).performClick()

        // The list is read again with the category: only the listed books of that category.
        val expected = seededBooks().filter { !(it.get("is_archived")?.asBoolean ?: false) &&
            it.getAsJsonObject("category").get("id").asInt == category.get("id").asInt }
            .sortedByDescending { it.get("published").asString }.map { it.get("name").asString }
        var shown: List<String?> = emptyList()
        settle {
            shown = books.bookAdapter.snapshot().items.map { it.name }
            shown == expected
        }
        assertEquals(expected, shown)
        assertTrue(expected.size < seededBooks().count { !(it.get("is_archived")?.asBoolean ?: false) })
    }
}
