package app.dispatch

import app.assignment.AssignmentMenteeAdapter
import app.assignment.MaterialsAdapter
import app.databinding.AssignmentBinding
import app.date.reformatDate
import app.listeners.ContentNavigationListener
import app.util.WebTextBuilder
import app.util.colorToHex
import app.util.hide
import app.util.isTooShort
import app.util.show
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseAssignment
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.view.learn.viewmodel.AssignmentVM
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.course.data.VisitCourseCoroutine
import app.data.callAPI
import app.observers.ViewObserverLambda
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@AndroidEntryPoint
class AssignmentDetailFragment : HiltAssignmentDetailFragment() {
    var binding: AssignmentBinding? = null

    var assignment: CourseAssignment? = null
    var secondaryId: String? = null
    private var showDone = false
    private var showNext = false
    private var showPrev = false

    var contentNavigationListener: ContentNavigationListener? = null
    var subtitle: String? = null
    private var title: String? = null
    private var groupList: ArrayList<CoursePrimary>? = null

    val viewModel: AssignmentVM by viewModels()

    val uiScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // ContentNavigationListener.
        contentNavigationListener = activity as ContentNavigationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            assignment = it.getSerializable("assignment") as CourseAssignment?
            groupList = it.getSerializable("group_list") as ArrayList<CoursePrimary>?
            secondaryId = it.getString("secondary_id")
            showDone = it.getBoolean("show_done")
            showNext = it.getBoolean("show_next")
            showPrev = it.getBoolean("show_prev")
            title = it.getString("title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assignment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        binding?.dateText?.text = title

        viewModel.upload = contentNavigationListener
        viewModel.currentAssignmentId = secondaryId
        // postValue delivers on the main thread later, so these flags reach observers only after
        // this method has returned.
        viewModel.isFailed.postValue(showDone)
        viewModel.isUploaded.postValue(showNext)
        viewModel.isSubmitting.postValue(showPrev)

        val currentId = secondaryId
        // Scans every group's secondaries for the entry matching secondaryId and takes the first
        // match. This is null when secondaryId, groupList or a match is missing, and the layouts
        // then keep their XML visibility.
        val resolvedAssignment = currentId?.let { id ->
            groupList?.let { list ->
                list.asSequence()
                    .flatMap { it.secondaries.orEmpty() }
                    .find { it?.structureSecondaryId == id }
                    ?.assignment
            }
        }

        if (resolvedAssignment != null) {
            if (resolvedAssignment.isOpen) {
                binding?.actionLayout?.visibility = View.VISIBLE
                binding?.statusLayout?.visibility = View.GONE
                binding?.headerInclude?.contentLayout?.visibility = View.GONE
            } else {
                binding?.actionLayout?.visibility = View.GONE
                binding?.statusLayout?.visibility = View.VISIBLE
                binding?.headerInclude?.contentLayout?.visibility = View.VISIBLE
            }
        }
        binding?.headerInclude?.titleText?.setOnClickListener { contentNavigationListener?.onMaterialClick() }

        val book = JsonObject().apply {
            addProperty("structure_secondary_id", viewModel.currentAssignmentId)
            addProperty("is_completed", false)
        }
        callAPI { VisitCourseCoroutine(viewModel.repository, book)() }.observe(viewLifecycleOwner) { }

        if (assignment?.description.isNullOrEmpty()) {
            binding?.bodyText?.hide()
        }

        if (assignment?.materials.isNullOrEmpty()) {
            binding?.attachmentsList?.hide()
        }

        if (!assignment?.menteeAssignments.isNullOrEmpty()) {
            binding?.countText?.hide()

            val mats = assignment?.materials
            // With mentee responses, a short description and at most one short material let the
            // content wrap. Anything longer gets the fixed compact height.
            val shortDesc = isTooShort(100, assignment?.description)
            when {
                shortDesc && mats.isNullOrEmpty() -> {
                    wrapContentHeight()
                    binding?.statusText?.hide()
                }
                // A single material whose description is also short per isTooShort(30) is treated
                // like having no materials.
                shortDesc && mats?.size == 1 && isTooShort(30, assignment?.materials?.get(0)?.description) -> {
                    wrapContentHeight()
                    binding?.statusText?.hide()
                }
                else -> setCompactHeight()
            }
        } else {
            // Without mentee responses, the status text is hidden under the same shortness rules,
            // but the content height is left unchanged.
            binding?.statusText?.text = getString(R.string.learn_add_response)

            val mats = assignment?.materials
            val shortDesc = isTooShort(100, assignment?.description)
            when {
                shortDesc && mats.isNullOrEmpty() -> binding?.statusText?.hide()
                shortDesc && mats?.size == 1 && isTooShort(30, assignment?.materials?.get(0)?.description) -> binding?.statusText?.hide()
            }
        }

        val params = WebTextBuilder().apply {
            setBackgroundColor(requireContext().colorToHex(R.color.white_100))
            setTextColor(requireContext().colorToHex(R.color.black_100))
            content = assignment?.description
        }.build()
        binding?.bodyText?.loadHtml(params)

        binding?.statusText?.setOnClickListener { contentNavigationListener?.onEnterResponseRequested(true) }

        // With no formatted date the text is left without a bold span.
        if (assignment?.submitBefore?.isNotEmpty() == true) {
            val formattedDate = assignment?.submitBefore?.let {
                reformatDate(it, "yyyy-MM-dd", "dd MMM yyyy")
            }
            val fullText = getString(R.string.learn_submit, formattedDate)
            val spannable = SpannableString(fullText)
            // The index is measured on the unformatted resource string, not on fullText. If that
            // string has 20 characters, the first 16 characters of the formatted text are bolded.
            val suffixIndex = getString(R.string.learn_submit).length - 4

            if (formattedDate != null) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), 0, suffixIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding?.countText?.text = spannable
        } else {
            binding?.countText?.text = getString(R.string.learn_submit_before)
        }

