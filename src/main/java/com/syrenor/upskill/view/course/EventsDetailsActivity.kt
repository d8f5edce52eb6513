package com.syrenor.upskill.view.course

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.assignment.LongClickBlocker
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.feed.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import data.callAPI
import app.databinding.AbstractDetailBinding
import app.course.detail.EventDetailsResultHandler
import app.course.detail.EventDetailsStateHandler
import app.course.detail.EventsDetailsHiltBase
import app.observers.ClickHandler2
import app.observers.ViewClickHandler
import app.feed.data.getEventDetails
import app.util.CommonUtils
import app.util.PreferencesHelper

@AndroidEntryPoint
class EventsDetailsActivity : EventsDetailsHiltBase() {
    companion object {
        const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }

    var binding: AbstractDetailBinding? = null
    /**
     * Decides which dispatcher clickEvent uses; it stays false until something sets it.
     */
    var isLoaded: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var event: Event
    var fromTodo: Boolean = false
    private var isFromPushEvent: Boolean = false
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    val viewModel: FeedViewModel by viewModels()
    var todoId: String = ""

    /**
     * The two views are always shown opposite each other: titleText for content, captionText while
     * loading.
     */
    fun showContentView() {
        binding?.titleText?.visibility = View.VISIBLE
        binding?.captionText?.visibility = View.GONE
    }
    fun showLoadingView() {
        binding?.titleText?.visibility = View.GONE
        binding?.captionText?.visibility = View.VISIBLE
    }

    /**
     * Title and caption both route here: a registered user (isLoaded) cancels the registration,
     * anyone else registers.
     */
    fun clickEvent(event: Event) {
        // Without a binding there is no view to pass to a dispatcher, so the click is dropped.
        val view = binding?.root ?: return
        if (isLoaded) {
            app.coursedetail.ClickDispatcher(13, event, this).onClick(view)
        } else {
            app.course.adapter.ClickDispatcher(10, event, this).onClick(view)
        }
    }

    /** A tag chip opens the topic page of its tag. */
    fun onTagClicked(chip: Chip) {
        app.coursedetail.ClickDispatcher(chip, this).onClick(chip)
    }

    /**
     * Only leaf TextView and USTextView instances lose selection; containers just pass the call
     * down to each child.
     */
    fun disableTextCopy(view: View?) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                disableTextCopy(view.getChildAt(i))
            }
        } else if (view is TextView) {
            view.setTextIsSelectable(false)
        } else if (view is USTextView) {
            view.setTextIsSelectable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_events_details)
        val rootView = findViewById<View>(R.id.root_relative_layout)
        CommonUtils.setupWindowInsets(this, rootView)


        // getStringExtra returns null when the extra is absent; then no details request is made
        // and the result handler never runs.
        val eventId = intent.getStringExtra("eventId")
        // An empty default lets the isNotEmpty check below also cover a missing extra.
        todoId = intent?.getStringExtra("todoId") ?: ""
        isFromPushEvent = intent.getBooleanExtra("isFromPushEvent", false)

        fromTodo = intent.getBooleanExtra("fromTodo", false);

        // With this activity as owner, results arrive only while it is at least started, and the
        // observer is removed on destroy.
        if (eventId != null) {
            callAPI { viewModel.repository.getEventDetails(eventId) }.observe(this, FunctionObserver (EventDetailsResultHandler(
                this
            )))
        }

        if (isFromPushEvent) {
            if(todoId.isNotEmpty()) {
                viewModel.loadTodoDetails(todoId).observe(this, FunctionObserver (
                        EventDetailsStateHandler(this)))
            }

        }

        binding?.deleteItem?.nameText?.setOnClickListener(ViewClickHandler(this, 19))
        binding?.deleteItem?.detailLayout?.setOnClickListener(ClickHandler2(this, 29))

        val baseUrl = PreferencesHelper.getString("web_url", "")
        val universalLink = intent.getStringExtra("universal_link")

        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            this@EventsDetailsActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            disableTextCopy(binding?.root)
        }

        // The recursive pass above only changes TextView instances, so the page inside the
        // descriptionText web view needs its own handling here.
        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            // Turns off text selection inside the web content
            binding?.descriptionText?.apply {
                // Blocking the long press stops the gesture that would start a selection.
                setOnLongClickListener(LongClickBlocker(2))
                isLongClickable = false
                // javascript: URLs run only when JavaScript is enabled; each of the four loads
                // below sets a different vendor-prefixed or standard user-select property, so more
                // browser engines honor it.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                loadUrl("javascript:document.body.style.MozUserSelect='none';")
                loadUrl("javascript:document.body.style.msUserSelect='none';")
                loadUrl("javascript:document.body.style.userSelect='none';")
            }
        }
    }

}
