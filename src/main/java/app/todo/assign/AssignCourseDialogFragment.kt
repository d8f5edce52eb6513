package app.todo.assign

import com.syrenor.upskill.R
import app.databinding.AssignCourseBinding
import app.adapter.UsersAdapter
import app.data.callAPI
import app.hilt.entrypoints.DialogShowListener
import app.observers.ResultObserver
import app.coursedetail.ScreenObserver
import app.todo.data.assignCourseTodo
import app.util.TaskFormHelper
import app.util.loadShapeable
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.model.AssignTodoCourse
import com.syrenor.upskill.view.todo.viewmodel.AssignCourseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that assigns the course passed in the arguments ("id", "name", "image")
 * as a todo, with a search field that filters the list shown below it.
 */
@AndroidEntryPoint
class AssignCourseDialogFragment : BaseDialogFragment() {

    /**
     * Null until onCreateView inflates it, so every access is a safe call, and clicks or text
     * changes before then do nothing.
     */
    var binding: AssignCourseBinding? = null
    /**
     * Its filter receives each non-empty search text; while it is null, typing only toggles list
     * visibility.
     */
    var courseAdapter: UsersAdapter? = null
    private val assignCourseViewModel: AssignCourseViewModel by viewModels()
    var courseName: String? = null
    var courseImage: String? = null
    var courseId: String? = null
    /**
     * Passed unchanged as the second argument of the built AssignTodoCourse.
     */
    var assignee: String? = null
    /**
     * Users picked for the assignment; an empty list blocks submission in both submit listeners,
     * and duplicates are dropped at build time, so [5, 3, 5] is sent as [5, 3].
     */
    val selectedIds = ArrayList<Int>()

    private val searchWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Empty text hides the result list and its container, while any other text shows them and
        // filters the adapter. stopScroll runs in both branches so a running fling halts before
        // the list changes.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length == 0) {
                binding?.rootLayout?.visibility = View.GONE
                binding?.recyclerList?.visibility = View.GONE
                binding?.recyclerList?.stopScroll()
            } else {
                binding?.rootLayout?.visibility = View.VISIBLE
                binding?.recyclerList?.visibility = View.VISIBLE
                binding?.recyclerList?.stopScroll()
                courseAdapter?.filter?.filter(s)
            }
        }
        // Removes every UnderlineSpan from the text after each edit, so the field never keeps
        // underline styling.
        override fun afterTextChanged(s: Editable) {
            val spans = s.getSpans(0, s.length, UnderlineSpan::class.java)
            for (span in spans) s.removeSpan(span)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the selections held in the shared TaskFormHelper so a new dialog does not start
        // with users chosen in an earlier form.
        TaskFormHelper.selectedUserNames.clear()
        TaskFormHelper.selectedUserIds.clear()
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.NoBackgroundDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.assign_course_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the listener set in onCreateDialog, since a dialog keeps a single show listener
        // and this call runs later.
        dialog?.setOnShowListener(
            app.feed.events.DialogShowListener(
                this,
                3
            )
        )
        courseId = arguments?.getString("id")
        courseName = arguments?.getString("name")
        courseImage = arguments?.getString("image")

        // Overwritten by the SubmitButtonListener set on footerText below, because a view keeps
        // only its last click listener.
        binding?.footerText?.setOnClickListener(NavButtonListener(this, 1))

        // Without an id, the assigned-user request is skipped.
        courseId?.let {
            callAPI { assignCourseViewModel.repository.getAssignedCourseUserList(it) }
                .observe(this, ScreenObserver(this, 7))
        }
        binding?.subtitleText?.text = courseName
        val cornerRadius = context?.resources!!.getDimension(R.dimen.default_rounded_corners)
        binding?.avatar?.apply {
            // The same radius is applied to all four corners of the avatar.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .build()
        }
        binding?.avatar?.loadShapeable(courseImage, R.drawable.user_image_missing)
        binding?.rowSelector?.editText?.addTextChangedListener(searchWatcher)
        // The title closes the dialog, imageFirst and imageSecond show lock toasts, footerText
        // submits, and containerTop opens the date picker.
        binding?.titleText?.setOnClickListener(DialogButtonListener(this, 0))
        binding?.footerText?.setOnClickListener(SubmitButtonListener(this, 0))
        binding?.containerTop?.setOnClickListener(NavButtonListener(this, 0))
        binding?.imageFirst?.setOnClickListener(DialogButtonListener(this, 1))
        binding?.imageSecond?.setOnClickListener(SubmitButtonListener(this, 1))
    }

    /**
     * Submits [course]; does nothing when no course id was passed in the arguments.
     *
     * @param course Filled [AssignTodoCourse] DTO from [buildAssignment].
     */
    fun assignCourse(course: AssignTodoCourse) {
        // Acts only as a guard: the id reaches the request inside course, not through this lambda.
        courseId?.let { it ->
            callAPI { assignCourseTodo(assignCourseViewModel.repository, course) }
                .observe(this, ResultObserver(this, 16))
        }
    }

    /**
     * Builds an [AssignTodoCourse] from the current dialog state; duplicate ids are
     * dropped, keeping their first order.
     */
    fun buildAssignment(): AssignTodoCourse = AssignTodoCourse(
        courseId,
        assignee,
        "todo_course",
        binding?.checkBoxSecond?.isChecked,
        binding?.checkBoxFirst?.isChecked,
        ArrayList(selectedIds.toCollection(LinkedHashSet()).toList().toMutableList())
    )
}
