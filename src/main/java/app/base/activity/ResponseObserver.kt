/*
 * Turns LiveData emissions into screen updates for three hosts, picked by the mode that each
 * secondary constructor fixes. Every emission goes through onChanged, which casts the untyped
 * value and the stored owner to the types its mode expects, so a mismatch throws
 * ClassCastException. Mode 0 turns a submit Resource into cleared test data, completion flags and
 * navigation. Mode 1 hands the question list to a coroutine, and mode 2 lays out overdue and
 * upcoming to-dos. The active flag gates the clearing in mode 0 and the loading indicator in mode
 * 2, and mode 1 passes it on unchanged.
 */
package app.base.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.data.Resource
import app.data.Status
import app.todo.ui.AllTodoFragment
import app.util.AppState
import app.util.CommonUtils
import app.test.coroutine.clearTest
import app.test.coroutine.getSubmitInput
import com.syrenor.upskill.database.entity.QuestionEntity
import kotlinx.coroutines.launch
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CompletionResponse
import com.syrenor.upskill.model.TodoResponse
import com.syrenor.upskill.model.data.CompleteTest
import com.syrenor.upskill.view.course.CourseCompletionActivity
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.test.GuidedTestActivity
import com.syrenor.upskill.view.test.TestActivity
import com.syrenor.upskill.view.test.viewmodel.TestViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Shared observer: mode 0 handles the guided test completion response, mode 1 the
 * question/answer list of a test, mode 2 the to-do list of [AllTodoFragment].
 */