        val materials = assignment?.materials
        if (materials.isNullOrEmpty()) {
            binding?.attachmentsList?.visibility = View.GONE
        } else {
            assignment?.materials?.let { list ->
                binding?.attachmentsList?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    adapter = MaterialsAdapter(list, ViewObserverLambda(this@AssignmentDetailFragment, 3))
                }
            }
        }

        val mentees = assignment?.menteeAssignments
        if (mentees.isNullOrEmpty()) {
            updateSectionVisibility(true)
        } else {
            assignment?.menteeAssignments?.let { list ->
                updateSectionVisibility(false)
                binding?.itemsList?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    adapter = AssignmentMenteeAdapter(list) {
                        contentNavigationListener?.onResponseSelected(it)
                    }
                }
            }
        }
    }

    fun setCompactHeight() {
        val layoutParams = binding?.contentLayout?.layoutParams
        // LayoutParams.height is in pixels, so 230 is not scaled by screen density.
        layoutParams?.height = 230
        // The params are assigned back so that the view requests a new layout. Changing the height
        // field alone does not trigger one.
        binding?.contentLayout?.layoutParams = layoutParams
    }

    fun wrapContentHeight() {
        val layoutParams = binding?.contentLayout?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding?.contentLayout?.layoutParams = layoutParams
    }

    /**
     * A true argument means there are no mentee responses: the header shows and the response list
     * is hidden. A false argument picks header or footer from computeSubmissionState.
     */
    private fun updateSectionVisibility(shouldShowStatusText: Boolean) {
        if (shouldShowStatusText) {
            binding?.headerLayout?.show()
            binding?.footerLayout?.hide()
            binding?.titleText?.hide()
            binding?.itemsList?.hide()
        } else {
            binding?.countText?.hide()
            when (computeSubmissionState()) {
                2 -> {
                    binding?.headerLayout?.hide()
                    binding?.footerLayout?.show()
                }
                1 -> {
                    binding?.headerLayout?.show()
                    binding?.footerLayout?.hide()
                }
                else -> {
                    binding?.headerLayout?.hide()
                    binding?.footerLayout?.hide()
                }
            }
        }
    }

    // 1 shows the header layout, 2 the footer layout, 0 neither
    private fun computeSubmissionState(): Int {
        // This is only reached from updateSectionVisibility(false), which runs only when
        // menteeAssignments is non-empty, so the !! cannot fail there.
        val size = assignment!!.menteeAssignments!!.size
        var state = 0
        for (entry in assignment!!.menteeAssignments!!) {
            // Status checks are case-sensitive and the first "completed", "pending" or "saved"
            // entry decides the result. "resubmit" only raises the state to 2 and the scan goes
            // on. For example, ["resubmit", "saved"] returns 2, ["resubmit", "completed"] returns
            // 0, and a single "saved" entry returns 1.
            if (entry.status.equals("completed", ignoreCase = false)) return 0
            if (entry.status.equals("pending", ignoreCase = false)) return 0
            if (entry.status.equals("saved", ignoreCase = false)) {
                return if (size == 1) 1 else 2
            }
            if (entry.status.equals("resubmit", ignoreCase = false)) {
                state = 2
            }
        }
        return state
    }

    /**
     * Registration happens in a property initializer, so it runs before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { hasRun ->
            val sharedData = hasRun as Map<String, Boolean?>
            // The response entry opens only when every requested permission was granted. An empty
            // result map also passes this check.
            if (sharedData.values.all { it == true }) {
                contentNavigationListener?.onEnterResponseRequested(true)
            }
        }

    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleDocumentJob(it.data) }
}
