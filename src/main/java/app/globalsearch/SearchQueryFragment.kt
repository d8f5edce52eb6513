/*
 * Runs a topic search for a query and reports the result through a ScreenObserver bound to this
 * fragment's view lifecycle. The query comes first from the searchKey argument when the view is
 * created, then from each SearchDone event with non-empty text. Each performSearch asks the
 * repository of the activity-shared GsViewModel for topics. The title click handler is attached on
 * view creation and again after each such event.
 */
package app.globalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.syrenor.upskill.R
import app.data.callAPI
import app.databinding.ScrollLayoutBinding
import app.feed.search.ClickListener as ViewClickHandler
import app.observers.ScreenObserver
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel
import globalsearch2.getGsTopicsData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchQueryFragment : app.fragment.NetworkFragment() {
    var binding: ScrollLayoutBinding? = null
    private val viewModel: GsViewModel by activityViewModels()
    var searchQuery: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scroll_layout,
            container,
            false
        )
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is absent, the field keeps any value it already had, so a query set
        // before the view existed is still searched.
        searchQuery = arguments?.getString("searchKey", searchQuery)
        searchQuery?.let {
            performSearch(it)
        }

        binding?.titleText?.setOnClickListener(ViewClickHandler(this, 10))

    }


    fun performSearch(key: String) {
        // Without a view the search is skipped; onViewCreated searches again with the argument's key.
        if (view == null) return
        val repository = viewModel.eventRepository
        // viewLifecycleOwner throws when there is no view, which is why the check above must come
        // first.
        callAPI { getGsTopicsData(repository, key) }.observe(
            viewLifecycleOwner,
            ScreenObserver(this, 17)
        )
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(searchDone:SearchDone) {

        // Null or empty search text is ignored, so the current query and results stay in place.
        if (!searchDone.search.isNullOrEmpty()){
            this.searchQuery = searchDone.search
            this.searchQuery?.let {
                performSearch(it)
            }
            binding?.titleText?.setOnClickListener(ViewClickHandler(this, 10))
        }
    }


}
