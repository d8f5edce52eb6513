/*
 * Shows a search screen whose frame container holds either a recent-searches list or a results
 * fragment for a query. onCreate binds the layout and attaches listeners to the input field and
 * icons. On a fresh start it clears the stored "search_value" and shows RecentSearchesFragment; on
 * recreation it refills the input from that stored value. onQueryChanged swaps in
 * GlobalSearchFragment with the query under "searchKey" and hides the keyboard. The activity stays
 * registered with EventBus from onStart to onDestroy, and UpdateReloadText events overwrite
 * reloadText.
 */
package com.syrenor.upskill.view.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.R
import app.databinding.SearchBinding
import app.globalsearch.RecentSearchesFragment
import app.listeners2.ClickDispatcher
import app.listeners2.HiltSearchActivity
import app.listeners2.SearchEditorListener
import app.listeners2.SearchTextWatcher
import app.observers.ViewClickHandler
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.model.data.UpdateReloadText
import com.syrenor.upskill.view.globalSearch.fragments.GlobalSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchActivity : HiltSearchActivity(), RecentSearchesFragment.RecentSearchListener {
    private val viewModel by viewModels<SearchVM>()
    /**
     * Set only by onReceive from EventBus events.
     */
    var reloadText: String = ""
    var binding: SearchBinding? = null

    // 0 while recent searches are shown, 1 once search results are shown
    var contentState = INITIAL_STATE

    /**
     * Called by the recent list and the input listeners. An empty search means use the current
     * input text, so for input " java " the recent entry saved is "java" but the key passed is "
     * java ".
     */
    override fun onQueryChanged(fromRecent: Boolean, search: String) {
        if (!fromRecent) {
            CommonUtils.saveRecentSearch(binding?.searchInput?.text.toString().trim())
        }
        val bundle = Bundle()
        if (search == "") {
            bundle.putString("searchKey", binding?.searchInput?.text.toString())
        } else {
            // Copies a chosen recent search into the input so the field matches the shown results.
            binding?.searchInput?.setText(search)
            bundle.putString("searchKey", search)
        }
        val resultFragment = GlobalSearchFragment()
        contentState = 1
        resultFragment.arguments = bundle
        // Replace drops whichever fragment was in the container, so results never stack on the
        // recent list.
        supportFragmentManager.beginTransaction().replace(R.id.frameContainer, resultFragment).commit()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view the keyboard is left as it is.
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.search_courses)
        CommonUtils.setupWindowInsets(this, findViewById(R.id.root))
        binding?.setViewModel(viewModel)
        binding?.searchIcon?.setOnClickListener(ViewClickHandler(this, 20))

        binding?.searchInput?.addTextChangedListener(SearchTextWatcher(this))
        binding?.clearIcon?.setOnClickListener(ClickDispatcher(this, 0))
        // Makes the keyboard show a Done action, which SearchEditorListener receives.
        binding?.searchInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.searchInput?.setOnEditorActionListener(SearchEditorListener(this))
        // A null bundle means first creation; otherwise the fragment manager restores the
        // container's fragment itself, so none is added here.
        if (savedInstanceState == null) {
            PreferencesHelper.putString("search_value", "")
            val recentSearchesFragment = RecentSearchesFragment()
            val bundle = Bundle()
            contentState = INITIAL_STATE
            recentSearchesFragment.arguments = bundle
            // Lets picks in the recent list come back through onQueryChanged.
            recentSearchesFragment.listener = this
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameContainer, recentSearchesFragment).commit()
        } else {
            contentState = 1
            binding?.searchInput?.setText(PreferencesHelper.getString("search_value", ""))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with onStart, so events keep arriving while the activity is stopped but not after
        // destruction.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(updateReloadText: UpdateReloadText) {
        reloadText = updateReloadText.text
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and registering twice would throw, hence
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
