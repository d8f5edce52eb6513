/*
 * Handles one stream of Resource emissions on behalf of one of five screens. from decides both the
 * owner type held in bundle and what value means: a learning-path id, a course id or a SubmitTest.
 * Each branch follows the same pattern. LOADING shows the owner's spinner, SUCCESS dismisses it
 * and opens the next screen based on the result, and ERROR dismisses it and shows a toast, or, for
 * the learning-path fragment, opens an error screen for some codes. The test branch also removes
 * the test's observers, deletes the stored test on an IO coroutine, posts a CompleteTest event and
 * finishes the activity.
 */
package app.observers

import com.syrenor.upskill.R
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.fragment.AllCoursesFragment
import app.data.Resource
import app.feed3.HomeFragment
import app.learningpath3.LearningPathFragment
import app.util.CommonUtils
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.model.SubmitTest
import com.syrenor.upskill.model.TestSubmitResponse
import com.syrenor.upskill.model.data.CompleteTest
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.CourseCompletionActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathUnAvailableActivity
import com.syrenor.upskill.view.test.TestActivity
import com.syrenor.upskill.view.test.TestResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

// from selects the owner held in bundle and the payload held in value
class ResponseObserver : Observer<Any?> {

    /**
     * Selects both casts: 0 expects an EnrolledMivaLioDetailActivity, 1 a HomeFragment, 2 an
     * AllCoursesFragment, 3 a TestActivity, and any other value a LearningPathFragment; a mismatch
     * throws ClassCastException on the first emission.
     */
    val from: Int

    /**
     * Typed as Any and cast in each branch; this observer holds a strong reference to that
     * activity or fragment for as long as it stays registered.
     */
    val bundle: Any
    /**
     * The payload read by each branch: a String id for 0, 1, 2 and the default branch, and a
     * SubmitTest for 3.
     */
    val value: Any

    /**
     * The third argument is stored as value with no checking, so wrong owner or payload types
     * surface only when onChanged casts them.
     */
    constructor(
        from: Int,
        bundle: Any,
        id: Any
    ) {
        this.from = from
        this.bundle = bundle
        this.value = id
    }

