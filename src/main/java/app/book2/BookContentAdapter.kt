/*
 * Fills a RecyclerView with a book's detail rows, picking one of three layouts from each item's
 * type string. onCreateViewHolder inflates the binding and holder for a view type, and
 * onBindViewHolder casts the holder back to that class and fills it from items at the position, so
 * both methods must use the same type-to-holder mapping. The description row shows the cover,
 * contributors, tag chips, category path, level and an HTML description. Content rows host a
 * nested list of materials, and unit rows show a numbered heading, HTML text and an image count.
 * Both HTML rows check the same stored preference to turn off text selection in their WebViews.
 */
package app.book2

import com.syrenor.upskill.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.model.BookContentDetail
import com.syrenor.upskill.model.SecondaryMaterial
import app.databinding.BottomBarBinding
import app.databinding.CourseChipBinding
import app.databinding.RecyclerTitleBinding
import app.coursedetail.ClickDispatcher
import app.observers.CourseLongClickListener
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.WebTextBuilder
import app.util.loadShapeable
import app.viewholder.BindingViewHolder
import app.viewholder.ItemBindingViewHolder
import app.viewholder.SimpleBindingViewHolder

/**
 * items is read directly on every count, type lookup and bind, so the caller must follow any
 * change to the list with a notify call for the rows to update.
 */
