/*
 * Shows the about page for one course. onCreate reads a serialized CourseDetailResponse from the
 * arguments, onCreateView inflates the layout, and onViewCreated fills each section from that
 * course. Sections such as contributors, dates, tags, sessions and prerequisites are hidden with
 * View.GONE when their data is empty. Tag chips open MyCoursesActivity, and the instructors link
 * swaps this fragment for CourseInstructorsFragment, passing on the same course. onViewCreated
 * relies on the course field that onCreate set.
 */
package app.coursedetail

import app.course.adapter.BatchSessionAdapter
import app.course.adapter2.ClassSessionAdapter
import app.course.adapter2.PrerequisiteAdapter
import app.databinding.ContentBase
import app.observers.LiveDataCallback
import app.util.CommonUtils
import app.util.WebTextBuilder
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseDetailResponse
import dagger.hilt.android.AndroidEntryPoint
import datetime.TimeUtils

@AndroidEntryPoint
class CourseDetailFragment(listener: ((Boolean) -> Unit)? = null) : BaseFragment() {
    /**
     * The default builds a LiveDataCallback with requireActivity() each time it is invoked, so the
     * fragment only has to be attached when the listener runs, not when it is constructed.
     */
    val listener: (Boolean) -> Unit = listener ?: { LiveDataCallback(requireActivity(), 1)(it) }

    var binding: ContentBase? = null
    /**
     * Set only in onCreate; onViewCreated dereferences it with !!, so a "course" argument is
     * required before the view is built.
     */
    private var course: CourseDetailResponse? = null
    private var sessionAdapter: ClassSessionAdapter? = null
    private var prerequisitesAdapter: PrerequisiteAdapter? = null
    private var batchSessionAdapter: BatchSessionAdapter? = null

