/*
 * Displays a swipeable set of images taken from the launching intent. onCreate reads the URL list
 * and starting index and feeds the list to a SnippetAdapter on a ViewPager2. It then draws a
 * one-based "n / total" caption and a row of dots. A page-change callback redraws both from the
 * zero-based page position on every swipe, so they follow the pager. A stored preference can block
 * screenshots, and the close button goes through a ClickDispatcher with code 13.
 */
package com.syrenor.upskill.view.feed.snippets

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.viewpager2.widget.ViewPager2
import app.auth.BaseActivity
import com.syrenor.upskill.R
import app.databinding.ImageSliderBinding
import app.listeners2.ClickDispatcher
import app.feed.snippets.SnippetAdapter
import app.util.CommonUtils
import app.util.PreferencesHelper

class SnippetImgDetailActivity : BaseActivity("SnippetImgDetailActivity")  {
    lateinit var binding: ImageSliderBinding

    companion object {
        private const val DEFAULT_POSITION = 0

        // Dedicated function to update the page indicator text at the bottom
        private fun updatePageIndicator(pageIndicator: TextView, currentPosition: Int, totalItems: Int) {
            // currentPosition is already one-based: page index 0 of 3 shows "1 / 3".
            pageIndicator.text = "${currentPosition} / ${totalItems}"
            // Show/hide based on whether there are multiple items
            if (totalItems == 1) {
                pageIndicator.visibility = View.GONE
            } else {
                pageIndicator.visibility = View.VISIBLE
            }
        }

        // Shows dots at the bottom to indicate how many slides there are
        private fun renderDots(dotsLayout: LinearLayout, size: Int, selected: Int) {
            // Dots are rebuilt from scratch on each call, so clearing first stops them piling up
            // across swipes.
            dotsLayout.removeAllViews()
            for (i in 0 until size) {
                val dot = ImageView(dotsLayout.context)
                dot.setImageResource(
                    if (i == selected) R.drawable.dot_active else R.drawable.dot_inactive
                )
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixels, so the gap is 8 px on each side regardless of screen
                // density.
                layoutParams.setMargins(8, 0, 8, 0)
                dot.layoutParams = layoutParams
                dotsLayout.addView(dot)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding  = ImageSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setupWindowInsets(this, binding.root)


        val preferencesHelper = PreferencesHelper.preferences
        val securityScreenshot = preferencesHelper.getBoolean("prevent_screenshot_permission", false)
        if (securityScreenshot) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        val viewPager = binding.viewPager
        val pageIndicator = binding.captionText
        val dotsLayout = binding.dotsLayout
        val closeButton = binding.imageView

        closeButton.setOnClickListener(ClickDispatcher(this,13))



// 1. Get the list of images from the Intent
        val urls = intent.getStringArrayListExtra("images") ?: arrayListOf()
        // Both extras are optional: a missing list becomes empty and a missing position starts at
        // 0.
        val startPosition = intent.getIntExtra("position", DEFAULT_POSITION)

// 2. Set up the ViewPager with your adapter
        viewPager.adapter = SnippetAdapter(urls)
        // false jumps straight to the page with no scroll animation.
        viewPager.setCurrentItem(startPosition, false)

// 3. Set up the page indicator text and dots
        updatePageIndicator(pageIndicator, startPosition + 1, urls.size)
        renderDots(dotsLayout, urls.size, startPosition)
// 4. Listen for when the user swipes to a different image
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // position is zero-based; adding one matches the caption used at startup.
            override fun onPageSelected(position: Int) {
                updatePageIndicator(pageIndicator, position + 1, urls.size)
                renderDots(dotsLayout, urls.size, position)
            }
        })
    }
}
