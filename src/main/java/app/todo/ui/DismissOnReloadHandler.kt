package app.todo.ui

import com.syrenor.upskill.R
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

class DismissOnReloadHandler(val owner: TodoItemDialog) : Function1<Resource<*>, Unit> {

    override fun invoke(result: Resource<*>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {

                owner.dismiss()
                EventBus.getDefault().post(ReloadData(true))
                // Only these two type strings get a toast; any other type, including null, gets
                // none, and no toast is shown if the dialog is no longer attached to an activity.
                if(owner.todoType == "todo_learning_activity"){
                    owner.activity?.let {
                        CommonUtils.showSimpleToast(it,owner.getString(R.string.todo_activity_completed))
                    }
                } else if(owner.todoType == "todo_course"){
                    owner.activity?.let {
                        CommonUtils.showSimpleToast(it,owner.getString(R.string.todo_course_completed))
                    }
                }
            }
            else -> {
            }
        }
    }
}
