package app.course.data

import com.syrenor.upskill.model.FeedBackAnswerRequest

/**
 * Sends the given feedback answers for one course through service.fetch.
 */
suspend fun CourseRepository.submitFeedback(courseId: String, feedback: FeedBackAnswerRequest) =
    service.fetch(SubmitFeedbackFunction(service, courseId, feedback))
