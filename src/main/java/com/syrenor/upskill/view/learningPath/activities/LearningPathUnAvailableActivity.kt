/*
 * Shows a notice screen chosen by the responseCode int extra. Each of the codes 400, 404 and 422
 * sets its own badge image and title string, with the same contact-us subtitle and the stored
 * profile image loaded as a circular avatar. Tapping the toolbar's name text or detail layout
 * closes the screen.
 */
package com.syrenor.upskill.view.learningPath.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrenor.upskill.R
import app.databinding.AbstractHeaderBinding
import app.util.CommonUtils
import app.util.PreferencesHelper
import util.loadCircle

class LearningPathUnAvailableActivity : AppCompatActivity() {

    lateinit var binding: AbstractHeaderBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = AbstractHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rootview = findViewById<View>(R.id.tabContent)
        CommonUtils.setupWindowInsets(this, rootview)
        binding.toolbar.nameText.setOnClickListener {
            finish()
        }
        binding.toolbar.detailLayout.setOnClickListener {
            finish()
        }
        // A missing extra reads as 0. That value, like any other unlisted code, matches no branch,
        // so the toolbar keeps what the layout defines.
        val responseCode = intent.getIntExtra("responseCode", 0)
        when (responseCode) {
            400 -> {
                binding.toolbar.badgeImage.setImageResource(R.drawable.im_im_im0401_default)
                binding.toolbar.titleText.text = getString(R.string.toast_subscriptionexpired)
                binding.toolbar.subtitleText.text = getString(R.string.contactus)
                // The avatar source is the value stored under "image" in PreferencesHelper.
                loadCircle(binding.toolbar.avatarImage, PreferencesHelper.getString("image", ""))
            }
            404 -> {
                binding.toolbar.badgeImage.setImageResource(R.drawable.im_im_im0404_default)
                binding.toolbar.titleText.text = getString(R.string.toast_imageerror)
                binding.toolbar.subtitleText.text = getString(R.string.contactus)
                loadCircle(binding.toolbar.avatarImage, PreferencesHelper.getString("image", ""))
            }
            422 -> {
                binding.toolbar.badgeImage.setImageResource(R.drawable.im_im_im0422_default)
                binding.toolbar.titleText.text = getString(R.string.toast_freeplanused)
                binding.toolbar.subtitleText.text = getString(R.string.contactus)
                loadCircle(binding.toolbar.avatarImage, PreferencesHelper.getString("image", ""))
            }
        }

    }
}
