/*
 * Shows a title card screen built from its launch intent. onCreate inflates the binding, applies
 * window insets to the root view, copies the url, certificate image URL, display name and
 * certificate ID extras into public fields, and wires click handlers to the content layout and the
 * title text, each given this activity and a numeric code. The content layout is made visible only
 * when a url extra is present.
 */
package com.syrenor.upskill.view.learningPath.viewModel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrenor.upskill.R
import app.databinding.TitleCardBinding
import app.observers.ClickHandler2
import app.observers.ViewClickHandler
import app.util.CommonUtils

class LearningPathCompletionActivity : AppCompatActivity() {

    private lateinit var binding: TitleCardBinding

    /**
     * Set from the url extra in onCreate; stays null when the intent has no extras or no such key.
     */
    var url: String? = null
    var certificateImageUrl: String? = null
    var displayName: String? = null
    var certificateId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TitleCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // R.id.main must exist in the layout just set, or findViewById returns null for the insets
        // call.
        val rootView = findViewById<View>(R.id.main)
        CommonUtils.setupWindowInsets(this, rootView)

        // Get intent extras
        url = intent?.extras?.getString("url")
        certificateImageUrl = intent?.extras?.getString("certificateImageUrl")
        val extension = intent?.extras?.getString("extension")
        displayName = intent?.extras?.getString("dispName")
        val is_downloadable = intent?.extras?.getBoolean("is_downloadable")
        val isCertificate = intent?.extras?.getBoolean("isCertificate")
        certificateId = intent?.extras?.getString("certificateID")

        // With no url, the content layout keeps whatever visibility the layout file gives it.
        if (url != null) {
            binding?.contentLayout?.visibility = View.VISIBLE
        }

        binding?.contentLayout?.setOnClickListener(
            ViewClickHandler(
                this,
                9
            )
        )


        binding.titleText.setOnClickListener(
            ClickHandler2(
                this,
                15
            )
        )
    }



    companion object {
        const val DEFAULT_CODE = 0
    }
}