    /**
     * Returns null when either date is null or empty; otherwise both yyyy-MM-dd strings are
     * reformatted as dd MMM yyyy and joined with " - ".
     */
    private fun formatDateRange(course: CourseDetailResponse?): String? {
        if (course?.startDate.isNullOrEmpty() || course?.endDate.isNullOrEmpty()) return null

        val parsedStartDate = course?.startDate?.let { date ->
            TimeUtils.parseDate(date, "yyyy-MM-dd")
        }
        val formattedStartDate =
            if (course != null && parsedStartDate != null) TimeUtils.formatDate(
                "dd MMM yyyy",
                parsedStartDate
            ) else null


        val formattedEndDate = course?.endDate?.let { TimeUtils.parseDate(it, "yyyy-MM-dd") }?.let {
            TimeUtils.formatDate("dd MMM yyyy", it)
        }
        return "$formattedStartDate - $formattedEndDate"

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Cast to a nullable type, so a missing key leaves course null here instead of
            // throwing.
            course = it.getSerializable("course") as CourseDetailResponse?
            it.getString("accessRight")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ilc_about_fragment, container, false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.courseName?.text = course?.name
        if (!course?.contributors.isNullOrEmpty()) {
            binding?.contributors?.text = getString(R.string.by_title) + course?.contributors
        } else {
            binding?.contributors?.visibility = View.GONE
        }
        // The HTML description is rendered only while a context exists, because the colors are
        // converted to hex strings through that context.
        course?.description?.let { description ->
            context?.let { ctx ->
                val webText = WebTextBuilder().apply {
                    setBackgroundColor(CommonUtils.colorToHex(ctx, R.color.grey_F2F0F4))
                    setTextColor(CommonUtils.colorToHex(ctx, R.color.textPrimary))
                    content = description

                }.build()

                binding?.description?.loadHtml(webText)
            }
        }

        // A null or empty range hides the whole date row.
        if (!formatDateRange(course).isNullOrEmpty()) {
            binding?.dateRange?.text = formatDateRange(course)
        } else {
            binding?.dateLayout?.visibility = View.GONE
        }
        ("${course?.categoryName} > ${course?.subcategory}")?.also {
            binding?.category?.text = it
        }
        binding?.level?.text = course?.levelName
        // The !! requires both course and its enrolled count to be non-null. Only counts above 1
        // take the plural string: 2 gives "2 " plus students_txt, while 0 and 1 both use
        // student_txt.
        if (course?.enrolledStudents!! > 1) {
            binding?.enrolledStudents?.text =
                course?.enrolledStudents?.toString() + " " + getString(R.string.students_txt)
        } else {
            binding?.enrolledStudents?.text =
                course?.enrolledStudents?.toString() + " " + getString(R.string.student_txt)
        }
        val skillTags = course?.tags

        if (!skillTags.isNullOrEmpty()) {
            skillTags.forEach { skill ->
                context?.let { ctx ->
                    val chip = Chip(ctx)
                    chip.text = skill
                    chip.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(ctx, R.color.white)
                    chip.setTextAppearanceResource(R.style.ChipTextAppearance)
                    binding?.tagGroup?.addView(chip)
                    chip.setOnClickListener {

                        // With no network the click only shows a toast, and a blank tag ends at
                        // the same toast. Any other tag opens MyCoursesActivity with its text as
                        // courseValue and courseType 2.
                        if (isNetworkConnected(ctx)) {
                            if (chip.text.toString().trim().isEmpty()) {
                                CustomToast.noNetworkToast(ctx)
                                return@setOnClickListener
                            }

                            ctx.startActivity(Intent(ctx, MyCoursesActivity::class.java).apply {
                                putExtra("courseValue", chip.text.toString())
                                putExtra("courseType", 2)
                            })
                        } else {
                            CustomToast.noNetworkToast(ctx)
                        }
                    }
                }
            }
        } else {
            binding?.tagsTitle?.visibility = View.GONE
            binding?.tagGroup?.visibility = View.GONE
        }

        // Both adapters go on the same sessionList. The second assignment replaces the first, so
        // batchSessionAdapter is the one attached unless the regular-session branch below puts
        // sessionAdapter back.
        sessionAdapter = ClassSessionAdapter().apply {}
        binding?.sessionList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sessionAdapter
        }
        batchSessionAdapter = BatchSessionAdapter().apply {}
        binding?.sessionList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = batchSessionAdapter
        }

        // Regular sessions take priority: the adapter's list is replaced in place, redrawn in full
        // and reattached. Batch sessions are used only when there are no regular ones.
        if (!course?.session.isNullOrEmpty()) {
            course?.session?.let { sessions ->
                sessionAdapter?.sessions?.let { currentList ->
                    currentList.clear()
                    currentList.addAll(sessions)
                    sessionAdapter?.notifyDataSetChanged()
                    binding?.sessionList?.adapter = sessionAdapter
                }
            }
        } else if (!course?.batchSession.isNullOrEmpty()) {
            course?.batchSession?.let { batchSessions ->
                batchSessionAdapter?.replaceSessions(batchSessions)
            }
        } else {
            binding?.sessionsTitle?.visibility = View.GONE
            binding?.sessionList?.visibility = View.GONE
        }

        // This check runs whatever the branch above chose; with neither regular nor batch sessions
        // it hides the sessions title and list.
        if (!course?.batchSession.isNullOrEmpty()) {
            // When both kinds exist, batch data is loaded here too, while sessionList keeps
            // sessionAdapter.
            course?.batchSession?.let { batchSessions ->
                batchSessionAdapter?.replaceSessions(batchSessions)
            }
        } else if (course?.session.isNullOrEmpty()) {
            binding?.sessionsTitle?.visibility = View.GONE
            binding?.sessionList?.visibility = View.GONE
        }

        // The adapter takes the whole course and needs it non-null; its list is filled below.
        prerequisitesAdapter = PrerequisiteAdapter(course!!).apply {}
        binding?.prerequisiteList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = prerequisitesAdapter
        }


        if (!course?.prerequisites.isNullOrEmpty()) {
            course?.prerequisites?.let { prerequisites ->
                prerequisitesAdapter?.updatePrerequisites(prerequisites)

                // The prerequisite text comes from desc, not description, and is shown only when
                // prerequisites exist. Its colors are null if the fragment has no context.
                if (!course?.desc.isNullOrEmpty()) {
                    val webText = WebTextBuilder().apply {
                        setBackgroundColor(context?.let { CommonUtils.colorToHex(it, R.color.grey_F2F0F4) })
                        setTextColor(context?.let { CommonUtils.colorToHex(it, R.color.textPrimary) })
                        content = course?.desc

                    }.build()

                    binding?.prerequisiteDescription?.loadHtml(webText)
                } else {
                    binding?.prerequisiteDescription?.visibility = View.GONE
                }

            }
        } else {
            binding?.prerequisitesTitle?.visibility = View.GONE
            binding?.prerequisiteDescription?.visibility = View.GONE
            binding?.prerequisiteList?.visibility = View.GONE
        }

        binding?.apply {
            if (course!!.hasManyTodos) {
                enrollLayout.visibility = View.GONE
                return@apply
            }

            if (!course?.enrollmentType.isNullOrEmpty()
                && course?.enrollmentType.equals("self", false)
                && course?.status != "2"
            ) {
                enrollLayout.apply {
                    visibility = View.VISIBLE
                }
            } else {
                if (course!!.isLearningPathCourse) {
                    enrollLayout.visibility = View.GONE
                } else {
                    binding?.apply {
                        enrollLayout.visibility = View.GONE
                    }
                }}
                // Hidden for learning path courses
                if (course!!.isLearningPathCourse) {
                    binding?.enrollLayout?.visibility = View.GONE
                    return@apply
                }


        }

        binding?.instructorsLink?.setOnClickListener {
            // Switch to CourseInstructorsFragment
            if (this@CourseDetailFragment.view == null) return@setOnClickListener  // If the view is null, exit early

            val activity = requireActivity()

            val fragment: Fragment = CourseInstructorsFragment().apply {
                arguments = bundleOf("course" to course)
            }

            // addToBackStack lets Back restore this fragment. setReorderingAllowed lets the
            // manager reorder the transaction's operations.
            activity.supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.fragmentContainerView, fragment)
                addToBackStack(null)
            }
        }

        // Whole-number scores lose the decimal: "3.0" gives 3.0 % 1 = 0, so "3"; "2.5" gives 0.5 *
        // 100 = 50, so "2.5". A fraction under 0.01, as in "4.004", truncates to 0 and shows "4".
        // Unparseable text gives null.
        val parsedHours = course?.creditScore?.toDoubleOrNull()?.let {
            if ((it % 1 * 100).toInt() == 0) it.toInt().toString()
            else it.toString()
        }
        // Only a positive value touches creditLayout. Zero, negative or unparseable scores leave
        // its visibility as the layout sets it.
        if ((parsedHours?.toDoubleOrNull() ?: 0.0) > 0.0) {
            if (!course?.creditScore.isNullOrEmpty()) {
                binding?.creditLayout?.container?.visibility = View.VISIBLE
                binding?.creditLayout?.title?.text =
                    parsedHours

            } else {
                binding?.creditLayout?.container?.visibility = View.GONE
            }
        }
    }

}
