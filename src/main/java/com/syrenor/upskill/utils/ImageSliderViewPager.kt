package com.syrenor.upskill.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.syrenor.upskill.R
import app.feed.snippets.MaterialSnippetBinder

/**
 * The image slider of feed cards, snippets and announcements: one page per item, swiped
 * sideways, with indicator dots and a "2/5" counter. Each page is bound by the caller's binder and
 * a tap on a page calls clickHandler(item, position).
 *
 * A page holds the image views the app's binders look up by id (each binder fills its own:
 * container, shimmer placeholder, image and overlay image), so any of them can bind it.
 */
class ImageSliderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val pager = ViewPager2(context)
    private val indicators = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }
    private val counter = TextView(context)

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicators, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        addView(counter, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val count = pager.adapter?.itemCount ?: 0
                updateIndicators(position, count)
                updateCounter(position, count)
            }
        })
    }

    /** Shows the items, the first one selected. */
    fun <T> setItems(items: List<T>, binder: (View, T) -> Unit, clickHandler: (T, Int) -> Unit) {
        pager.adapter = PageAdapter(items, binder, clickHandler)
        pager.setCurrentItem(0, false)
        updateIndicators(0, items.size)
        updateCounter(0, items.size)
    }

    /** One dot per page, the selected one opaque; no dots for a single page. */
    fun updateIndicators(position: Int, count: Int) {
        indicators.removeAllViews()
        indicators.visibility = if (count > 1) View.VISIBLE else View.GONE
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            dot.setBackgroundResource(android.R.drawable.radiobutton_off_background)
            dot.alpha = if (i == position) 1f else 0.4f
            indicators.addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
        }
    }

    /** "position/count", counted from 1; hidden for a single page. */
    fun updateCounter(position: Int, count: Int) {
        counter.visibility = if (count > 1) View.VISIBLE else View.GONE
        counter.text = "${position + 1}/$count"
    }

    private class PageAdapter<T>(
        val items: List<T>,
        val binder: (View, T) -> Unit,
        val clickHandler: (T, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(createPage(parent.context, binder === MaterialSnippetBinder)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            binder(holder.itemView, item)
            holder.itemView.setOnClickListener { clickHandler(item, holder.bindingAdapterPosition) }
        }

        /** A page with the views of every binder: container, shimmer, image and overlay. */
        private fun createPage(context: Context, snippetFirst: Boolean): View {
            val page = FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            fun group(containerId: Int, shimmerId: Int, imageId: Int, overlayId: Int) {
                val container = ConstraintLayout(context).apply { id = containerId }
                val shimmer = ShimmerFrameLayout(context).apply { id = shimmerId }
                val image = ImageView(context).apply {
                    id = imageId
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                val overlay = ImageView(context).apply { id = overlayId }
                container.addView(shimmer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // Held to the page's edges, so the binders' height 0 (match constraint) fills the page.
                container.addView(image, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                })
                container.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                page.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
            // MaterialSnippetBinder reads shimmerLayout as the shimmer of its card, MaterialImageBinder as a
            // container; a lookup finds the first in the page, so the snippet card goes first for the former.
            if (snippetFirst) group(R.id.cardView, R.id.shimmerLayout, R.id.materialThumbnail, R.id.materialOverlay)
            group(R.id.cvImages, R.id.placeholder, R.id.ivImages, R.id.ivTop)
            group(R.id.frame, R.id.shimmer, R.id.imgView, R.id.btn_preview)
            group(R.id.shimmerLayout, R.id.shimmerView, R.id.full_screen_image, R.id.img_thumb_error)
            group(R.id.where_shim, R.id.slo, R.id.thumbnail, R.id.image)
            group(R.id.cardView, View.generateViewId(), R.id.materialThumbnail, R.id.materialOverlay)
            return page
        }
    }
}
