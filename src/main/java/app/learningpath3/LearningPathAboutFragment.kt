/*
 * Shows one learning path's details from the LearningPathDetailsModel passed in the fragment
 * arguments. onCreateView inflates the binding, and onViewCreated, which needs that binding, reads
 * the model. It then fills the rounded cover image, name, expandable description, tag chips and
 * summary header. The description's expand action opens LearningPathSkillsFragment with the model
 * as JSON, and the certificate views follow summary.hasCertificate.
 */
package app.learningpath3

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathAboutVM
import app.databinding.LearningPathAboutBinding
import R.leftCornersBuilder
import R.rightCornersBuilder
import app.util.CommonUtils
import app.util.CommonUtils.hide
import app.util.CommonUtils.setExpandableHtmlText
import app.util.CommonUtils.show
import app.util.Constants
import app.util.loadShapeable
import app.util.setContentFragment
import app.coursedetail.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearningPathAboutFragment : LearningPathFragmentBase() {

    /** Observer that hands each value to a function (the unenrol result goes to ApiResultHandler). */
    class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
        /**
         * Forwards every emitted value unchanged to the wrapped function.
         */
        override fun onChanged(value: T) = function(value)
    }

    val viewModel: LearningPathAboutVM by viewModels()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LearningPathAboutBinding

    /**
     * Assigned at the start of onViewCreated and read by every later step there.
     */
    lateinit var learningPathDetail: LearningPathDetailsModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LearningPathAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above the item is read through LearningPathUtils; older versions use
        // getSerializable with the key learningPathItem. Either way, a missing bundle or value
        // makes the non-null cast throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            learningPathDetail =
                arguments?.let { LearningPathUtils.getLearningPathItem(it) } as LearningPathDetailsModel
        } else {
            learningPathDetail =
                arguments?.getSerializable("learningPathItem") as LearningPathDetailsModel
        }

        binding.rootContainer.visibility = View.VISIBLE

        val cornerRadius = resources.getDimension(R.dimen.card_corner_radius)
        // Both builders get the card_corner_radius dimension, and the resulting model becomes the
        // cover image's shape appearance below.
        val shape = binding.coverImage.rightCornersBuilder(0, cornerRadius, 0, cornerRadius)
            .leftCornersBuilder(0, cornerRadius, 0, cornerRadius)

        binding.coverImage.shapeAppearanceModel = shape

        val displayMetrics = DisplayMetrics()
        binding.coverImage.layoutParams?.height = 0


        binding.coverImage.loadShapeable(learningPathDetail.image, R.drawable.ic_place_holder_default)
        binding.footerText.text = learningPathDetail.name

        // titleText is made visible only for an enrolled path whose enrollmentType is exactly
        // self; otherwise its visibility stays as inflated.
        if(learningPathDetail.isEnrolled){
            if(learningPathDetail.enrollmentType == "self") {
                binding.titleText.visibility = View.VISIBLE
            }
        }

        binding.labelText.setExpandableHtmlText(
            learningPathDetail.description,
            binding.valueText){
            // Runs when setExpandableHtmlText invokes the callback: the whole detail model is
            // serialized with Gson under LEARNING_SKILL, and the skills fragment is placed in
            // frameMainContainer.
            requireActivity().setContentFragment(LearningPathSkillsFragment().apply {
                arguments = Bundle().apply {
                    putString(Constants.Key.LEARNING_SKILL, Gson().toJson(learningPathDetail))
                }
            },R.id.frameMainContainer,true)
        }
        var tagsList = learningPathDetail.tags
        // A null or empty tag list hides actionLayout; otherwise each tag becomes one chip in
        // tagGroup, so three tags give three chips.
        if (tagsList != null && tagsList.isNotEmpty()) {
            binding.actionLayout.show()
            for (tag in tagsList ?: arrayListOf()) {
                val chip = Chip(requireContext())
                chip.text = tag.tag
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                chip.setChipBackgroundColor(ContextCompat.getColorStateList(requireContext(), R.color.purple_500))
                // Turning off the minimum touch target drops the extra padding Chip adds around
                // small chips.
                chip.setEnsureMinTouchTargetSize(false)
                binding.tagGroup.addView(chip)
                chip.setOnClickListener(ClickDispatcher(6, this, chip))
            }
        } else
        {
            binding.actionLayout.hide()
        }

        // With a null summary, all five values are null and are passed on as they are.
        val totalCourses = learningPathDetail.summary?.totalCourses
        val totalActivity = learningPathDetail.summary?.totalActivities
        val daysToComplete = learningPathDetail.summary?.daysToComplete
        val category  = learningPathDetail.summary?.category
        val levelName = learningPathDetail.summary?.level
        binding.includedHeader.extraText.text = CommonUtils.formatCourseCounts(requireContext(),totalCourses,totalActivity)
        binding.includedHeader.titleText.text = category
        binding.includedHeader.valueText.text = levelName
        // The empty template adds nothing, so daysToComplete 30 gives the days_to_complete text,
        // then 30, a space and the days text; a null value prints as null.
        val formattedText = "${getString(R.string.days_to_complete)}${""}${daysToComplete} ${getString(R.string.days)}"
        val shouldShow = learningPathDetail.summary?.hasCertificate
        // Only hasCertificate == true shows the four certificate views; false or null sets them to
        // GONE.
        val visibilityValue = if (shouldShow == true) View.VISIBLE else View.GONE
        binding.includedHeader.infoLayout.visibility = visibilityValue
        binding.includedHeader.footerText.visibility = visibilityValue
        binding.includedHeader.actionText.visibility = visibilityValue
        binding.includedHeader.icon.visibility = visibilityValue
        binding.includedHeader.subtitleText.text = formattedText

        binding.titleText.setOnClickListener {
            learningPathDetail.id?.let { id -> viewModel.enrollLearningPaths(id) }
            viewModel.enrollmentResult.observe(viewLifecycleOwner, ApiResultHandler(this))
        }
        binding.titleText.setOnClickListener(app.observers.ClickHandler2(this, 12))

    }
}
