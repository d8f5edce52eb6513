/*
 * Achievement screen that inflates its layout, starts a user-achievements request through the view
 * model's repository, and passes the result, the view model's loading state and icon taps to
 * shared observer and click-handler classes. Each of those classes is told which case to handle by
 * the number it is given.
 */
package com.syrenor.upskill.view.profile.fragment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.data.callAPI
import app.databinding.ListScreenBinding4
import app.observers.ResultObserver
import app.observers.ScreenObserver
import app.observers.ViewClickHandler
import com.syrenor.upskill.R
import com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileAchievementActivity : BaseActivity() {
    var binding: ListScreenBinding4? = null
    val viewModel: ProfileAchievementVM by viewModels()

    companion object {
        const val initialTab = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.profile_achievement)
        // The request result and the loading state are both observed with this activity as
        // lifecycle owner, so they stop reaching this screen once it is destroyed.
        callAPI { viewModel.repository.getUserAchievements() }.observe(this, ScreenObserver(this, 7))
        viewModel.loadingState.observe(this, ResultObserver(this, 7))
        binding?.iconImage?.setOnClickListener(ViewClickHandler(this, 16))
    }



}
