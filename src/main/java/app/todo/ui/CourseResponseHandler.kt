package app.todo.ui

import app.util.CommonUtils
import android.content.Intent
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import kotlin.jvm.internal.Lambda
import app.data.Resource
import app.data.Status

/**
 * Extending Lambda with arity 1 and implementing Function1 lets an instance stand in for a Kotlin
 * lambda that takes one argument.
 */
class CourseResponseHandler(val fragment: AllTodoFragment, val item: TodoItem) :
    Lambda<Unit>(1),
    Function1<Resource<*>?, Unit> {
    override fun invoke(it: Resource<*>?) {
        it?.let { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    fragment.dismissLoading()
                    val message = resource.error?.message
                    // A null or empty server message falls back to the error_msg string.
                    if (message.isNullOrEmpty()) {
                        CommonUtils.showToast(fragment.requireContext(), fragment.getString(R.string.error_msg))
                    } else {
                        CommonUtils.showToast(fragment.requireContext(), message)
                    }

                }

                Status.LOADING -> {
                    fragment.showLoading()
                }

                Status.SUCCESS -> {
                    fragment.dismissLoading()
                    // These are nullable casts, so null data yields a null course. Data of another
                    // type throws ClassCastException.
                    val courseDetailResponse = resource.data as ApiResponse<*>?
                    val courseResponse = courseDetailResponse?.result as CourseDetailResponse?
                    // Create the course object based on the API response
                    val course = if (courseResponse != null) {
                        Course(
                            id = courseResponse.id!!,
                            name = courseResponse.name ?: "",
                            image = courseResponse.image ?: "",
                            isPublished = courseResponse.isPublished,
                            isArchived = courseResponse.isArchived,
                            isCompleted = courseResponse.isCourseCompleted,
                            createdAt = "",
                            type = courseResponse.type!!,
                            visitedOn = "",
                            imageUrl = courseResponse.imageUrl ?: "",
                            imageUrlSmall = courseResponse.imageUrl ?: "",
                            status = courseResponse.status,
                            category = courseResponse.categoryName ?: "",
                            level = courseResponse.levelName,
                            progress = item.courseProgress?.toInt(),
                            newStatus = java.lang.Boolean.parseBoolean(courseResponse.status),
                            accessRight = courseResponse.accessRight,
                            isLocked = courseResponse.isLocked,
                            isOverDue = courseResponse.isOverDue,
                            creditScore = courseResponse.creditScore
                        ) // Create a Course object from the response
                    } else {
                        // With a null course, the type check below fails, so
                        // MyCourseDetailsActivity opens with a null course extra.
                        null
                    }

                    // Only the exact type "instructor_led" opens EnrolledMivaLioDetailActivity.
                    // Both launches add FLAG_ACTIVITY_NEW_TASK and pass the course under the same
                    // extra key.
                    if (course?.type == "instructor_led") {
                        // For instructor-led courses
                        fragment.startActivity(Intent(fragment.activity, EnrolledMivaLioDetailActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("course", course))
                    } else {
                        // For all other course types
                        fragment.startActivity(Intent(fragment.activity, MyCourseDetailsActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("course", course))
                    }
                }
                else -> {}
            }
        }
    }
}
