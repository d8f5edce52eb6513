/*
 * A full-screen dialog for assigning a snippet to users. It reads a snippet id from its arguments,
 * requests the users already assigned to that snippet, sets up a priority spinner, and attaches
 * watchers to a search field and a text input. The search watcher shows or hides the result list
 * and filters the users adapter by name. The input watcher applies a 200-character limit and
 * rewrites a length counter on every edit. onCreate clears the activity's secure-window flag, and
 * onPause sets it again when a stored preference asks for it.
 */
package app.todo.assign

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapter.UsersAdapter
import app.data.callAPI
import com.syrenor.upskill.R
import app.feed.search.ClickListener
import app.hilt.entrypoints.DialogShowListener
import app.databinding.FormBinding2
import app.listeners2.ClickDispatcher
import app.observers.LiveDataCallback
import app.observers.ResultObserver
import app.util.PreferencesHelper
import app.util.TaskFormHelper
import com.syrenor.upskill.view.todo.snippet.AssignSnippetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignSnippetFragment: BaseDialogFragment2() {

    /**
     * Stays null until onCreateView inflates the layout, so most accesses go through safe calls.
     */
    var binding: FormBinding2? = null
    var adapter: UsersAdapter? = null
    var snippetId: String? = null
    var selectedIndex = 0
    var lastSearchText: String? = null
    val viewModel by viewModels<AssignSnippetViewModel>()
    val selectedIds = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears FLAG_SECURE on the host activity's window while this dialog is in use; onPause
        // may set it again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // TaskFormHelper holds shared selection lists, so they are emptied here to keep earlier
        // selections from carrying over into a new dialog.
        TaskFormHelper.selectedUserNames.clear()
        TaskFormHelper.selectedUserIds.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FormBinding2>(
            inflater,
            R.layout.form_2,
            container,
            false
        )
        return binding?.root

    }

    override fun onPause() {
        super.onPause()
        // The preference defaults to false, so when nothing is stored the secure flag stays
        // cleared after pause.
        val preventScreenshot: Boolean = PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)
        if (preventScreenshot) requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateDialog runs before onViewCreated, and a dialog keeps only one show listener, so
        // this call replaces the one set in onCreateDialog.
        dialog?.setOnShowListener(app.journal.DialogShowListener(this, 5))
        // When there is no "id" argument this stays null and the assigned-user request below is
        // skipped.
        snippetId = arguments?.getString("id")

        binding?.actionText?.setOnClickListener(app.todo.ui.ClickDispatcher(this, 9))
        binding?.titleText?.setOnClickListener(ClickListener(this, 8))

        snippetId?.let {
            // The result is observed with the fragment itself as lifecycle owner.
            callAPI { viewModel.repository.getAssignedSnippetUserList(it) }.observe(this, ResultObserver(this, 18))
        }

        binding?.spinner?.let {
            with(TaskFormHelper) { it.setupPrioritySpinner(requireActivity(), LiveDataCallback(this@AssignSnippetFragment, 19)) }
        }

        binding?.fragmentExpertTag?.editText?.addTextChangedListener(searchWatcher)
        binding?.expertInput?.addTextChangedListener(inputWatcher)
        binding?.subtitleText?.setOnClickListener(ClickDispatcher(this, 17))
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text hides both the container and the list. stopScroll runs in both branches,
            // so any fling is halted before the list is hidden or refiltered.
            if (s.isEmpty()) {
                binding?.formLayout?.visibility = View.GONE
                binding?.recDetails?.visibility = View.GONE
                binding?.recDetails?.stopScroll()
            } else {
                binding?.formLayout?.visibility = View.VISIBLE
                binding?.recDetails?.visibility = View.VISIBLE
                binding?.recDetails?.stopScroll()
                adapter?.let { it.NameFilter().filter(s) }
            }
        }

        override fun afterTextChanged(s: Editable) {
            // After each edit, every UnderlineSpan in the search text is removed, so the field
            // shows unstyled text.
            for (span in s.getSpans(0, s.length, UnderlineSpan::class.java)) {
                s.removeSpan(span)
            }
        }
    }

    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty input skips the limit check, so the error or normal styling from the previous
            // edit stays as it was.
            if (s.isNotEmpty()) {
                val len = s.length

                // For example, 201 characters give the error background and show the limit
                // message, while exactly 200 restore the normal background and hide both labels.
                if (len > 200) {
                    binding?.expertInput?.setBackgroundResource(R.drawable.error_surface_bg)
                    binding?.emptyState?.titleView?.visibility = View.VISIBLE
                    binding?.emptyState?.titleView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_error)
                    )
                    // This second setTextColor replaces the one above, so the title is shown in
                    // color_red.
                    binding?.emptyState?.titleView?.setTextColor(requireContext().getColor(R.color.color_red))
                    binding?.emptyState?.subtitleView?.visibility = View.VISIBLE
                    binding?.emptyState?.subtitleView?.setText(R.string.update_task_subtitle_limit_reached)
                } else {
                    binding?.expertInput?.setBackgroundResource(R.drawable.normal_surface_bg)
                    binding?.emptyState?.subtitleView?.visibility = View.GONE
                    binding?.emptyState?.titleView?.visibility = View.GONE
                }
            }

            // The counter is the field's current length followed by the update_task_title_limit
            // string. It is written on every change, even when the title view is hidden.
            val lengthCounter = SpannableStringBuilder()
                .append(binding!!.expertInput.length().toString())
                .append(getString(R.string.update_task_title_limit))
            binding!!.emptyState.titleView.setText(lengthCounter)
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
