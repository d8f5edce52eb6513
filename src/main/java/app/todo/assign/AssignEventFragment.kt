/*
 * A full-screen dialog that fetches the users assigned to the event passed as the "id" argument,
 * narrows a user list as text is typed in the header field, sets up a priority spinner, and warns
 * when the text in searchEdit passes 200 characters. Both text watchers reach the views through
 * the shared nullable binding, which exists only after onCreateView. The list is narrowed through
 * the adapter field. Before each new dialog, selections held on TaskFormHelper are cleared.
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
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.syrenor.upskill.R
import app.adapter.UsersAdapter
import app.data.callAPI
import app.databinding.EditFormBinding
import app.feed.events.DialogShowListener
import app.feed.search.ClickListener
import app.observers.LiveDataCallback
import app.observers.ResultObserver
import app.todo.ui.ClickDispatcher
import app.util.TaskFormHelper
import com.syrenor.upskill.view.todo.fragment.event.AssignEventViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignEventFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; the watchers reach views through it, so they do nothing while it
     * is null, except the count update, which uses !!.
     */
    var binding: EditFormBinding? = null
    val viewModel: AssignEventViewModel by viewModels()
    var adapter: UsersAdapter? = null

    var eventId: String? = null
    val selectedIds = ArrayList<Int>()
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection lists live on TaskFormHelper rather than on this fragment, so they are
        // cleared to start each dialog with no users picked.
        TaskFormHelper.selectedUserNames.clear()
        TaskFormHelper.selectedUserIds.clear()
        // setStyle has to run before the dialog is built, which onCreate guarantees.
        setStyle(STYLE_NORMAL, R.style.NormalDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(app.hilt.entrypoints.DialogShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.edit_form, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateDialog, so this listener replaces the one set there.
        this.dialog?.setOnShowListener(DialogShowListener(this, 4))
        // Without an "id" argument eventId stays null and the assigned-user request below is
        // skipped.
        this.eventId = arguments?.getString("id")
        binding?.subtitleText?.setOnClickListener(ClickDispatcher(this, 8))

        binding?.titleText?.setOnClickListener(ClickListener(this, 7))

        eventId?.let {
            // The result is observed with this fragment as lifecycle owner, so delivery stops once
            // the fragment is destroyed.
            callAPI { viewModel.repository.getAssignedEventUserList(it) }
                .observe(this, ResultObserver(this, 17))
        }

        binding?.spinner?.let {
            with(TaskFormHelper) {
                it.setupPrioritySpinner(
                    requireActivity(),
                    LiveDataCallback(this@AssignEventFragment, 18)
                )
            }
        }

        // The header field drives list filtering, and searchEdit drives the length counter; the
        // two watchers are independent.
        binding?.includedHeader?.editText?.addTextChangedListener(searchWatcher)
        binding?.searchEdit?.addTextChangedListener(counterWatcher)
    }


    val searchWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Clearing the query hides both the content and the list instead of showing an
            // unfiltered list.
            if (s.length == 0) {
                binding?.contentLayout?.visibility = GONE
                binding?.recyclerView?.visibility = GONE
                // Scrolling is halted before the list is hidden or refiltered, so a running fling
                // does not continue over changing data.
                binding?.recyclerView?.stopScroll()
            } else {
                binding?.contentLayout?.visibility = VISIBLE
                binding?.recyclerView?.visibility = VISIBLE
                binding?.recyclerView?.stopScroll()
                // Each keystroke refilters by name; if adapter is null the filter call is skipped.
                adapter?.NameFilter()?.filter(s)
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Every UnderlineSpan in the query text is stripped after each change, so the field
            // shows no underlining.
            for (span in s.getSpans(0, s.length, UnderlineSpan::class.java)) {
                s.removeSpan(span)
            }
        }
    }
    val counterWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text with nothing removed leaves the warning views as they were, though the
            // count below is still rewritten.
            if (s.length != 0 || before != 0) {
                // Flag the input once it exceeds 200 characters
                if (s.length > 200) {
                    binding?.searchEdit?.setBackgroundResource(R.drawable.small_edit_text_selector_red)
                    binding?.includedAppbar?.titleView?.visibility = VISIBLE
                    binding?.includedAppbar?.titleView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange
                        )
                    )
                    binding?.includedAppbar?.titleView?.setTextColor(requireContext().getColor(R.color.red_2))
                    binding?.includedAppbar?.subtitleView?.visibility = VISIBLE
                    binding?.includedAppbar?.subtitleView?.setText(R.string.max_200)
                } else {
                    binding?.searchEdit?.setBackgroundResource(R.drawable.small_edit_text_selector)
                    binding?.includedAppbar?.subtitleView?.visibility = GONE
                    binding?.includedAppbar?.titleView?.visibility = GONE

                }
            }
            // The count is read from searchEdit rather than from s, and is written even when
            // titleView is hidden. For example, 12 characters gives "12" followed by the
            // characters string, but with at most 200 characters titleView is GONE, so the count
            // shows only past the limit.
            binding!!.includedAppbar.titleView.text = SpannableStringBuilder().append(
                binding!!.searchEdit.length().toString()
            ).append(getString(R.string.characters))
        }

        override fun afterTextChanged(s: Editable) {}
    }

}
