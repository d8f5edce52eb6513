package app.course.data

import com.syrenor.upskill.model.FeedBackAnswerRequest

/**
 * Sends the given feedback answers for one feedback form through the service.
 */
class SubmitFeedbackCoroutine(
    private val repository: CourseRepository,
    private val courseId: String,
    private val feedback: FeedBackAnswerRequest
) {
    suspend operator fun invoke() = repository.service.submitFeedBack(courseId, feedback)
}
