/*
 * Shows an error screen chosen by the "responseCode" extra. Codes 400, 404 and 422 each set their
 * own badge and title, reuse the bad-request description, and load the stored "image" preference
 * into a circular avatar. Any other code, including the default of 0 when the extra is absent,
 * leaves the inflated layout unchanged. The name text and the detail layout each get a click
 * handler.
 */
package com.syrenor.upskill.view.book.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.RootBinding
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.loadCircle
import com.syrenor.upskill.R

class BookUnAvailableActivity : AppCompatActivity() {
    lateinit var binding: RootBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RootBinding.inflate(layoutInflater)
        // The binding's root has to be set as content before findViewById can find the parent view
        // used for the insets.
        setContentView(binding.root)
        val rootView = findViewById<View>(R.id.parent)
        CommonUtils.setupWindowInsets(this, rootView)

        binding.innerBinding.nameText.setOnClickListener(ClickHandler2(this, 20))

        binding.innerBinding.detailLayout.setOnClickListener(ClickHandler(this, 15))

        val responseCode = intent.getIntExtra("responseCode", 0)
        when (responseCode) {
            400 -> {

                binding.innerBinding.badgeImage.setImageResource(R.drawable.ic_bad_request)
                binding.innerBinding.titleText.text = getString(R.string.bad_request_title)
                binding.innerBinding.subtitleText.text = getString(R.string.bad_request_description)
                binding.innerBinding.avatarImage.loadCircle(
                    PreferencesHelper.getString(
                        "image", ""
                    )
                )
            }
            404 -> {
                binding.innerBinding.badgeImage.setImageResource(R.drawable.ic_not_found)
                binding.innerBinding.titleText.text = getString(R.string.not_found_title)
                // All three cases share the bad-request description; only the badge and the title
                // differ.
                binding.innerBinding.subtitleText.text = getString(R.string.bad_request_description)
                binding.innerBinding.avatarImage.loadCircle(
                    PreferencesHelper.getString(
                        "image", ""
                    )
                )
            }
            422 -> {
                binding.innerBinding.badgeImage.setImageResource(R.drawable.ic_unprocessable)
                binding.innerBinding.titleText.text = getString(R.string.Unprocessable_title)
                binding.innerBinding.subtitleText.text =
                    getString(R.string.bad_request_description)
                binding.innerBinding.avatarImage.loadCircle(
                    PreferencesHelper.getString(
                        "image", ""
                    )
                )
            }
        }
    }
}
