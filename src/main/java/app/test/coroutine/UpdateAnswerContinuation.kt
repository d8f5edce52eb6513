package app.test.coroutine

import com.syrenor.upskill.view.test.viewmodel.QuestionVM

/**
 * Null questionId or optionText is passed to the DAO unchanged.
 */
suspend fun QuestionVM.updateAnswer(testId: String, questionId: Int?, optionText: String?) {
    testRepository.testDao.updateSelectedOption(testId, questionId, optionText)
}
