/*
 * Shows one snippet's detail screen. It reads the snippet id and a fromTodo flag from the
 * launching intent, and wires footer, cover and subtitle clicks to dispatchers chosen by small
 * integer codes. It loads the snippet through the shared FeedViewModel's repository and feeds the
 * result to a ScreenObserver. A stored preference can block screenshots, and on destroy the web
 * views and players in the layout are paused.
 */
package com.syrenor.upskill.view.feed.snippets

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.R
import com.syrenor.upskill.view.feed.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import data.callAPI
import app.databinding.ContentDetailBinding3
import app.feed.data.getSnippetDetails
import app.listeners2.ClickDispatcher
import app.observers.ScreenObserver
import snippets.LearningPathFragment
import app.feed.snippets.SnippetClickListener
import app.todo.ui.ClickDispatcher as TodoClickDispatcher
import app.util.CommonUtils
import app.util.PreferencesHelper

@AndroidEntryPoint
class SnippetDetailActivity : LearningPathFragment() {
    var snippetId: String = ""
    var todoId: String = ""
    var player: SimpleExoPlayer? = null
    var binding: ContentDetailBinding3? = null
    val viewModel: FeedViewModel by viewModels()
    var fromTodo:Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set here, before the insets call and the click wiring below look up
        // their views.
        binding = DataBindingUtil.setContentView(this@SnippetDetailActivity, R.layout.activity_snippet_detail)


        CommonUtils.setupWindowInsets(this, findViewById<View>(R.id.main))

        // Defaults to false when the extra is absent.
        fromTodo = intent.getBooleanExtra("fromTodo",false)


        binding?.footerBinding?.nameText?.setOnClickListener(SnippetClickListener(this, 0))
        binding?.footerBinding?.detailLayout?.setOnClickListener(ClickDispatcher(this,
            12))


        binding?.coverImage?.setOnClickListener(TodoClickDispatcher(this,
            4))



        PreferencesHelper.getString("web_url", "")

        // A missing extra becomes the text "null" through toString(). Kept on the property, which
        // the mark-as-done click sends.
        snippetId = intent.getStringExtra("snippetId").toString()

        // snippetId has to be assigned first, since the request reads it; the observer follows
        // this activity's lifecycle.
        callAPI { viewModel.repository.getSnippetDetails(snippetId) }
            .observe(this, ScreenObserver(this, 12))
        binding?.subtitleText?.setOnClickListener(SnippetClickListener(this, 1))

        val preferencesHelper = PreferencesHelper.preferences
        val securityScreenshot = preferencesHelper.getBoolean("prevent_screenshot_permission", false)
        if (securityScreenshot) {
            // FLAG_SECURE keeps the window out of screenshots and the recents preview; it is set
            // only when the stored flag is true.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every call is null-safe, so a missing binding or view is skipped; player is released
        // last.
        binding?.descriptionWeb?.onPause()
        binding?.youtubePlayer?.onPause()
        binding?.notesWeb?.onPause()
        binding?.videoPlayer?.onPause()
        player?.release()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
