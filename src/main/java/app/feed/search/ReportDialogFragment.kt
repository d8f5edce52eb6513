/*
 * Shows a bottom-sheet dialog where the user picks one of three report reasons for an item whose
 * id arrives in the fragment arguments. Each show…State method swaps the three icons, shows or
 * hides the free-text area and replaces `snippet` with the payload for that reason. It also writes
 * a reason key into the view model's searchQuery, which onViewCreated reads to restore the earlier
 * choice. submitReport sends the current snippet with the id and hands the result to
 * ScreenObserver. The state methods use context!!, so they must run only while the fragment is
 * attached.
 */
package app.feed.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.coursedetail.ScreenObserver
import app.data.callAPI
import app.databinding.SearchBinding2
import app.feed.data.reportSnippet
import R.MultiRoleHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ReportSnippet
import com.syrenor.upskill.view.feed.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDialogFragment : AssignedCourseUserListCall() {

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    var binding: SearchBinding2? = null
    /**
     * Assigned in onViewCreated; submitReport reads it, so calling that first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var id: String
    val viewModel: FeedViewModel by viewModels()
    /**
     * Stays null until a state method runs, and submitReport does nothing while it is null.
     */
    var snippet : ReportSnippet ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_snippet_bottom, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())

        val bundle = arguments;
        val text = binding?.searchInput?.text

        // toString on a null result gives the text "null", so a missing "id" argument does not
        // fail here.
        id = bundle?.getString("id").toString()
        MultiRoleHelper.logDebugConcat(
            "init:report item id: ",
            viewModel.searchQuery,
            "tag"
        )

        // Restore the report reason selected earlier
        when(viewModel.searchQuery) {
            "broken" -> showBrokenLinkState()
            "irrelavant" -> showIrrelevantState()
            "other" -> showOtherState()
        }

        // The filter layout and the title text both just dismiss the dialog.
        binding?.filterLayout?.setOnClickListener {dialog?.dismiss()
        }
        binding?.actionLayout?.setOnClickListener(ReportClickListener(this, 1))
        // The sort layout and the empty text both switch to the "other" reason.
        binding?.sortLayout?.setOnClickListener {
            showOtherState()
        }
        (binding?.clearIcon?.parent as View).setOnClickListener(DialogClickListener(this, 0))
        (binding?.searchIcon?.parent as View).setOnClickListener(ReportClickListener(this, 0))
        binding?.titleText?.setOnClickListener {
            dialog?.dismiss()
        }
        binding?.emptyText?.setOnClickListener {
            showOtherState()
        }
        binding?.searchInput?.addTextChangedListener(CharLimitWatcher(this))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showOtherState() {
        hideOptionalViews()
        viewModel.searchQuery = "other"

        binding?.clearIcon?.setImageDrawable(context!!.getDrawable(R.drawable.exit_icon))

        binding?.searchIcon?.setImageDrawable(context!!.getDrawable(R.drawable.exit_icon))
        binding?.filterIcon?.setImageDrawable(context!!.getDrawable(R.drawable.cross_icon))
        binding?.resultLayout?.visibility = View.VISIBLE
        binding?.emptyLayout?.visibility = View.VISIBLE
        binding?.resultText?.visibility = View.VISIBLE
        // The counter shows the current input length followed by the chars_300 string, for example
        // 42 then that string.
        val length = binding!!.searchInput.length()
        binding!!.resultText.setText(SpannableStringBuilder()
            .append(length.toString())
            .append(getString(R.string.chars_300)))

        // Only more than 50 characters shows the warning: 51 shows countText and the error color,
        // while 50 hides it.
        if(length >50) {
            binding?.countText?.visibility = View.VISIBLE
            binding?.countText?.text = getString(R.string.chars_50_reached)
            binding?.resultText?.setTextColor(context!!.getColor(R.color.tv_errorGreen))
        }else{
            binding?.countText?.visibility = View.GONE
            binding?.resultText?.setTextColor(context!!.getColor(R.color.darkGray))
        }

        // The text is captured at this moment, so edits made afterwards reach the snippet only if
        // this method runs again.
        snippet = ReportSnippet("other", binding?.searchInput?.text.toString(), null)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showIrrelevantState() {
        hideOptionalViews()
        binding?.clearIcon?.setImageDrawable(context!!.getDrawable(R.drawable.cross_icon))
        binding?.searchIcon?.setImageDrawable(context!!.getDrawable(R.drawable.exit_icon))
        binding?.filterIcon?.setImageDrawable(context!!.getDrawable(R.drawable.exit_icon))
        binding?.resultLayout?.visibility = View.GONE
        // The stored key "irrelavant" is what onViewCreated matches on, while the payload sent
        // uses the type "spam".
        viewModel.searchQuery = "irrelavant"

        snippet = ReportSnippet("spam", "", null)
        binding?.emptyLayout?.visibility = View.GONE
        binding?.resultText?.visibility = View.GONE
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showBrokenLinkState() {
        hideOptionalViews()
        // The key "broken" is restored on recreation, while the payload type is "broken_link".
        viewModel.searchQuery = "broken"

        binding?.clearIcon?.setImageDrawable(context!!.getDrawable(R.drawable.exit_icon))
        binding?.searchIcon?.setImageDrawable(context!!.getDrawable(R.drawable.cross_icon))
        binding?.filterIcon?.setImageDrawable(context!!.getDrawable(R.drawable.exit_icon))
        binding?.resultLayout?.visibility = View.GONE

        snippet = ReportSnippet("broken_link", "", null)
        binding?.emptyLayout?.visibility = View.GONE
        binding?.resultText?.visibility = View.GONE
    }

    /**
     * Resets the views that only the "other" state shows; showOtherState turns emptyLayout back on
     * afterwards.
     */
    private fun hideOptionalViews() {
        binding?.emptyLayout?.visibility = View.GONE
        binding?.countText?.visibility = View.GONE
    }

    fun submitReport() {
        // The result is observed with viewLifecycleOwner, so this must run only while the
        // fragment's view exists.
        snippet?.let {
            callAPI {
                viewModel.repository.reportSnippet(
                    it,
                    id
                )
            }.observe(viewLifecycleOwner, ScreenObserver(this, 5))
        }
    }
}
