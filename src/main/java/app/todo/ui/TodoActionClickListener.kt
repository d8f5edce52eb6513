package app.todo.ui

import android.view.View
import app.data.callAPI
import app.feed.data.marksAsDone
import app.learningpath.data.MarkAsDoneAction
import app.observers.ResultObserver
import app.observers.ViewObserverLambda
import app.util.DialogHelper
import com.syrenor.upskill.model.LearningPathMarkAsDone
import com.syrenor.upskill.model.MarkAsDone
import com.syrenor.upskill.view.todo.TodoActivityDetails

class TodoActionClickListener(
    val details: TodoActivityDetails,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                //MarkAsDone
                DialogHelper.mContext = details
                DialogHelper().showCustomConfirmDialog(
                    ViewObserverLambda(details, 21)
                )
            }
            else -> {
                // fromLearningPath is nullable, so only an explicit true takes this branch; null
                // or false is handled as a course.
                if (details.fromLearningPath == true) {
                    //Complete the activity
                    val taskId = details.todoId
                    var learningPathMarkAsDone: LearningPathMarkAsDone? = null
                    taskId?.let {
                        learningPathMarkAsDone = LearningPathMarkAsDone(it)
                    }
                    if (taskId != null && learningPathMarkAsDone != null) {
                        callAPI {
                            MarkAsDoneAction(
                                details.learningPathViewModel.repository,
                                taskId,
                                learningPathMarkAsDone!!
                            )()
                        }
                            .observe(
                                details,
                                TodoDetailsObserver(details, 1)
                            )
                    }
                } else {
                    //Complete the course
                    val markAsDone = MarkAsDone(true)
                    details.todoId?.let {
                        callAPI {
                             details.feedViewModel.repository.marksAsDone(it, markAsDone)
                        }.observe(details, ResultObserver(details, 11))
                    }
                }
            }
        }
    }
}
