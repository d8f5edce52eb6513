/*
 * A dialog-styled search fragment. It inflates its form, prefills the text field from a
 * "sharedData" argument, and attaches two click handlers and the highlight watcher once the view
 * exists. searchFeed runs the repository's title lookup through callAPI and observes the result
 * with a ScreenObserver bound to this fragment.
 */
package app.feed.search

import com.syrenor.upskill.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.data.callAPI
import app.feed.data.getVideoTitle
import app.databinding.FormBinding3
import app.observers.ClickHandler
import app.observers.ScreenObserver
import app.observers.ViewClickHandler
import com.syrenor.upskill.view.feed.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : AssignSnippetTodoCall() {
    var sharedData: String? = ""
    var binding: FormBinding3? = null
    private val viewModel: FeedViewModel by viewModels()
    var searchText: String = ""
    var videoTitle: String? = null
    private var lastQuery: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.SearchDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate<FormBinding3>(
            inflater,
            R.layout.fragment_add_url_bottom_sheet,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.setOnClickListener(ClickHandler(this, 28))
        sharedData = arguments?.getString("sharedData")
        // The field is cleared first, so it ends up empty unless the argument is non-empty.
        binding?.editText?.text?.clear()
        if (!sharedData.isNullOrEmpty()) {
            searchText = "$sharedData"
            binding?.editText?.setText(searchText)
        }
        // sharedData is reset after use, while searchText keeps the prefilled value.
        sharedData = ""

        binding?.subtitle?.setOnClickListener(ViewClickHandler(this, 29))
        binding?.editText?.addTextChangedListener(FieldHighlightWatcher(this))
    }

    fun searchFeed(searchText: String) {
        val repository = viewModel.repository
        // Each call adds a new observation with the fragment itself as lifecycle owner, not its
        // view's lifecycle owner.
        callAPI {
            repository.getVideoTitle(searchText)
        }.observe(
            this@SearchFragment, ScreenObserver(this@SearchFragment, 10)
        )
    }

}
