/*
 * Builds a SubmitTest from locally stored questions and publishes it through submitResult. Each
 * question becomes one SubmitQuestion holding zero or one SubmitAnswer. isFinal decides whether
 * the result counts as submitted or is only an interim snapshot.
 */
package app.test.coroutine

import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.model.SubmitAnswer
import com.syrenor.upskill.model.SubmitQuestion
import com.syrenor.upskill.model.SubmitTest
import com.syrenor.upskill.view.test.viewmodel.TestViewModel

fun TestViewModel.getSubmitInput(
    questions: List<QuestionEntity>?,
    timeSpent: String?,
    isFinal: Boolean
) {
    // A null or empty questions list leaves this empty, so the posted SubmitTest carries no
    // questions.
    val submittedQuestions = mutableListOf<SubmitQuestion>()

    // Convert all local questions to SubmitQuestion format
    questions?.takeIf { allQuestions -> allQuestions.isNotEmpty() }
        ?.forEach { question ->
            val submittedAnswers = mutableListOf<SubmitAnswer>()
            val selectedOption = question.selectedOptionId
            // Unanswered questions are still included with an empty answer list, e.g. id 7 with no
            // selection gives SubmitQuestion("7", []).
            if (selectedOption != null) {
                submittedAnswers.add(SubmitAnswer(selectedOption))
            }
            submittedQuestions.add(SubmitQuestion(question.id.toString(), submittedAnswers))
        }

    // Update submitResult with current state
    val currentSubmitTest = SubmitTest(
        timeSpent = timeSpent,
        submitted = isFinal,
        attemptId = attemptId,
        questions = submittedQuestions
    )
    // postValue lets this run from a background thread.
    submitResult.postValue(currentSubmitTest)
}
