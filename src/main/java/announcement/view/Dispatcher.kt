package announcement.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import androidx.paging.CombinedLoadStates
import app.course.UtilityDispatcher
import app.ui.setTextColorFromContext
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener that ignores the task's result, whether it succeeded or failed.
 */
class Dispatcher: OnCompleteListener<Void?> {

    override fun onComplete(task: Task<Void?>) {
        // Nothing to do once the task completes.
    }

    companion object {
        /** app.paging.isEndOfPagination, as the paged screens call it. */
        fun isEndOfPagination(loadStates: CombinedLoadStates): Boolean = app.paging.isEndOfPagination(loadStates)

        /** UtilityDispatcher.inflateBinding, as the adapters call it here. */
        fun inflateBinding(
            layoutId: Int,
            contextParent: ViewGroup?,
            parent: ViewGroup?,
            expression: String?,
            attachToParent: Boolean
        ): ViewDataBinding = UtilityDispatcher.inflateBinding(layoutId, contextParent, parent, expression, attachToParent)

        /** first + second (UtilityDispatcher.concat). */
        fun concatStrings(first: String, second: String): String = UtilityDispatcher.concat(first, second)

        /** app.ui.setTextColorFromContext with the view passed first. */
        fun setTextColorFromContext(view: View, @ColorRes color: Int, textView: TextView) =
            view.setTextColorFromContext(color, textView)
    }

}
