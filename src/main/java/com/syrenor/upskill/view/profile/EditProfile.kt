/*
 * Lets the user edit the profile passed in as the "user" extra. onCreate binds ProfileVM to the
 * layout and pushes the profile into it with updateProfile. It builds an ExpertiseTagAdapter over
 * all the profile's expertise tags for the skills list, and text typed in emailInput goes to
 * ProfileSearchWatcher together with that same adapter. Three LiveData fields of the view model
 * are observed by observer classes that are handed this activity.
 */
package com.syrenor.upskill.view.profile

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.achievement.ExpertiseTagAdapter
import app.databinding.ProfileBinding
import app.hilt.entrypoints.EditProfileComponentBase
import app.hilt.entrypoints.EditProfileObserver
import app.hilt.entrypoints.ProfileSearchWatcher
import app.hilt.entrypoints.ProfileTouchListener
import app.observers.LiveDataCallback
import app.observers.ResultObserver
import app.observers.ScreenObserver
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.UserProfile
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * Profile activity in which user updates profile data
 */

@AndroidEntryPoint
class EditProfile : EditProfileComponentBase() {
    var binding: ProfileBinding? = null

    var userProfile: UserProfile? = null
    val profileViewModel: ProfileVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        val container = findViewById<View>(R.id.list_layout)
        CommonUtils.setupWindowInsets(this, container)
        binding?.setViewModel(profileViewModel)

        // The cast to a nullable type means a missing extra yields null instead of failing, and
        // updateProfile then receives null.
        userProfile = intent.extras?.getSerializable("user") as UserProfile?
        profileViewModel.updateProfile(userProfile, true)
        // The adapter is null when the profile or its tag list is null; the skills list and the
        // watcher then both get null.
        val addTagAdapter = userProfile?.expertiseTagsAll?.let {
            ExpertiseTagAdapter(
                it, LiveDataCallback(this, 6)
            )
        }

        // ScrollingMovementMethod lets the field scroll text that is longer than its visible area.
        binding?.nameInput?.movementMethod = ScrollingMovementMethod()
        // Comparing with == true treats a null profile or a null flag as false, so the container
        // stays visible in those cases.
        if (userProfile?.kekaEnabled == true) {
            binding?.container?.visibility = View.GONE
        }

        binding?.nameInput?.setOnTouchListener(ProfileTouchListener())
        binding?.skillsList?.let {
            it.layoutManager =
                LinearLayoutManager(applicationContext)
            it.adapter = addTagAdapter
        }
        binding?.emailInput?.addTextChangedListener(
            ProfileSearchWatcher(this, addTagAdapter)
        )

        // Observation starts only after the profile has been pushed into the view model, so the
        // first values delivered already reflect it.
        profileViewModel.enabledLiveData.observe(
            this,
            EditProfileObserver(this,0))
        profileViewModel.descriptionLiveData.observe(this,
            ScreenObserver(this,6))
        profileViewModel.editableLiveData.observe(
            this,
            ResultObserver(this,6))
    }
}
