/*
 * Shows a book's pages in a pager, loading its content by the "bookId" extra through callAPI and
 * feeding the result to BookContentLoader. Two boolean preferences can block screenshots and text
 * selection before any content loads. The activity registers on the default EventBus in onStart
 * and unregisters in onDestroy. It posts BookPageChangedEvent on each pause and BookClosedEvent
 * once destroyed. Its two subscribers handle SecondaryBook and BooksDetailsData events by posting
 * runnables to the main looper, and the SecondaryBook handler first moves currentPage to the
 * matching entry.
 */
package com.syrenor.upskill.view.book.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.observers.ClickHandler2
import app.observers.ViewClickHandler
import app.assignment.ActionRunnable
import app.book.BookActivityComponentBase
import app.book.BookClickListener
import app.book.BookContentLoader
import app.book.BookModeRunnable
import app.book.BookPageChangeListener
import app.book.data.BookRepositoryPreviewFetcher
import app.book.data.BookPageChangedEvent
import app.book.data.BookClosedEvent
import app.book2.BookContentAdapter
import app.data.callAPI
import app.databinding.PagerBinding
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.BookContentDetail
import com.syrenor.upskill.model.BooksDetailsData
import com.syrenor.upskill.model.SecondaryBook
import com.syrenor.upskill.view.book.viewModel.BookPreviewVM
import com.syrenor.upskill.view.custom.USTextView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class BookActivity : BookActivityComponentBase() {

    var contentDetails: ArrayList<BookContentDetail>? = null
    lateinit var bookPagerAdapter: BookContentAdapter
    /**
     * This is an index into contentDetails, updated by the SecondaryBook subscriber.
     */
    var currentPage = 0
    var booksDetails: BooksDetailsData? = null


    /**
     * Walks the view tree depth first: groups recurse into each child, and leaf text views are
     * made non-selectable.
     */
    private fun disableTextCopy(v: View?) {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val child = v.getChildAt(i)
                disableTextCopy(child)
            }
        } else if (v is TextView) {
            v.setTextIsSelectable(false)
        } else if (v is USTextView) {
            v.setTextIsSelectable(false)
        }
    }

    lateinit var binding: PagerBinding

    private val viewModel: BookPreviewVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pager)
        val rootView = findViewById<View>(R.id.parent)
        CommonUtils.setupWindowInsets(this, rootView)
        //used for hide screenshot of pages
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            // FLAG_SECURE keeps the window's content out of screenshots and screen recordings for
            // the whole life of this window.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        //used for disable copy paste of text
        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            // This runs once, on the views that exist at this point; views inflated later are not
            // visited.
            disableTextCopy(binding.root)
        }

        binding.imageOne.setOnClickListener(
            BookClickListener(
                this,
                0
            )
        )
        val bookId = intent.getStringExtra("bookId")
        if(bookId!=null){
            // The fetcher is invoked inside callAPI, and the result is observed with this
            // activity's lifecycle, so updates arrive only while it is started.
            val content = callAPI { BookRepositoryPreviewFetcher(viewModel.repository, bookId)() }
            content.observe(this, BookContentLoader(this))
        }

        binding.imageTwo.setOnClickListener(
            ViewClickHandler(
                this,
                14
            )
        )

        val refreshedTitle = intent.getStringExtra("title")
        binding.titleText.text = refreshedTitle

        //this registry is used for page viewing if user want to change manually
        binding.viewPager.registerOnPageChangeCallback(BookPageChangeListener(this))

        binding.layoutTwo.setOnClickListener(ClickHandler2(this,
            19
        ))

        binding.layoutThree.setOnClickListener(
            BookClickListener(
                this,
                1
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart, and the isRegistered check there prevents a second
        // registration when onStart runs again after a stop.
        EventBus.getDefault().unregister(this)
        // The event is posted after unregistering, so this activity does not receive its own
        // closing event.
        EventBus.getDefault().post(BookClosedEvent())
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(BookPageChangedEvent())
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }



    @Subscribe
    fun onReceive(secondaryBook: SecondaryBook) {
        // When several entries match, the last one wins; when none match or the list is null,
        // currentPage keeps its previous value.
        contentDetails?.forEachIndexed { index, item ->
            if (item.bookStructureSecondaryID == secondaryBook.bookStructureSecondaryID) {
                currentPage = index
            }
        }
        // A zero delay still defers the runnable to the main thread, after this handler returns,
        // even when the event was posted from another thread.
        Handler(Looper.getMainLooper()).postDelayed(
            BookModeRunnable(
                this,
                0
            ), 0
        )
    }

    @Subscribe
    fun onReceive(booksDetailsData: BooksDetailsData) {
        // The event's contents are ignored; it only schedules the runnable on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            ActionRunnable(
                this,
                3
            ), 0
        )
    }
}
