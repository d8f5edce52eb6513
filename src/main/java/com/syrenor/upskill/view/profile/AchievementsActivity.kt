/*
 * Shows a user's badges or certificates in a RecyclerView, under a title taken from the "name"
 * extra. onCreate reads the "type" extra, which decides whether the badge LiveData for a badgeID
 * or the certificates LiveData is observed. Results go to observer classes that are given this
 * activity. setupAdapter places a list of Achievement items on screen. The clickable header views
 * are wired to handler classes that get the activity and an int kind, and the right panel's
 * visibility comes from CommonUtils.
 */
package com.syrenor.upskill.view.profile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.achievement.AchievementAdapter
import app.databinding.ListScreenBinding5
import app.hilt.entrypoints.AchievementsActivityComponentBase
import app.hilt.entrypoints.AchievementsClickListener
import app.hilt.entrypoints.AchievementsStateObserver
import app.hilt.entrypoints.AchievementsStateResultHandler
import app.hilt.entrypoints.ProfileUpdateCallback
import app.observers.ClickHandler
import app.observers.ViewClickHandler
import app.util.CommonUtils
import app.util.LinkedinShareHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Achievement
import com.syrenor.upskill.view.profile.viewmodel.AchievementViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AchievementsActivity : AchievementsActivityComponentBase() {
    var binding: ListScreenBinding5? = null
    /**
     * This holds the "type" extra; it picks the data source in onCreate and is passed to each new
     * AchievementAdapter.
     */
    var achievementType: String? = null
    var achievementName: String? = null
    var achievementId: String? = null
    var linkedinShareHelper: LinkedinShareHelper? = null
    var adapter: AchievementAdapter? = null
    val viewModel: AchievementViewModel by viewModels()
    val uriMap: HashMap<String, Uri> = HashMap()

    /** Shows progress while an achievement's image is fetched for sharing (ClickHandler kind 14). */
    fun loadAchievementUri() = showLoading()

    /** Ends that progress once the image is saved (ArgumentDispatchLambda kind 1). */
    fun refreshAchievements() = dismissLoading()

    /**
     * Each call builds a new adapter and layout manager instead of updating the old ones; the
     * adapter's list ends up holding exactly the achieved items, and an empty list gives an empty
     * screen.
     */
    fun setupAdapter(achieved: ArrayList<Achievement>) {
        adapter = AchievementAdapter(achievementType, ProfileUpdateCallback(this))
        adapter!!.achievements.clear()
        adapter!!.achievements.addAll(achieved)
        adapter!!.notifyDataSetChanged()
        binding?.recyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(applicationContext)
            it.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_achievements_list)
        val container = findViewById<View>(R.id.list_layout)
        CommonUtils.setupWindowInsets(this, container)
        // Reading the delegated property forces the lazy viewModels delegate to create the view
        // model.
        if (binding != null) {
            // Accessing the view model creates it
            viewModel
        }
        achievementType = intent?.extras?.getString("type")
        binding?.titleText?.text = intent?.extras?.getString("name")

        // The false argument is ignoreCase, so the comparison is case-sensitive: "badge" matches
        // and "Badge" does not. A null type yields false and falls through to certificates.
        if (achievementType.equals("badge", false)){
            val badgeId=intent?.extras?.getString("badgeID")
            // For a badge type without a badgeID, nothing is observed and the list stays empty.
            if (badgeId != null) {
                viewModel.getBadges(badgeId).observe(this,
                    Observer(
                        AchievementsStateObserver(this)
                    )
                )
            }
        }else{
            // Every type other than an exact "badge", null included, loads certificates.
            this.viewModel.certificates().observe(
                this,
                Observer(
                    AchievementsStateResultHandler(
                        this
                    )
                )
            )
        }
        binding?.imageView?.setOnClickListener(AchievementsClickListener(this,0))
        binding?.includedLayout?.leftPanel?.setOnClickListener(ClickHandler(this, 14))

        binding?.includedLayout?.rightPanel?.setOnClickListener(ViewClickHandler(this, 13))
        binding?.includedLayout?.arrowIcon
            ?.setOnClickListener(
                AchievementsClickListener(this,1)
            )
        // The right panel always gets a click handler, but whether it is visible is decided
        // separately by CommonUtils.getLinkedinVisibility.
        binding?.includedLayout?.rightPanel?.visibility = CommonUtils.getLinkedinVisibility()
    }
}
