package app.todo.ui

import com.syrenor.upskill.R
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.todo.TodoActivityDetails
import org.greenrobot.eventbus.EventBus

class TodoDetailsResultHandler(val details: TodoActivityDetails) :
    Function1<Resource<*>, Unit> {

    override fun invoke(result: Resource<*>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                CommonUtils.showSimpleToast(details, details.getString(R.string.todo_activity_completed))
                // finish() only requests that the activity close, so the EventBus post and
                // dismiss() below still run.
                details.finish()
                EventBus.getDefault().post(ReloadData(true))
                details.dismiss()
            }
            Resource.Status.ERROR -> {
                details.dismiss()
            }
            Resource.Status.LOADING -> {
                details.show()
            }
            else -> {}
        }
    }
}
