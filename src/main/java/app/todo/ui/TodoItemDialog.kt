package app.todo.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.R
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
    var successListener: OnSuccessListener? = null

    interface OnSuccessListener {
        fun onSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NORMAL
        val theme = R.style.AppBottomSheetDialogTheme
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
            R.layout.linear_coordinator,
            container,
            false
        )
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the listener when detached so the dialog holds no reference to its host.
        successListener = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        todoItem = arguments?.getSerializable("todoItem") as TodoItem?
        todoId = todoItem?.id?.toString()
        todoTitle = todoItem?.title
        todoType = todoItem?.type

        binding?.rightPanel?.setOnClickListener {
          // Only the exact status "COMPLETED" leads to the certificate. Any other value, or null,
          // opens the details.
          if(todoItem?.completionStatus == "COMPLETED")
            openActivity("TodoCertificate")
          else
              openActivity("TodoDetails")
        }

        binding?.leftPanel?.setOnClickListener {
            openActivity("TodoPinnedTop")
        }
    }

    private fun openActivity(clickedName: String) {

        feedViewModel.mutableOpenActivity.value = clickedName
        feedViewModel.mutableOpenActivity.removeObservers(this)
        feedViewModel.mutableOpenActivity.observe(
            viewLifecycleOwner,
            Observer(DismissOnReloadHandler(this))
        )
        feedViewModel.setOpenActivity(
            todoId
        )
    }
}
