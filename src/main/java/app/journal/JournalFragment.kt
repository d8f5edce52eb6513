/*
 * Shows a paged list of journals in a swipe-to-refresh layout and reloads it whenever a ReloadData
 * event arrives on the default EventBus. onViewCreated sets up the adapter and RecyclerView, then
 * calls loadJournals. loadJournals rebuilds the Pager and swaps the load-state listener and
 * LiveData observer. The EventBus subscription is added in onStart, survives onStop and is dropped
 * in onDestroy. updateViewState toggles the empty, header, footer and list containers from
 * outside, using the binding that onCreateView sets.
 */
package app.journal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding9
import app.observers.ClickHandler2
import app.observers.DialogLauncher
import app.observers.ViewObserverLambda
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Journal
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.journal.JournalVM
import dagger.hilt.android.AndroidEntryPoint
import dashboard.JournalAdapter
import journal.data.JournalSourceFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class JournalFragment : HiltFragment(){

    companion object {
        /**
         * A non-empty list only hides emptyContainer and leaves the other containers as they were.
         * An empty list with refresh enabled shows the header and footer and hides the list. An
         * empty list without refresh sets the no-journal title, hides the header and footer and
         * shows the list container. Every access goes through binding with null-safe calls, so
         * nothing happens while no view exists.
         */
        @JvmStatic
        fun updateViewState(
            fragment: JournalFragment,
            isEmpty: Boolean,
            isRefreshEnabled: Boolean
        ) {
            if (isEmpty) {
                fragment.binding?.emptyContainer?.visibility = View.VISIBLE
                if (isRefreshEnabled) {
                    fragment.binding?.headerContainer?.visibility = View.VISIBLE
                    fragment.binding?.footerContainer?.visibility = View.VISIBLE
                    fragment.binding?.listContainer?.visibility = View.GONE
                } else {
                    fragment.binding?.titleText?.text = fragment.getString(R.string.text_no_journal_for_date)
                    fragment.binding?.footerContainer?.visibility = View.GONE
                    fragment.binding?.headerContainer?.visibility = View.GONE
                    fragment.binding?.listContainer?.visibility = View.VISIBLE
                }
            } else {
                fragment.binding?.emptyContainer?.visibility = View.GONE
            }
        }
    }

    var binding: RefreshListBinding9? = null
    lateinit var journalAdapter : JournalAdapter
    private val viewModel: JournalVM by viewModels()
    var firstLoad = true
    private var loadStateListener: ViewObserverLambda? = null
    private var journalLiveData: LiveData<*>? = null

    /**
     * Can run many times, from onViewCreated and from each ReloadData event. The previous
     * load-state listener is removed before a new one is added, so listeners do not pile up on the
     * adapter.
     */
    fun loadJournals() {
        loadStateListener?.let { journalAdapter.removeLoadStateListener(it) }
        loadStateListener = ViewObserverLambda(this, 1).also { journalAdapter.addLoadStateListener(it) }
        showLoading()
        val repository = viewModel.repository
        // Old observers are removed before the new Pager LiveData is observed, so stale pages are
        // no longer submitted. cachedIn ties the paging cache to the view model's scope.
        journalLiveData?.removeObservers(viewLifecycleOwner)
        journalLiveData = Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = JournalSourceFactory(repository, 0)
        ).liveData.cachedIn(viewModel.viewModelScope).also { it.observe(
            viewLifecycleOwner
        ) { journalAdapter.submitData(lifecycle, it) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var mJournal:Journal? = null
        var showDoneTab = false
        var showNextTab = false
        var showPrevTab = false
        // Arguments are optional. Without them the journal stays null and the three tab flags stay
        // false.
        if (arguments != null) {
            mJournal = requireArguments().getSerializable("journal") as Journal?
            showDoneTab = requireArguments().getBoolean("show_done")
            showNextTab = requireArguments().getBoolean("show_next")
            showPrevTab = requireArguments().getBoolean("show_prev")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.refresh_list, container, false)
        return binding?.root

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@JournalFragment)
    }

    @Subscribe
    fun onReceive(reload: ReloadData) {
        // The reload is posted to the UI thread, and it runs only while a view exists.
        // loadJournals reads viewLifecycleOwner, which throws when the fragment has no view.
        activity?.runOnUiThread { if (view != null) loadJournals() }
    }

    override fun onStart() {
        super.onStart()
        //Event bus
        if (!EventBus.getDefault().isRegistered(this@JournalFragment))
            EventBus.getDefault().register(this@JournalFragment)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates the view model once the view exists
        binding?.let {
            viewModel
        }

        journalAdapter = JournalAdapter(DialogLauncher(this, 1))

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            // A pool size of 0 for the adapter's item view type means holders of that type are not
            // kept for reuse, so new ones are created when rows come back into view.
            recyclerView.recycledViewPool.setMaxRecycledViews(journalAdapter.itemViewType, 0);
            recyclerView.adapter = journalAdapter

            // The adapter is replaced with a concatenated adapter that adds a footer for load
            // state. The footer's retry action calls journalAdapter.retry().
            recyclerView.adapter = journalAdapter.withLoadStateFooter(
                footer = LoadStateFooterFactory { journalAdapter.retry() }
            )
        }

        loadJournals()

        // Writes 0 under show_journal each time the view is created. apply saves the value in the
        // background.
        val editor = PreferencesHelper.preferences.edit()
        editor.putInt("show_journal", 0)
        editor.apply()

        // Swipe layout
        binding?.refreshLayout?.setOnRefreshListener(CallbackAdapter(this, 0))

        // Footer container
        binding?.footerContainer?.setOnClickListener(ClickHandler2(this, 3))

    }

}