class ResponseObserver private constructor(
    private val mode: Int,
    private val owner: Any,
    private val active: Boolean
) : Observer<Any?> {

    /**
     * The guided-test form always passes active = true, so the SUCCESS branch of mode 0 always
     * runs its completion steps.
     */
    constructor(activity: GuidedTestActivity) : this(0, activity, true)
    /**
     * The active value reaches getSubmitInput unchanged on every emission.
     */
    constructor(activity: TestActivity, active: Boolean) : this(1, activity, active)
    /**
     * With active = false the fragment's loading indicator is never shown or hidden, but the lists
     * are still laid out.
     */
    constructor(active: Boolean, fragment: AllTodoFragment) : this(2, fragment, active)

    /**
     * Dispatches on mode, and any mode other than 0 or 1 falls through to the to-do branch.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val resource = value as Resource<*>?
                val activity = owner as GuidedTestActivity
                // Null emissions are ignored only in this mode; the to-do branch casts to a
                // non-null Resource.
                if (resource == null) return
                when (resource.status) {
                    Status.SUCCESS -> {
                        activity.dismissLoading()
                        if (active) {
                            activity.viewModel.let { vm ->
                                val testId = activity.testId
                                // testId is read on the main thread before the launch, and the !!
                                // inside the coroutine throws there if the activity has no id.
                                vm.viewModelScope.launch(CoroutineDispatchers.dispatcher) {
                                    vm.clearTest(testId!!)
                                }
                            }
                            // Both flags are set before the response body is inspected, so they
                            // stay true even when the result leads to goBack.
                            AppState.isTestCompleted = true
                            AppState.isCourseCompleted = true
                            // courseId!! throws before any navigation if the activity has no
                            // course id.
                            EventBus.getDefault().post(CompleteTest(true, activity.courseId!!))
                            val apiResponse = resource.data as ApiResponse<*>?
                            if (apiResponse?.result as CompletionResponse? != null) {
                                activity.completionResponse = apiResponse?.result as CompletionResponse?

                                if (activity.completionResponse?.isCompleted != null) {

                                    // Check whether the course is completed or not

                                    if (activity.completionResponse?.isCompleted == true) {
                                        // Only isCompleted == true reaches the completion screen.
                                        // Both false and a null isCompleted end in goBack.
                                        val intent =
                                            Intent(activity, CourseCompletionActivity::class.java)
                                        intent.putExtra(
                                            "completionResponse",
                                            activity.completionResponse
                                        )
                                        intent.putExtra("course_name", activity.courseName)
                                        intent.putExtra("course_status", activity.courseStatus)
                                        intent.putExtra(
                                            "lastUpdatedCourse",
                                            activity.lastUpdatedCourse
                                        )
                                        intent.putExtra("hasFeedback", activity.hasFeedback)
                                        intent.putExtra("feedbackId", activity.feedbackId)
                                        intent.putExtra(
                                            "hasFeedbackBeenSubmitted",
                                            activity.hasFeedbackBeenSubmitted
                                        )
                                        intent.putExtra("courseID", activity.courseId)
                                        intent.putExtra("categoryName", activity.categoryName)
                                        intent.putExtra("levelName", activity.levelName)
                                        activity.startActivity(intent)
                                        // If a LearnActivity instance is held, it is told to
                                        // navigate back before this activity finishes.
                                        LearnActivity.instance?.onNavigateBack()
                                        activity.finish()

                                    } else {
                                        activity.goBack()
                                    }
                                } else {
                                    activity.goBack()
                                }

                            } else {
                                activity.goBack()
                            }
                        }
                    }

                    Status.LOADING -> {
                        // LOADING only shows the indicator; dismissLoading in SUCCESS and ERROR
                        // hides it again.
                        activity.showLoading()
                    }

                    Status.NONE -> {}

                    Status.ERROR -> {
                        activity.dismissLoading()
                        val error = resource.error
                        // The "" prefix makes a null message log as the text "null".
                        Log.e("error response", "" + error?.message)
                        // A null error or an empty message falls back to the default network error
                        // string; otherwise the server message is shown as it is.
                        if (error?.message.isNullOrEmpty()) {
                            CommonUtils.showToast(activity, activity.getString(R.string.default_network_error))
                        } else {
                            CommonUtils.showToast(activity, error?.message!!)
                        }
                    }
                }
            }

            1 -> {
                // Unchecked cast: the elements are taken as QuestionEntity when passed on, and a
                // null list is forwarded as null.
                val queAndAns = value as List<*>?
                val activity = owner as TestActivity
                Log.e("queAndAns", "" + queAndAns)
                val viewModel: TestViewModel = activity.testViewModel
                // The remaining time is read when the emission arrives, not when the coroutine
                // runs.
                val itemStudy = activity.timeRemaining
                // getSubmitInput runs on the shared dispatcher inside the view model's scope, so
                // it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(CoroutineDispatchers.dispatcher) {
                    viewModel.getSubmitInput(queAndAns as List<QuestionEntity>?, itemStudy, active)
                }
            }

            else -> {
                // There is no null check in this branch, so a null emission throws at this cast.
                val resource = value as Resource<*>
                val activity = owner as AllTodoFragment
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The loading indicator is only touched when active, and the layout work
                        // below runs either way.
                        if (active) {
                            activity.hideLoading()
                        }

                        val apiResponse = resource.data as ApiResponse<*>?
                        if (apiResponse != null) {
                            val allTodoList = apiResponse.result as TodoResponse?
                            if (allTodoList != null) {
                                // The container's visibility is reset on every success before the
                                // sections below adjust it.
                                val bindingLayout = activity.binding
                                bindingLayout?.scrollContainer?.visibility = View.VISIBLE
                                bindingLayout?.emptyState?.rootLayout?.visibility = View.GONE
                                bindingLayout?.rootLayout?.visibility = View.GONE
                                bindingLayout?.toolbarLayout?.visibility = View.GONE

                                // When both lists are known to be empty, the empty view is shown,
                                // but the steps below still run. A null list or null overdue data
                                // does not count as empty.
                                if (allTodoList.upcoming != null && allTodoList.upcoming.size == 0 && allTodoList.overdue != null && allTodoList.overdue.data != null && allTodoList.overdue.data.size == 0) {
                                    activity.setEmptyView(true)
                                }

                                if (allTodoList.overdue != null) {
                                    // This holds overdue.count. A null or non-zero count shows the
                                    // header. For example, count 5 gives the text "(5)" and shows
                                    // bottomLayout, count 3 hides bottomLayout, and a null count
                                    // hides it and prints "(null)".
                                    val upcomingCount = allTodoList.overdue.count
                                    if (upcomingCount == null || upcomingCount != 0) {
                                        bindingLayout?.headerSubtitle?.visibility = View.VISIBLE
                                        bindingLayout?.headerDate?.visibility = View.VISIBLE
                                        bindingLayout?.middleDivider?.visibility = View.VISIBLE

                                        if (upcomingCount != null && upcomingCount >= 4) {
                                            bindingLayout?.bottomLayout?.visibility = View.VISIBLE
                                        } else {
                                            bindingLayout?.bottomLayout?.visibility = View.GONE
                                        }
                                        // When data is null, openTodos keeps the previous list, so
                                        // the adapter below shows it again.
                                        allTodoList.overdue.data?.let {
                                            activity.openTodos = it
                                        }

                                        bindingLayout?.headerDate?.text = ""
                                        bindingLayout?.headerDate?.text =
                                            "(" + allTodoList.overdue.count + ")"

                                        activity.openAdapter.setItems(activity.openTodos)

                                    } else {
                                        // A zero count hides the header and empties openTodos in
                                        // place before handing that same list to the adapter.
                                        bindingLayout?.headerSubtitle?.visibility = View.GONE
                                        bindingLayout?.headerDate?.visibility = View.GONE
                                        activity.openTodos.clear()
                                        activity.openAdapter.setItems(activity.openTodos)
                                    }
                                }

                                if (allTodoList.upcoming != null) {
                                    // The footer is shown first and hidden again only when the
                                    // upcoming list is empty.
                                    bindingLayout?.footerTitle?.visibility = View.VISIBLE
                                    if (allTodoList.upcoming.size == 0) {
                                        bindingLayout?.footerTitle?.visibility = View.GONE
                                        bindingLayout?.middleDivider?.visibility = View.GONE
                                        // completedTodos holds the upcoming items. It is cleared
                                        // in place and sent again so the adapter shows nothing.
                                        activity.completedTodos.clear()
                                        activity.upcomingAdapter.setItems(activity.completedTodos)
                                    } else {
                                        val layoutParams =
                                            bindingLayout?.footerTitle?.layoutParams as ViewGroup.MarginLayoutParams
                                        // Sets a 10-pixel top margin when upcoming has items. The
                                        // next block runs afterwards and may raise it to 50.
                                        layoutParams.setMargins(0, 10, 0, 0)
                                        bindingLayout?.footerTitle?.layoutParams = layoutParams
                                        bindingLayout?.bottomDivider?.visibility = View.VISIBLE
                                        activity.completedTodos = allTodoList.upcoming
                                        activity.upcomingAdapter.setItems(allTodoList.upcoming)
                                    }
                                }

                                // Runs when neither list is known to be empty, and a null list
                                // counts as not empty. Because it comes after the upcoming block,
                                // its 50-pixel margin replaces the 10 set there. For example, 2
                                // upcoming and 3 overdue items end with a margin of 50 and a
                                // hidden top divider.
                                if ((allTodoList.upcoming == null || allTodoList.upcoming.size != 0) && (allTodoList.overdue == null || allTodoList.overdue.data == null || allTodoList.overdue.data.size != 0)) {
                                    bindingLayout?.topDivider?.visibility = View.GONE
                                    bindingLayout?.footerTitle?.visibility = View.VISIBLE
                                    val layoutParams =
                                        bindingLayout?.footerTitle?.layoutParams as ViewGroup.MarginLayoutParams
                                    layoutParams.setMargins(0, 50, 0, 0)
                                    bindingLayout?.footerTitle?.layoutParams = layoutParams
                                }

                                // When upcoming is not known to be empty but the overdue data is
                                // empty, this hides the dividers, the background and the bottom
                                // layout. It overrides any visibility the overdue block set above.
                                if (allTodoList.upcoming == null || allTodoList.upcoming.size != 0) {
                                    if (allTodoList.overdue != null && allTodoList.overdue.data != null && allTodoList.overdue.data.size == 0) {
                                        bindingLayout?.backgroundImage?.visibility = View.GONE
                                        bindingLayout?.middleDivider?.visibility = View.GONE
                                        bindingLayout?.bottomLayout?.visibility = View.GONE
                                        bindingLayout?.topDivider?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }

                    Status.LOADING -> {
                        // Uses the same active gate as SUCCESS.
                        if (active) {
                            activity.showLoading()
                        }
                    }

                    Status.NONE -> {}

                    Status.ERROR -> {
                        if (active) {
                            activity.hideLoading()
                        }
                        val error = resource.error
                        // A non-empty error message calls setEmptyView(false). An empty or missing
                        // message shows the default network error toast instead.
                        if (!error?.message.isNullOrEmpty()) {
                            activity.setEmptyView(false)
                        } else {
                            // context is null when the fragment is detached, and the toast is then
                            // skipped.
                            val context = activity.context

                            if (context != null) {
                                CommonUtils.showToast(context, activity.getString(R.string.default_network_error))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
