/*
 * Screen showing one announcement's details. It inflates the video content layout and applies
 * window insets. When the launching intent carries an "id" extra, it fetches that announcement's
 * detail preview through the view model's repository and passes the result to
 * AnnouncementDetailHandler. Taps on the close button, name and detail area go to click handler
 * objects created with numeric codes. Any assigned player is paused when the activity is paused.
 */
package com.syrenor.upskill.view.announcements.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import R.AnnouncementDetailHandler
import R.AnnouncementsActivityBase
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.R
import com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementViewModel
import dagger.hilt.android.AndroidEntryPoint
import data.performGetOperation
import app.databinding.VideoContentBaseBinding
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.observers.ViewClickHandler
import app.util.CommonUtils
import app.util.PreferencesHelper
import util.loadCircle

@AndroidEntryPoint
class AnnouncementsActivity : AnnouncementsActivityBase() {
    lateinit var binding: VideoContentBaseBinding
    private lateinit var viewModel: AnnouncementViewModel
    var player: SimpleExoPlayer? = null

    companion object {
        const val NO_POSITION = 0

        /**
         * Fills the action bar header with the badge icon, the announcements subtitle, the details
         * title and the avatar, loaded as a circle from the stored "image" preference.
         */
        fun bindProfileHeader(announcementsActivity: AnnouncementsActivity) {
            announcementsActivity.binding.actionBarInclude.badgeImage.setImageResource(R.drawable.ic_podium_black)
            announcementsActivity.binding.actionBarInclude?.subtitleText?.setText(announcementsActivity.getString(
                R.string.label_announcements))
            announcementsActivity.binding.actionBarInclude?.titleText?.setText(announcementsActivity.getString(R.string.label_details))
            announcementsActivity.binding.actionBarInclude?.avatarImage?.let {
                loadCircle(it, PreferencesHelper.getString("image", ""))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.video_content_base)
        CommonUtils.setupWindowInsets(this, binding.main)
        // The view model must be created before init runs, because init reads its repository.
        viewModel = ViewModelProvider(this).get(AnnouncementViewModel::class.java)
        init()
    }

    fun init() {
        val clickHandler = ClickHandler(this, 7)
        binding.closeButton.setOnClickListener(clickHandler)
        // Without an "id" extra no request is made, and the screen keeps its initial content.
        val announcementId = intent.getStringExtra("id")
        announcementId?.let { id ->
            val repository = viewModel.repository
            // The observation is bound to this activity's lifecycle, so results are delivered only
            // while it is active and stop once it is destroyed.
            performGetOperation { repository.getAnnouncementDetailPreview(id) }
                .observe(this, Observer(AnnouncementDetailHandler(this)))
        }

        binding.actionBarInclude.nameText.setOnClickListener(ViewClickHandler(this, 7))
        binding.actionBarInclude.detailLayout.setOnClickListener(ClickHandler2(this, 11))
    }

    override fun onPause() {
        super.onPause()
        // The player is not assigned in this class; if it is still null, nothing happens on pause.
        player?.pause()
    }
}
