/*
 * Shows the details of one course passed in as a serialized CourseDetailResponse argument.
 * onCreate reads the course from the arguments, onCreateView inflates the data-bound layout, and
 * onViewCreated fills the views from that course, hiding sections whose data is empty.
 * Descriptions are rendered as HTML through WebTextBuilder into web views, tags become clickable
 * chips, and sessions and prerequisites are listed through RecyclerView adapters held in fields.
 * The course must be set before onViewCreated runs, because several steps dereference it with !!.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter.BatchSessionAdapter
import app.course.adapter2.ClassSessionAdapter
import app.course.adapter2.PrerequisiteAdapter
import app.coursedetail.ClickDispatcher
import app.databinding.CourseDetailBinding
import app.observers.CallbackHandler
import app.util.WebTextBuilder
import app.util.colorToHex
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseDetailResponse
import dagger.hilt.android.AndroidEntryPoint
import datetime.TimeUtils
import app.listeners2.ClickDispatcher as ViewClickListener

@AndroidEntryPoint
class CourseDetailFragment(callback: CallbackHandler? = null) : BaseFragment() {
    /**
     * When no handler is given, the fallback builds a new CallbackHandler on every call;
     * requireActivity() runs only then, so the fragment must be attached when the callback fires.
     */
    val callback: (Boolean) -> Unit = callback ?: { CallbackHandler(requireActivity(), 6)(it) }
    var binding: CourseDetailBinding? = null
    var course: CourseDetailResponse? = null
    /**
     * Created in onViewCreated; both session adapters target sessionsRecyclerView and only one of
     * them is attached at a time.
     */
    var classSessionAdapter: ClassSessionAdapter? = null
    var prerequisiteAdapter: PrerequisiteAdapter? = null
    var batchSessionAdapter: BatchSessionAdapter? = null

    /**
     * Returns null when either date is missing or empty; otherwise each yyyy-MM-dd date is
     * reformatted as dd MMM yyyy and the two are joined with " - ". A date that fails to parse is
     * interpolated as the text null.
     */
    fun getFormattedDuration(course: CourseDetailResponse?): String? {
        if (course?.startDate.isNullOrEmpty() || course?.endDate.isNullOrEmpty()) return null

        val start = course?.startDate?.let {
            TimeUtils.parseDate(it, "yyyy-MM-dd")?.let { date ->
                TimeUtils.formatDate("dd MMM yyyy", date)
            }
        }
        val end = course?.endDate?.let {
            TimeUtils.parseDate(it, "yyyy-MM-dd")?.let { date ->
                TimeUtils.formatDate("dd MMM yyyy", date)
            }
        }
        return "$start - $end"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            course = it.getSerializable("course") as CourseDetailResponse?
            it.getString("accessRight")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.course_detail, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.courseNameText?.text = course?.name
        // The contributors text is the course_by_contributors string with the contributors
        // appended directly, with no separator added here.
        if (course?.contributors.isNullOrEmpty()) binding?.contributorsText?.visibility = View.GONE else binding?.contributorsText?.text =
            getString(
                R.string.course_by_contributors
            ) + course?.contributors
        val description = course?.description
        if (description != null) {
            // The description is shown only when a context is available; the builder wraps it with
            // a transparent background and white text before the HTML is loaded into the web view.
            context?.let { it ->
                val builder = WebTextBuilder()
                builder.setBackgroundColor(
                    it.colorToHex(
                        R.color.transparent_bkg_color
                    )
                )
                builder.setTextColor(it.colorToHex(R.color.white))
                builder.content = description
                val finalHtml = builder.build()
                binding?.descriptionWebView?.loadHtml(finalHtml)
            }
        }
        // A null result for missing dates hides the whole duration layout, not just the text.
        if (getFormattedDuration(course).isNullOrEmpty()) binding?.durationLayout?.visibility = View.GONE else binding?.durationText?.text =
            getFormattedDuration(course)
        binding?.categoryText?.text = course?.categoryName + " > " + course?.subcategory
        binding?.levelText?.text = course?.levelName
        // Plural wording is used only above one: 3 gives "3 " plus enrolled_students, while 1 or 0
        // gives the enrolled_student string. enrolledStudents must be non-null here.
        if (course?.enrolledStudents!! > 1) binding?.enrolledStudentsText?.text =
            course?.enrolledStudents.toString() + " " + getString(
                R.string.enrolled_students
            )
        else binding?.enrolledStudentsText?.text =
            course?.enrolledStudents.toString() + " " + getString(
                R.string.enrolled_student
            )
        if (course?.tags.isNullOrEmpty()) {
            binding?.tagsTitle?.visibility = View.GONE
            binding?.tagsGroup?.visibility = View.GONE
        } else {

            course?.tags?.let { tags ->
                for (tag in tags) {
                    // Each tag becomes a chip with accent text on a light-yellow background;
                    // without a context no chips are added.
                    context?.let { ctx ->
                        val chip = Chip(ctx).apply {
                            text = tag
                            setTextColor(ContextCompat.getColor(ctx, R.color.accent))
                            chipBackgroundColor = ContextCompat.getColorStateList(
                                ctx,
                                R.color.bk_very_light_yellow
                            )
                            setTextAppearanceResource(R.style.semiBold12Black)
                        }
                        binding?.tagsGroup?.addView(chip)
                        chip.setOnClickListener(ClickDispatcher(15, this@CourseDetailFragment, chip))
                    }
                }
            }

        }
        // The batch adapter is attached second, so it is the default on sessionsRecyclerView; the
        // class-session branch below swaps the class adapter back in.
        classSessionAdapter = ClassSessionAdapter()
        binding?.sessionsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = classSessionAdapter
        }
        batchSessionAdapter = BatchSessionAdapter()
        binding?.sessionsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = batchSessionAdapter
        }
        // Class sessions take priority: batch sessions are shown only when there are no class
        // sessions, and the section is hidden when both are empty.
        if (course?.session.isNullOrEmpty()) {
            if (!course?.batchSession.isNullOrEmpty()) {
                course?.batchSession?.let { sessionData ->
                    batchSessionAdapter?.replaceSessions(sessionData)
                }
            } else {
                binding?.sessionsTitle?.visibility = View.GONE
                binding?.sessionsRecyclerView?.visibility = View.GONE
            }
        } else {
            // class sessions are shown with their own adapter
            binding?.sessionsRecyclerView?.adapter = classSessionAdapter
            course?.session?.let { sessionData ->
                classSessionAdapter?.let { adapter ->
                    adapter.sessions.let {
                        // Clearing before adding replaces the adapter's list instead of appending
                        // to it, and notifyDataSetChanged then redraws the whole list.
                        it.clear()
                        it.addAll(sessionData)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The adapter needs a non-null course, so this throws if the argument was missing.
        prerequisiteAdapter = PrerequisiteAdapter(course!!)
        binding?.prerequisitesRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = prerequisiteAdapter
        }
        if (course?.prerequisites.isNullOrEmpty()) {
            binding?.prerequisitesTitle?.visibility = View.GONE
            binding?.prerequisitesWebView?.visibility = View.GONE
            binding?.prerequisitesRecyclerView?.visibility = View.GONE
        } else {
            course?.prerequisites?.let {
                prerequisiteAdapter?.updatePrerequisites(it)
                // The prerequisite list is filled even when desc is empty; desc only decides
                // whether the web view above it is shown.
                if (course?.desc.isNullOrEmpty()) {
                    binding?.prerequisitesWebView?.visibility = View.GONE
                } else {
                    val prerequisitesBuilder = WebTextBuilder()
                    prerequisitesBuilder.setBackgroundColor(
                        context?.colorToHex(
                            R.color.transparent_bkg_color
                        )
                    )
                    prerequisitesBuilder.setTextColor(context?.colorToHex(R.color.white))
                    prerequisitesBuilder.content = course?.desc
                    val prerequisitesHtml = prerequisitesBuilder.build()
                    binding?.prerequisitesWebView?.loadHtml(prerequisitesHtml)
                }
            }
        }
        when {
            // The first matching branch wins, so hasManyTodos hides the button even when
            // self-enrolment applies. The button is shown only for an enrollmentType of exactly
            // "self" (case-sensitive) with a status other than "2"; every other case hides it.
            course!!.hasManyTodos -> {
                binding?.enrollButton?.visibility = View.GONE
            }

            (!course?.enrollmentType.isNullOrEmpty() && course?.enrollmentType.equals(
                "self", false
            ) && course?.status != "2") -> {
                binding?.enrollButton?.visibility = View.VISIBLE
            }

            course!!.isLearningPathCourse -> {
                binding?.enrollButton?.visibility = View.GONE
            }

            else -> {
                binding?.enrollButton?.visibility = View.GONE
            }
        }
        // Runs after the when, so a learning-path course hides the button even when the
        // self-enrolment branch showed it.
        if (course!!.isLearningPathCourse) {
            binding?.enrollButton?.visibility = View.GONE
        }

        binding?.actionButton?.setOnClickListener(ViewClickListener(this, 2))
        val numericScore = course?.creditScore?.toDoubleOrNull()
        // Drops a zero fractional part: "3.0" gives "3" and "2.50" gives "2.5". The fraction is
        // truncated to whole hundredths, so "3.004" also prints as "3".
        val displayScore = numericScore?.let {
            val fraction = it % 1
            val percent = (fraction * 100).toInt()
            if (percent == 0) it.toInt().toString() else it.toString()
        }
        // Only positive scores touch the layout; a missing, unparsable, zero or negative score
        // leaves the credit-score container as the layout defines it.
        if (displayScore != null && (displayScore.toDoubleOrNull() ?: 0.0) > 0.0) {
            if (!course?.creditScore.isNullOrEmpty()) {
                binding?.creditScoreLayout?.container?.visibility = View.VISIBLE
                binding?.creditScoreLayout?.title?.let { it.text = displayScore }
            } else {
                binding?.creditScoreLayout?.container?.visibility = View.GONE
            }
        }


    }

}
