package app.todo.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.feed.search.ClickListener
import com.syrenor.upskill.R
import app.databinding.LinearCoordinatorBinding
import app.hilt.entrypoints.DialogShowListener
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.view.feed.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TodoItemDialog : BaseSheetDialog() {

    val feedViewModel : FeedViewModel by viewModels()
    var binding : LinearCoordinatorBinding ?= null
    var todoItem : TodoItem?= null
    var todoId : String ?= null
    var todoTitle : String ?= null
    var todoType : String ?= null
    /**
     * Cleared in onDetach so the dialog does not keep a reference to the listener after leaving
     * its host.
     */
    var successListener: OnSuccessListener? = null

    interface OnSuccessListener {
        fun onSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NORMAL
        val theme = R.style.AppBottomSheetDialogTheme
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(style, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_todo_bottom_sheet,
            container,
            false
        )
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        successListener = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument or any of its fields is missing, the matching fields stay null and the
        // click handlers see null.
        todoItem = arguments?.getSerializable("todoItem") as TodoItem?
        todoId = todoItem?.id?.toString()
        todoTitle = todoItem?.title
        todoType = todoItem?.type

        // Edit opens the activity or course sheet for this to-do; delete asks first, then
        // deletes it and dismisses the sheet (DismissOnReloadHandler).
        binding?.rightPanel?.setOnClickListener(ClickDispatcher(this, 1))

        // Both panels pass this dialog and code 1 to their listeners.
        binding?.leftPanel?.setOnClickListener(ClickListener(this, 1))
    }
}