class BookContentAdapter(
    val items: ArrayList<BookContentDetail>,
    val listener: (BookContentDetail) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row view type ids. Only their distinctness matters: getItemViewType returns them, and
     * onCreateViewHolder and onBindViewHolder match on them again.
     */
    val descriptionViewType = 1
    val unitViewType = 2
    val contentViewType = 3

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps the item's type string to a view type: "description" gives 1, "unit" gives 2, and any
     * other value falls through to 3, the content row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "description" -> descriptionViewType
            "unit" -> unitViewType
            else -> contentViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below relies on RecyclerView having created this holder for the same view type
        // that getItemViewType reports here for this position.
        if (getItemViewType(position) == descriptionViewType) {
            val bookContent = items[position]
            val simpleBindingHolder = holder as SimpleBindingViewHolder
            val binding = simpleBindingHolder.binding
            val context = binding.root.context
            val chipGroup = binding.chipGroup
            val bookImage = binding.thumbnail
            val container = binding.container
            val subtitleText = binding.subtitleText
            val titleText = binding.titleText
            val radius = context.resources.getDimension(R.dimen.common_shape_appearance_4)
            // Round every corner of the cover image
            val roundedModel = bookImage.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
            bookImage.shapeAppearanceModel = roundedModel
            bookImage.loadShapeable(bookContent.imageUrl, R.drawable.ic_colored_book_opened_note)
            subtitleText.text = bookContent.name
            // The contributor line is hidden only when contributors is null. Otherwise it reads as
            // the label string, a space, then the contributors value.
            if (bookContent.contributors != null) {
                titleText.visibility = View.VISIBLE
                val contributor = "${context.resources.getString(R.string.label_contributor)} ${bookContent.contributors}"
                titleText.text = contributor
            } else {
                titleText.visibility = View.GONE
            }
            // Tag chips are rebuilt on every bind. removeAllViews drops chips left from a recycled
            // row so tags do not pile up. With null or empty tags the whole container is hidden
            // instead.
            if (!bookContent.tags.isNullOrEmpty()) {
                CommonUtils.show(container)
                chipGroup.removeAllViews()
                for (tag in bookContent.tags!!) {
                    val chip = Chip(context)
                    chip.text = tag.tag
                    chip.setTextColor(ContextCompat.getColor(context, R.color.medium_400))
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.chip_background)
                    // Turning off the minimum touch target keeps each chip at its content size
                    // instead of padding it up to the Material minimum.
                    chip.setEnsureMinTouchTargetSize(false)
                    chipGroup.addView(chip)
                    chip.setOnClickListener(ClickDispatcher(chip, context))
                }
            } else {
                CommonUtils.gone(container)
            }

            // A null subcategory becomes an empty string. The title is then "category >
            // subcategory" only when a subcategory name exists, and the category name alone
            // otherwise.
            val subcategory = bookContent.subcategory?.name ?: ""
            val summaryItem = binding.summaryItem
            if (subcategory.isNotEmpty()) {
                summaryItem.titleView.text = "${bookContent.category?.name} > ${subcategory}"
            } else {
                summaryItem.titleView.text = bookContent.category?.name
            }
            summaryItem.subtitleView.text = bookContent.bookLevel?.name
            // The builder combines the two theme colours, converted to hex strings, with the
            // description HTML into the page that loadHtml renders.
            val webTextBuilder = WebTextBuilder()
            val result = webTextBuilder.apply {
                backgroundColor = CommonUtils.colorToHex(context, R.color.light_50)
                textColor =  CommonUtils.colorToHex(context, R.color.on_surface)
                content = bookContent.description
            }.build()
            val webView = binding.linkText
            webView.loadHtml(result)

            // Disable text selection when copying is not permitted
            if(PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission",false)) {
                // Long clicks are routed to a separate listener and turned off. JavaScript is
                // switched on because the javascript: URLs that follow only run in a WebView that
                // has it enabled.
                webView.setOnLongClickListener(CourseLongClickListener(0))
                webView.isLongClickable = false
                webView.getSettings().setJavaScriptEnabled(true)
                webView.getSettings().setDomStorageEnabled(true)
                webView.loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                webView.loadUrl("javascript:document.body.style.MozUserSelect='none';")
                webView.loadUrl("javascript:document.body.style.msUserSelect='none';")
                webView.loadUrl("javascript:document.body.style.userSelect='none';")
            }
        } else if (getItemViewType(position) == contentViewType) {
            val bookContent = items[position]
            val bindingHolder = holder as BindingViewHolder
            val recyclerViewBinding = bindingHolder.binding
            val titleText = recyclerViewBinding.titleText
            val recyclerView = recyclerViewBinding.recyclerView
            titleText.text =bookContent.bookContent?.name
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            // The nested adapter belongs to the holder, so a recycled row reuses it. Its materials
            // list is cleared and refilled on each bind rather than replaced.
            val adapter = bindingHolder.stateHolder
            recyclerView.adapter = adapter
            // A null bookContent or materials list leaves the nested list empty once the clear
            // below runs.
            val materials = ArrayList<SecondaryMaterial>()
            bookContent.bookContent?.materials?.let { materials.addAll(it) }
            adapter.materials.clear()
            adapter.materials.addAll(materials)
            adapter.notifyDataSetChanged()
        }
        else if (getItemViewType(position) == unitViewType) {
            val bookContent = items[position]
            val unitBindingHolder = holder as ItemBindingViewHolder
            val bottomBarBinding = unitBindingHolder.binding
            val subtitleText = bottomBarBinding.subtitleView
            val headerText = bottomBarBinding.footerView
            // The heading is the unit label, a space and the unit number. For unitNumber 3 it
            // reads as the label followed by " 3".
            val unit = bottomBarBinding.root.context.getString(R.string.unit) + " ${bookContent.unitNumber}"
            subtitleText.text = unit
            headerText.text =  bookContent.titleUnit
            val webTextBuilder = WebTextBuilder()
            webTextBuilder.backgroundColor = CommonUtils.colorToHex(unitBindingHolder.itemView.context, R.color.light_50)
            webTextBuilder.textColor = CommonUtils.colorToHex(unitBindingHolder.itemView.context, R.color.on_surface)
            webTextBuilder.content = bookContent.unitDescription
            val unitDescription = webTextBuilder.build()
            val descriptionView = bottomBarBinding.webDescription
            descriptionView.loadHtml(unitDescription)
            val preferenceHelper = PreferencesHelper.preferences
            // Applies the same selection lockout as the description row, with a different argument
            // to the long click listener.
            if(preferenceHelper.getBoolean("prevent_copy_paste_permission",false) && descriptionView !=null) {
                descriptionView.setOnLongClickListener(CourseLongClickListener(3))
                descriptionView.setLongClickable(false);
                descriptionView.getSettings().setJavaScriptEnabled(true);
                descriptionView.getSettings().setDomStorageEnabled(true);
                descriptionView.loadUrl("javascript:document.body.style.webkitUserSelect='none';");
                descriptionView.loadUrl("javascript:document.body.style.MozUserSelect='none';");
                descriptionView.loadUrl("javascript:document.body.style.msUserSelect='none';");
                descriptionView.loadUrl("javascript:document.body.style.userSelect='none';");
            }

            // The image count bar is hidden for a null or empty count. A count of exactly "1"
            // takes the singular string; any other value, such as "4", takes the plural and reads
            // as "4" plus that label.
            if(bookContent.count == null || bookContent.count!!.isEmpty()) {
                bottomBarBinding.bottomBar.visibility = View.GONE
            } else{
                bottomBarBinding.bottomBar.visibility = View.VISIBLE
                val countTitle = if (bookContent.count.equals("1")) "${bookContent.count} ${unitBindingHolder.itemView.context.getString(R.string.image)}" else "${bookContent.count} ${unitBindingHolder.itemView.context.getString(R.string.images)}"
                bottomBarBinding.titleView.text =  countTitle
            }
        }

    }

    /**
     * Any view type other than 1 or 3 falls through to the unit layout, which matches the third
     * value getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == descriptionViewType) {
            val linkViewBinding = DataBindingUtil.inflate<CourseChipBinding>(LayoutInflater.from(parent.context), R.layout.course_chip, parent, false)
            SimpleBindingViewHolder(linkViewBinding)
        } else if (viewType == contentViewType) {
            val linkViewBinding = DataBindingUtil.inflate<RecyclerTitleBinding>(LayoutInflater.from(parent.context), R.layout.recycler_title, parent, false)
            BindingViewHolder(linkViewBinding)
        }
        else{
            val binding = DataBindingUtil.inflate<BottomBarBinding>(LayoutInflater.from(parent.context), R.layout.bottom_bar, parent, false)
            ItemBindingViewHolder(binding)
        }
    }
}