    override fun onChanged(
       response: Any?
    ) {

        // This cast smart-casts response to Resource<*>? for the rest of the method, and a
        // non-Resource emission throws ClassCastException here. A null emission passes this cast
        // but then fails at !! in every branch except 3, which uses a safe call and then matches
        // nothing.
        response as Resource<*>?
        when (from) {

            0 -> {
                // Activity owner: the learning-path screens are started directly from the activity
                // context, and unlike the fragment branches no FLAG_ACTIVITY_NEW_TASK is added.
                val enrolledMivaLioDetailActivity = bundle as EnrolledMivaLioDetailActivity

                when (response!!.status) {

                    Resource.Status.SUCCESS -> {

                        // A null data, a null result or a result that is not enrolled all lead to
                        // LearningPathActivity. Only an enrolled LearningPathDetailsModel opens
                        // LearningPathDetailActivity, which also gets its name. A result of any
                        // other type throws ClassCastException at the cast.
                        val LPBundle = response.data as ApiResponse<*>?
                        val id = value as String
                        val learningPath = LPBundle?.result as LearningPathDetailsModel?
                        if (learningPath != null && learningPath.isEnrolled) {
                            val learningPathDetail = Intent(
                                enrolledMivaLioDetailActivity,
                                LearningPathDetailActivity::class.java
                            )
                            learningPathDetail.putExtra(
                                "learningPathName",
                                learningPath.name
                            )
                            learningPathDetail.putExtra("learningPathId", id)
                            enrolledMivaLioDetailActivity.startActivity(learningPathDetail)
                        } else {
                            val learningPathDetailNew = Intent(
                                enrolledMivaLioDetailActivity,
                                LearningPathActivity::class.java
                            )
                            learningPathDetailNew.putExtra("learningPathId", id)
                            enrolledMivaLioDetailActivity.startActivity(learningPathDetailNew)
                        }
                        // Loading is dismissed after the new screen is started; the detail
                        // activity itself stays open underneath.
                        enrolledMivaLioDetailActivity.dismissLoading()
                    }

                    Resource.Status.ERROR -> {
                        enrolledMivaLioDetailActivity.dismissLoading()
                            // A non-null, non-empty error message is shown as is. A null error, a
                            // null message or a message of length 0 falls back to
                            // learning_path_open_failed. Example: an error with message "" gives
                            // the fallback string.
                            if (response.error != null) {
                                if (response.error!!.message == null ||
                                    response.error!!.message!!.length == 0

                                ) {
                                    CommonUtils.showToast(
                                        enrolledMivaLioDetailActivity,
                                        enrolledMivaLioDetailActivity.getString(R.string.learning_path_open_failed)
                                    )
                                } else {
                                    CommonUtils.showToast(
                                        enrolledMivaLioDetailActivity,
                                        response.error!!.message
                                    )
                                }
                            }
                            else{
                                CommonUtils.showToast(
                                    enrolledMivaLioDetailActivity,
                                    enrolledMivaLioDetailActivity.getString(R.string.learning_path_open_failed)
                                )
                            }

                        }



                    Resource.Status.LOADING -> {

                        // LOADING only shows the spinner, and SUCCESS or ERROR is expected to
                        // dismiss it; any other status does nothing.
                        enrolledMivaLioDetailActivity.showLoading()
                    }
                    else -> {}
                }
            }

            1 -> {
                // The local bundle shadows the property with the cast HomeFragment for the rest of
                // this branch.
                val bundle = bundle as HomeFragment
                when (response!!.status) {

                    Resource.Status.SUCCESS -> {

                        val LPBundle = response.data as ApiResponse<*>?
                        val id = value as String
                        val learningPath = LPBundle?.result as LearningPathDetailsModel?
                        if (learningPath != null && learningPath.isEnrolled) {
                            // requireContext throws IllegalStateException if the fragment is no
                            // longer attached when SUCCESS arrives, whereas the error path checks
                            // context for null before using it.
                            val learningPathDetail = Intent(
                               bundle.requireContext(),
                                LearningPathDetailActivity::class.java
                            )
                            learningPathDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            learningPathDetail.putExtra("learningPathId", id)
                            learningPathDetail.putExtra(
                                "learningPathName",
                                learningPath.name
                            )
                            bundle.startActivity(learningPathDetail)
                        } else {
                            val learningPathDetailNew = Intent(
                                bundle.requireContext(),
                                LearningPathActivity::class.java
                            )
                            learningPathDetailNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            learningPathDetailNew.putExtra("learningPathId", id)
                            bundle.startActivity(learningPathDetailNew)
                        }
                        // Dismissed after startActivity, as in the activity branch; the learning
                        // path id and, for enrolled paths, the name travel as extras.
                        bundle.dismissLoading()
                    }

                    Resource.Status.ERROR -> {
                        bundle.dismissLoading()
                        if (response.error != null) {
                            if (response.error!!.message == null ||
                                response.error!!.message!!.length == 0
                            ) {
                                // A toast is shown only while the fragment still has a context,
                                // and getString is called only inside that check, so a detached
                                // fragment gets no message.
                                if(bundle.context!=null) {
                                    CommonUtils.showToast(
                                        bundle.context!!,
                                        bundle.getString(R.string.learning_path_open_failed)
                                    )
                                }
                            } else {
                                if(bundle.context!=null) {
                                    CommonUtils.showToast(
                                        bundle.context!!,
                                        response.error!!.message
                                    )
                                }
                            }
                        }
                        else{
                            if(bundle.context!=null) {
                                CommonUtils.showToast(
                                    bundle.context!!,
                                    bundle.getString(R.string.learning_path_open_failed)
                                )
                            }
                        }

                    }

                    Resource.Status.LOADING -> {

                        bundle.showLoading()
                    }

                    // NONE is matched explicitly and does nothing.
                    Resource.Status.NONE -> {}
                }
            }

            2 -> {
                val bundle = bundle as AllCoursesFragment
                // Unlike the other id branches, the course id is cast before the status is
                // checked, so a non-String value throws even on a LOADING emission.
                val courseId = value as String

                when (response!!.status) {

                    Resource.Status.SUCCESS -> {

                        val LPBundle = response.data as ApiResponse<*>?
                        val courseDetail = LPBundle?.result as CourseDetailResponse?
                        if (courseDetail != null && courseDetail.isEnrolled) {
                            val learningPathDetail = Intent(
                                bundle.requireContext(),
                                MyCourseDetailsActivity::class.java
                            )
                            learningPathDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            learningPathDetail.putExtra("cId", courseId)
                            bundle.startActivity(learningPathDetail)
                        } else {
                            val learningPathDetailNew = Intent(
                                bundle.requireContext(),
                                AllCourseDetailActivity::class.java
                            )
                            learningPathDetailNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            learningPathDetailNew.putExtra("cId", courseId)
                            bundle.startActivity(learningPathDetailNew)
                        }
                        bundle.dismissLoading()
                    }

                    Resource.Status.ERROR -> {
                        // The same message fallback as the learning-path branches: the server
                        // message if it is non-empty, otherwise learning_path_open_failed. Unlike
                        // the default branch, response codes are not checked here.
                        bundle.dismissLoading()
                        if (response.error != null) {
                            if (response.error!!.message == null ||
                                response.error!!.message!!.length == 0

                            ) {
                                if(bundle.context!=null){
                                CommonUtils.showToast(
                                    bundle.context!!,
                                    bundle.getString(R.string.learning_path_open_failed)
                                )}
                            } else {
                                if(bundle.context!=null){
                                CommonUtils.showToast(
                                    bundle.context!!,
                                    response.error!!.message
                                )}
                            }
                        }
                        else{
                            if(bundle.context!=null){
                            CommonUtils.showToast(
                                bundle.context!!,
                                bundle.getString(R.string.learning_path_open_failed)
                            )}
                        }


                    }

                    Resource.Status.LOADING -> {

                        bundle.showLoading()
                    }
                    else -> {}
                }
            }

            3->{

                val test = bundle as TestActivity

                // value is cast to SubmitTest before the status is checked, and the safe call on
                // status means a null response reaches else and does nothing.
                val value = value as SubmitTest

                when (response?.status) {

                    Resource.Status.SUCCESS -> {

                        // Loading is dismissed first on success, because every path below either
                        // starts another screen or only finishes the activity.
                        test.dismissLoading()
                        val completeTestBundle = response!!.data as ApiResponse<TestSubmitResponse>?
                        test.testResponse = completeTestBundle?.result
                        // testId must be non-null or !! throws before anything else happens. Both
                        // of the activity's observers, on the stored test and on submitResult, are
                        // removed so that no more emissions reach them once the activity finishes.
                        test.testViewModel.testRepository.dataSource.getTest(test.testId!!)
                            .removeObservers(test)
                        test.testViewModel.submitResult.removeObservers(test)
                        // The coroutine captures these locals rather than reading them from the
                        // activity. The delete is launched on Dispatchers.IO and not awaited, so
                        // the navigation below goes ahead at once.
                        val testViewModel = test.testViewModel
                        val testId = test.testId
                        testViewModel.viewModelScope.launch(Dispatchers.IO) {
                            testViewModel.testRepository.dataSource.deleteTest(testId)
                        }
                        // isPassed is null when there is no result; secondaryId must be non-null
                        // or !! throws before any navigation.
                        EventBus.getDefault()
                            .post(CompleteTest(completeTestBundle?.result?.isPassed, test.secondaryId!!))


                        // If isCompleted is null or false, the result screen opens only when
                        // value.submitted is true. If isCompleted is true,
                        // CourseCompletionActivity opens instead. Example: a null result makes
                        // isCompleted null, so the condition holds and the result screen opens if
                        // submitted.
                        if (completeTestBundle?.result?.getCourseCompletion()?.isCompleted == null ||
                            !completeTestBundle!!.result!!.getCourseCompletion()?.isCompleted!!
                        ) {

                            if (value.submitted) {

                                // Built from applicationContext; the extras carry the submit
                                // result, the attempts left and the course fields held on the test
                                // activity.
                                test.startActivity(
                                    Intent(
                                        test.applicationContext,
                                        TestResultActivity::class.java
                                    )
                                        .putExtra("testResponse", completeTestBundle?.result)
                                        .putExtra("attemptLeft", test.attemptsLeft)
                                        .putExtra("courseName", test.courseName)
                                        .putExtra(
                                            "courseStatus",
                                            test.courseStatus
                                        )
                                        .putExtra(
                                            "isLastItemOfList",
                                            test.isLastItemOfList
                                        )
                                        .putExtra(
                                            "lastUpdatedCourse",
                                            test.lastUpdatedCourse
                                        )
                                        .putExtra("courseId", test.courseId)
                                        .putExtra("secondaryId", test.secondaryId)
                                )
                            }
                        } else {


                            // Carries the completion object plus the course and feedback fields;
                            // note that the extra keys here differ from the result-screen keys,
                            // for example course_name and courseID.
                            test.startActivity(
                                Intent(
                                    test,
                                    CourseCompletionActivity::class.java
                                )
                                    .putExtra(
                                        "completionResponse",
                                        completeTestBundle!!.result!!.getCourseCompletion()
                                    )
                                    .putExtra(
                                        "course_name",
                                        test.courseName
                                    )
                                    .putExtra(
                                        "course_status",
                                        test.courseStatus
                                    )
                                    .putExtra(
                                        "hasFeedback",
                                        test.hasFeedback
                                    )
                                    .putExtra(
                                        "feedbackId",
                                        test.feedbackId
                                    )
                                    .putExtra(
                                        "hasFeedbackBeenSubmitted",
                                        test.hasFeedbackBeenSubmitted
                                    )
                                    .putExtra(
                                        "courseID",
                                        test.courseId
                                    )
                                    .putExtra(
                                        "categoryName",
                                        test.categoryName
                                    )
                                    .putExtra(
                                        "levelName",
                                        test.levelName
                                    )
                            )
                            // Called only on the course-completion path, after
                            // CourseCompletionActivity is started.
                            LearnActivity.finishLearnActivity()
                        }
                        // Runs on every SUCCESS path, including when submitted is false and no
                        // next screen is opened.
                        test.finish()


                    }

                    Resource.Status.ERROR -> {
                        test.dismissLoading()
                        // String concatenation turns a missing message into the text "null". The
                        // user always sees test_submit_failed, never the server message.
                        Log.e("error response", "" + response!!.error?.message)

                        CommonUtils.showToast(
                            test,
                            test.getString(R.string.test_submit_failed)
                        )

                    }

                    Resource.Status.LOADING -> {

                        test.showLoading()
                    }
                    else -> {}
                }
            }
            else -> {
                // Default branch: any from value other than 0 through 3 casts the owner to
                // LearningPathFragment.
                val bundle = bundle as LearningPathFragment
                when (response!!.status) {

                    Resource.Status.SUCCESS -> {

                        val LPBundle = response.data as ApiResponse<*>?
                        val id = value as String
                        val learningPath = LPBundle?.result as LearningPathDetailsModel?
                        if (learningPath != null && learningPath.isEnrolled) {
                            val learningPathDetail = Intent(
                                bundle.requireContext(),
                                LearningPathDetailActivity::class.java
                            )
                            learningPathDetail.putExtra(
                                "learningPathName",
                                learningPath.name
                            )
                            learningPathDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            learningPathDetail.putExtra("learningPathId", id)

                            bundle.startActivity(learningPathDetail)

                        } else {
                            val learningPathDetailNew = Intent(
                                bundle.requireContext(),
                                LearningPathActivity::class.java
                            )
                            learningPathDetailNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            learningPathDetailNew.putExtra("learningPathId", id)
                            bundle.startActivity(learningPathDetailNew)
                        }
                        bundle.dismissLoading()
                    }

                    Resource.Status.ERROR -> {
                        bundle.dismissLoading()
                        // Codes 400, 401 and 422 open LearningPathUnAvailableActivity with the
                        // code instead of showing a toast. Other codes use the same toast fallback
                        // as the other branches. Example: code 404 with an empty message shows
                        // learning_path_open_failed.
                        if (response.code == 400 ||
                            response.code == 401 ||
                            response.code == 422
                        ) {
                            val learningPathDetailNew = Intent(
                                bundle.requireContext(),
                                LearningPathUnAvailableActivity::class.java
                            )
                            // The code is passed so the unavailable screen can tell which of the
                            // three codes caused it; no FLAG_ACTIVITY_NEW_TASK is added on this
                            // path.
                            learningPathDetailNew.putExtra("responseCode", response.code)
                            bundle.startActivity(learningPathDetailNew)
                        } else {
                            if (response.error != null) {
                                if (response.error!!.message == null ||
                                    response.error!!.message!!.length == 0
                                ) {
                                    if(bundle.context!=null){
                                    CommonUtils.showToast(
                                        bundle.context!!,
                                        bundle.getString(R.string.learning_path_open_failed)
                                    )}
                                } else {
                                    if(bundle.context!=null){
                                    CommonUtils.showToast(
                                        bundle.context!!,
                                        response.error!!.message
                                    )}
                                }
                            }
                            else{
                                if(bundle.context!=null){
                                CommonUtils.showToast(
                                    bundle.context!!,
                                    bundle.getString(R.string.learning_path_open_failed)
                                )}
                            }

                        }
                    }

                    Resource.Status.LOADING -> {

                        bundle.showLoading()
                    }

                    // NONE is matched explicitly and does nothing, as in the home branch.
                    Resource.Status.NONE -> {}
                }

            }
        }
    }
}
