package app.test.coroutine

import com.syrenor.upskill.view.test.viewmodel.QuestionVM

/**
 * Null optionId (clears the answer), questionId or testId is passed to the DAO unchanged.
 */
suspend fun QuestionVM.updateAnswer(optionId: String?, questionId: Int?, testId: String?) {
    testRepository.dataSource.updateSelectedOption(optionId, questionId, testId)
}
