package announcement.view

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener that ignores the task's result, whether it succeeded or failed.
 */
class Dispatcher: OnCompleteListener<Void?> {

    override fun onComplete(task: Task<Void?>) {
        // Nothing to do once the task completes.
    }

}
