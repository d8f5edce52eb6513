/*
 * Shows a course's achievements in a list and lets the user share a selected one through LinkedIn.
 * onCreate reads the serialized course from the arguments, and onViewCreated fills the adapter
 * from it. The adapter's selection callback stores courseId, courseType and shareUrl and builds a
 * LinkedinShareHelper. The right toolbar panel shares with that helper and passes an
 * AchievementResponseListener, which forwards success to the host activity's listener. On an auth
 * request, AuthRequiredListener repeats the same share, reading these public fields.
 */
package app.base.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter2.CourseAchievementAdapter
import app.databinding.RecyclerBinding4
import app.listeners.JsonResponseListener
import app.observers.ViewClickHandler
import app.util.CommonUtils
import app.util.LinkedinShareHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseDetailResponse
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AchievementFragment : HiltFragmentBase() {
    var binding: RecyclerBinding4? = null
    private var course: CourseDetailResponse? = null
    var adapter: CourseAchievementAdapter? = null
    val uriMap: HashMap<String, Uri> = HashMap()
    private var courseId: String? = null
    var courseType: String? = null
    var shareUrl: String? = null
    var imageUri: Uri? = null
    var linkedinShareHelper: LinkedinShareHelper? = null
    var listener: JsonResponseListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement JsonResponseListener; any other activity throws
        // ClassCastException on attach.
        listener = activity as JsonResponseListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, course stays null and the empty-state container is shown; a missing
        // or non-CourseDetailResponse value under "course" throws on the cast.
        arguments?.let { args ->
            course = args.getSerializable("course") as CourseDetailResponse
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deselecting resets selectedPosition to -1 and redraws every row, so no row stays
        // highlighted.
        adapter = CourseAchievementAdapter(course?.name) { courseId, courseType, shareUrl, isSelected ->
            if (!isSelected) {
                adapter?.apply {
                    selectedPosition = -1
                    notifyDataSetChanged()
                }
            }

            // Both values are required: a selection with a courseId but an empty courseType hides
            // the share layout and shows a toast. On such a selection the stored values and helper
            // are left as they were.
            if (!courseId.isNullOrEmpty() && !courseType.isNullOrEmpty()) {
                this.courseId = courseId
                this.courseType = courseType
                this.shareUrl = shareUrl
                // A new helper is made for each valid selection, bound to its courseId; it is null
                // if the fragment has no context.
                this.linkedinShareHelper = context?.let { LinkedinShareHelper(it,courseId) }
                binding?.toolbarInclude?.contentLayout?.visibility = View.VISIBLE
            } else {
                binding?.toolbarInclude?.contentLayout?.visibility = View.GONE
                if (isSelected) {
                    context?.let {
                        CommonUtils.showToast(it, getString(R.string.please_select_achievement_as_per_the_requirement))
                    }
                }
            }
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AchievementFragment.adapter
        }
        val achievement = course?.achievements
        // A null or empty achievement list shows the placeholder container and hides the list.
        if (achievement == null || achievement.isEmpty()) {
            binding?.container?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            adapter?.let {
                // The else branch runs only when achievements is non-empty, so the non-null
                // assertion holds here.
                val achievements = course?.achievements!!
                // Clearing before adding replaces the rows, so running onViewCreated again does
                // not duplicate them.
                it.achievements.clear()
                it.achievements.addAll(achievements)
                it.notifyDataSetChanged() }
        }

        binding?.toolbarInclude?.leftPanel?.setOnClickListener(ViewClickHandler(this, 23))
        binding?.toolbarInclude?.rightPanel?.setOnClickListener {
            // Uses the helper from the last valid selection; before any selection the helper is
            // null and the click does nothing.
            linkedinShareHelper?.share(shareUrl, AchievementResponseListener(this))
        }
        binding?.toolbarInclude?.arrowIcon?.setOnClickListener {
            binding?.toolbarInclude?.contentLayout?.visibility = View.GONE
        }
        binding?.toolbarInclude?.rightPanel?.visibility = CommonUtils.getLinkedinVisibility()
    }

    /**
     * Starts fetching the selected achievement's image (courseType holds its url) into Picasso's
     * cache, so a later share loads it from there.
     */
    fun downloadImage() {
        Picasso.with(requireContext()).load(courseType).fetch()
    }
}
