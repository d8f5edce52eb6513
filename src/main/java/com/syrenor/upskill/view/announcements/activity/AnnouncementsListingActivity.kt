package com.syrenor.upskill.view.announcements.activity

import android.os.Bundle
import R.AnnouncementsListingActivityBase
import R.AnnouncementsTabListener
import announcements.listing.AnnouncementListingFragment
import app.databinding.ToolbarTabsBinding
import app.observers.ViewClickHandler
import app.util.CommonUtils
import com.syrenor.upskill.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The announcement list opened from Home's bell: tabs All and Unread, each showing an
 * AnnouncementListingFragment ("unread" argument "" or "unread"). The Unread tab carries the
 * unseen count Home passes as UNSEEN_COUNT.
 */
@AndroidEntryPoint
class AnnouncementsListingActivity : AnnouncementsListingActivityBase() {
    private lateinit var binding: ToolbarTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setupWindowInsets(this, binding.root)

        val unseenCount = intent.getIntExtra("UNSEEN_COUNT", 0)
        binding.imageView.setOnClickListener(ViewClickHandler(this, 8))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.all)))
        val unreadLabel = getString(R.string.unread)
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(if (unseenCount > 0) "$unreadLabel ($unseenCount)" else unreadLabel)
        )
        binding.tabLayout.addOnTabSelectedListener(AnnouncementsTabListener(this))
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState == null) {
            showAnnouncementsFragment("")
        }
    }

    /** Shows the list for one tab: "" for all announcements, "unread" for the unopened ones. */
    fun showAnnouncementsFragment(type: String) {
        val fragment = AnnouncementListingFragment()
        fragment.arguments = Bundle().apply { putString("unread", type) }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "AnnouncementListingFragment")
            .commit()
    }
}
