/*
 * Shows a mentee's assignment submissions, drawing each row with one of four layouts chosen from
 * the submission's status string. getItemViewType maps the status to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the row to the bind
 * method for that type. All rows share selectedPosition: click listeners set it to a row or to -1
 * and then call notifyDataSetChanged. Each bind method reads it to show or hide the row's
 * expandable section and to label the row's toggle submit_text or edit_text, a label the listeners
 * later compare against. Each row also hosts a nested list of its materials.
 */
package app.assignment

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseSubmissionBinding
import app.databinding.ListHeaderBaseBinding
import app.databinding.SettingsBinding
import app.databinding.SubmissionFragmentBinding
import app.util.CommonUtils
import app.util.WebTextBuilder
import app.course.UtilityDispatcher
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AssignmentMaterials
import com.syrenor.upskill.model.AssignmentMentee
import datetime.TimeUtils

/**
 * mentees is read by index on every bind, so its order sets the counters; completed rows reach
 * onMaterialClick through MaterialSelectListener.
 */
class AssignmentMenteeAdapter(val mentees: ArrayList<AssignmentMentee>, val onMaterialClick: (AssignmentMaterials) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type 0 has no named constant; it covers every status other than these three and is matched
     * as a literal in onCreateViewHolder.
     */
    val viewTypeCompleted = 1
    val viewTypePending = 2
    val viewTypeSaved = 3

    // Position of the expanded item, -1 when none is expanded
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return mentees.size
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive, so "Completed", "resubmit" or a null status all
        // yield 0 and are bound by bindrr.
        return when (mentees[position].status) {
            "completed" -> viewTypeCompleted
            "saved" -> viewTypeSaved
            "pending" -> viewTypePending
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputed from the status rather than read from the holder, so the cast in each bind
        // method holds only while the status at this position still matches the one used when the
        // holder was created.
        val type = getItemViewType(position)

        if (type == viewTypeCompleted) {
            binder(holder, position)

        } else if (type == viewTypePending) {
            binderer(holder, position)

        } else if (type == viewTypeSaved) {
            bindr(holder, position)

        } else {
            bindrr(holder, position)
        }
    }


    /**
     * Binds pending rows: the counter, reviewer line, submission date, expandable body, note and
     * materials.
     */
    private fun binderer(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PendingViewHolder

        with(holder) {
            with(binding) {

                val context = root.context

                val mentee = mentees[position]

                // Counts down from the list size: with 5 submissions, position 0 shows 5 and
                // position 4 shows 1.
                val counter = mentees.size - position


                footerText.text = context.getString(R.string.counter_text) + counter

                val mentorName = mentee.reviewedBy

                if (!mentorName.isNullOrEmpty()) {

                    // Builds the reviewer line with only the name in bold. start is captured after
                    // the label and tab, so the span covers exactly the appended name.
                    val spannableString = SpannableStringBuilder().apply {
                        append(context.getString(R.string.review_text))
                        append("\t")
                        val nameSpan = StyleSpan(Typeface.BOLD)
                        val start = this.length
                        append(mentee.reviewedBy)
                        setSpan(nameSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    }
                    // SpannedString copies the builder's text and spans into an immutable value
                    // for the view.
                    titleText.text = SpannedString(spannableString)

                } else {
                    // Cleared explicitly because a recycled holder would otherwise keep the
                    // previous row's reviewer name.
                    titleText.text = ""
                }

                // When submittedOn is null, parsing and formatting are skipped, and formattedDate
                // is passed as null into the submitted_text format.
                val date = mentee.submittedOn?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss") }
                val formattedDate = date?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                val submitText = context.getString(R.string.submitted_text, formattedDate)
                subtitleText.text = submitText

                // ActionClickListener mode 0 compares the label written here against edit_text to
                // decide whether a click expands or collapses.
                if (selectedPosition == position) {
                    CommonUtils.show(bodyLayout)
                    navigationInclude.titleText.text =
                        context.getString(R.string.submit_text)
                } else {
                    CommonUtils.hide(bodyLayout)
                    navigationInclude.titleText.text =
                        context.getString(R.string.edit_text)
                }

                // The note is loaded into the web view on every bind, even when empty; in that
                // case the header is hidden just below.
                val webTextParams = WebTextBuilder().apply {
                    setBackgroundColor(CommonUtils.colorToHex(context, R.color.color_white))
                    setTextColor(CommonUtils.colorToHex(context, R.color.color_grey_825))
                    content = mentee.note
                }.build()
                webText.loadHtml(webTextParams)

                if (mentee.note.isNullOrEmpty()) {
                    CommonUtils.hide(headerLayout)
                } else {
                    CommonUtils.show(headerLayout)
                }

                // A new LinearLayoutManager is set on each bind. When material is null, the nested
                // adapter is set to null, which clears any adapter left on a recycled view.
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    setHasFixedSize(true)
                    adapter = mentee.material?.let { materials ->
                        StatusAdapter(materials, mentee.status, MaterialsCallback(this@AssignmentMenteeAdapter))
                    }
                }

                // Mode 0 makes ActionClickListener treat holder as a PendingViewHolder, use the
                // Context to read the edit label, and update this adapter.
                navigationInclude.linearContainer.setOnClickListener(ActionClickListener(holder, context, this@AssignmentMenteeAdapter, position, 0))

            }
        }

    }


    /**
     * Binds saved rows, which show the counter in the title and have no reviewer or date lines.
     */
    private fun bindr(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SavedViewHolder

        with(holder) {
            with(binding) {

                val context = root.context

                val mentee = mentees[position]

                val counter = mentees.size - position

                titleText.text = context.getString(R.string.counter_text) + counter





                // Follows the same submit_text and edit_text labelling as the other rows, so the
                // toggle's click handler can tell the expanded row apart.
                if (selectedPosition == position) {
                    contentLayout.visibility = View.VISIBLE
                    viewMoreButton.titleText.text =
                        context.getString(R.string.submit_text)
                } else {
                    contentLayout.visibility = View.GONE
                    viewMoreButton.titleText.text =
                        context.getString(R.string.edit_text)
                }

                val webTextParams = WebTextBuilder().apply {
                    setBackgroundColor(CommonUtils.colorToHex(context, R.color.color_white))
                    setTextColor(CommonUtils.colorToHex(context, R.color.color_grey_825))
                    content = mentee.note
                }.build()
                webText.loadHtml(webTextParams)

                if (mentee.note.isNullOrEmpty()) {
                    CommonUtils.hide(footerLayout)
                } else {
                    CommonUtils.show(footerLayout)
                }

                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    setHasFixedSize(true)
                    // StatusAdapter receives the literal "pending" here, not the mentee's own
                    // "saved" status.
                    adapter = mentee.material?.let { materials ->
                        StatusAdapter(materials, "pending", MaterialsCallbackAlt(this@AssignmentMenteeAdapter))
                    }
                }

                // This row's toggle uses mode 1 of ClickAction, while the fallback rows below use
                // mode 0.
                viewMoreButton.linearContainer.setOnClickListener(ClickAction(holder, context, this@AssignmentMenteeAdapter, position, 1))

            }
        }

    }

    /**
     * Binds every row whose status is not completed, pending or saved, including "resubmit". It
     * fills the reviewer, feedback, resubmit date, note and materials sections.
     */
    private fun bindrr(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InstaViewHolder
        with(holder) {
            with(binding) {

                val context = root.context

                val mentee = mentees[position]

                val counter = mentees.size - position

                footerText.text = context.getString(R.string.counter_text) + counter

                val date = mentee.submittedOn?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss") }
                val formattedDate = date?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                val submitText = context.getString(R.string.submitted_text, formattedDate)
                actionText.text = submitText

                val mentorName = mentee.reviewedBy
                // With a reviewer, one icon and a bold reviewer line are shown; without one, a
                // fixed submitted_text_action line and a different icon are used.
                if (!mentorName.isNullOrEmpty()) {
                    iconView.setImageResource(R.drawable.ic_img_37)
                    subtitleText.text = SpannedString(SpannableStringBuilder().apply {
                        append(context.getString(R.string.review_text))
                        append("\t")
                        val nameSpan = StyleSpan(Typeface.BOLD)
                        val start = this.length
                        append(mentee.reviewedBy)
                        setSpan(nameSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    })

                    sectionThree.visibility = View.VISIBLE
                } else {
                    subtitleText.text =
                        context.getString(R.string.submitted_text_action)
                    iconView.setImageResource(R.drawable.ic_asset164)
                    sectionThree.visibility = View.GONE
                }


                // ignoreCase is false, so only the exact lowercase "resubmit" shows the resubmit
                // section.
                val showResubmitLayout = mentee.status.equals("resubmit", false)

                if (showResubmitLayout) {
                    sectionFive.visibility = View.VISIBLE
                    // Parses and formats in one chain; a missing resubmitDate passes null as the
                    // resubmit_text argument.
                    val resubmitDate =
                        mentee.resubmitDate?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss") }
                            ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                    detailText.text = context.getString(R.string.resubmit_text, resubmitDate)

                } else {
                    sectionFive.visibility = View.GONE
                }


                // Feedback is set even when empty; whether its section shows is decided further
                // down.
                titleText.text = mentee.feedback


                // sectionTwo is the expandable part for these rows, and footerBinding carries the
                // toggle label.
                if (selectedPosition == position) {
                    sectionTwo.visibility = View.VISIBLE
                    footerBinding.titleText.text =
                        context.getString(R.string.submit_text)
                } else {
                    sectionTwo.visibility = View.GONE
                    footerBinding.titleText.text =
                        context.getString(R.string.edit_text)
                }

                // This must run after the reviewer branch above, which also sets sectionThree;
                // the last write wins.
                if (mentee.feedback.isNullOrEmpty()) {
                    // So a row with a reviewer but empty feedback ends with sectionThree hidden,
                    // and a row with feedback but no reviewer ends with it shown.
                    CommonUtils.hide(sectionThree)
                } else {
                    CommonUtils.show(sectionThree)
                }


                val webTextParams = WebTextBuilder().apply {
                    setBackgroundColor(CommonUtils.colorToHex(context, R.color.color_white))
                    setTextColor(CommonUtils.colorToHex(context, R.color.color_grey_825))
                    content = mentee.note
                }.build()
                bodyWebText.loadHtml(webTextParams)

                if (mentee.note.isNullOrEmpty()) {
                    CommonUtils.hide(sectionFour)

                } else {
                    CommonUtils.show(sectionFour)


                }

                itemList.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    setHasFixedSize(true)
                    adapter = mentee.material?.let { materials ->
                        StatusAdapter(materials, mentee.status, MaterialClickForwarder(this@AssignmentMenteeAdapter))
                    }
                }

                // This row's toggle is handled by mode 0 of ClickAction, not ActionClickListener.
                footerBinding.linearContainer.setOnClickListener(ClickAction(holder, context, this@AssignmentMenteeAdapter, position, 0))

            }
        }

    }

    /**
     * Binds completed rows, which add a score and feedback to the reviewer and date lines.
     */
    private fun binder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CompletedViewHolder

        with(holder) {
            with(binding) {

                val context = root.context

                val mentee = mentees[position]


                val counter = mentees.size - position

                counterText.text = context.getString(R.string.counter_text) + counter

                val mentorName = mentee.reviewedBy

                if (!mentorName.isNullOrEmpty()) {

                    val spannableString = SpannableStringBuilder().apply {
                        append(context.getString(R.string.review_text))
                        append("\t")
                        val nameSpan = StyleSpan(Typeface.BOLD)
                        val start = this.length
                        append(mentee.reviewedBy)
                        setSpan(nameSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    }
                    reviewedByText.text = SpannedString(spannableString)
                } else {
                    reviewedByText.text = ""
                }


                val date = mentee.submittedOn?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss") }

                val formattedDate = date?.let { TimeUtils.formatDate("dd MMM yyyy", it) }

                val submitText = context.getString(R.string.submitted_text, formattedDate)

                submittedText.text = submitText
                // Score and feedback are shown exactly as the model gives them, with no
                // formatting.
                scoreText.text = mentee.score

                feedbackText.text = mentee.feedback

                // Expanding shows both detailsLayout and hideLayout and sets the submit_text label
                // that ButtonClickListener reads.
                if (selectedPosition == position) {
                    detailsLayout.visibility = View.VISIBLE
                    hideLayout.visibility = View.VISIBLE
                    actionBinding.titleText.text =
                        context.getString(R.string.submit_text)
                } else {
                    detailsLayout.visibility = View.GONE
                    hideLayout.visibility = View.GONE
                    actionBinding.titleText.text =
                        context.getString(R.string.edit_text)
                }

                // Runs after the expand branch, so empty feedback keeps detailsLayout hidden even
                // on the selected row, while hideLayout still follows selection.
                if (mentee.feedback.isNullOrEmpty()) {
                    detailsLayout.visibility = View.GONE
                }


                val webTextParams = WebTextBuilder().apply {
                    setBackgroundColor(CommonUtils.colorToHex(context, R.color.color_white))
                    setTextColor(CommonUtils.colorToHex(context, R.color.color_grey_825))
                    content = mentee.note
                }.build()
                noteWebText.loadHtml(webTextParams)

                if (mentee.note.isNullOrEmpty()) {
                    CommonUtils.hide(layNote)
                } else {
                    CommonUtils.show(layNote)
                }

                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    setHasFixedSize(true)
                    adapter = mentee.material?.let { materials ->
                        StatusAdapter(materials, mentee.status, MaterialSelectListener(this@AssignmentMenteeAdapter))
                    }
                }

                actionBinding.linearContainer.setOnClickListener(ButtonClickListener(holder, context, this@AssignmentMenteeAdapter, position, 0))

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each view type maps to its own layout and binding class, and the cast after inflation
        // must match that layout's binding. getItemViewType only returns 0 to 3, so the exception
        // is reached only if some other view type is passed in.
        return when (viewType) {
            0 -> {
                val binding =
                    UtilityDispatcher.inflateBinding(R.layout.submission_recy_item, parent, parent, "inflate(...)", false) as SettingsBinding
                InstaViewHolder(binding)
            }

            viewTypeCompleted -> {
                val binding =
                    UtilityDispatcher.inflateBinding(R.layout.submission_recy_item_completed, parent, parent, "inflate(...)", false) as BaseSubmissionBinding
                CompletedViewHolder(binding)
            }

            viewTypePending -> {
                val binding =
                    UtilityDispatcher.inflateBinding(R.layout.submission_recy_item_pending, parent, parent, "inflate(...)", false) as ListHeaderBaseBinding
                PendingViewHolder(binding)
            }

            viewTypeSaved -> {
                val binding =
                    UtilityDispatcher.inflateBinding(R.layout.submission_recy_item_saved, parent, parent, "inflate(...)", false) as SubmissionFragmentBinding
                SavedViewHolder(binding)
            }

            else -> throw IllegalArgumentException("unknown view type")

        }
    }

    /**
     * Each holder keeps its binding, so the bind methods and click listeners can reach the row's
     * views after casting the holder back to its type.
     */
    inner class CompletedViewHolder(val binding: BaseSubmissionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PendingViewHolder(val binding: ListHeaderBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SavedViewHolder(val binding: SubmissionFragmentBinding) : RecyclerView.ViewHolder(binding.root)

    inner class InstaViewHolder(val binding: SettingsBinding) : RecyclerView.ViewHolder(binding.root)
}
