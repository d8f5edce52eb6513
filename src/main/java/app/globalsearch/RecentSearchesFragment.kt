/*
 * Shows the saved recent search queries as a tappable list, plus a bar offering to search for text
 * received over EventBus. The stored queries are read from preferences as a JSON string list once
 * the view exists. Tapping a row or the bar passes a query to the listener with forcefully set to
 * true. onReceive keeps changeMessage in step with the bar, so a bar click forwards the last
 * non-empty text received.
 */
package app.globalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.adapter2.StringListAdapter
import app.databinding.ResultListBinding
import app.util.PreferencesHelper
import app.util.StringListTypeToken
import com.google.gson.Gson
import com.syrenor.upskill.model.ChangeText
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RecentSearchesFragment : Fragment() {

    private var binding: ResultListBinding? = null
    /**
     * Set by the host; while it is null, row and bar clicks do nothing.
     */
    var listener: RecentSearchListener? = null
    var changeMessage: String = ""
    private val recentAdapter = StringListAdapter().apply {
        this.onItemClick = { query -> listener?.onQueryChanged(true, query) }
        this.items = emptyList()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.result_list,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment returns to the foreground, and EventBus throws if
        // the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.bottomBar?.setOnClickListener {
            listener?.onQueryChanged(true, changeMessage)
        }


        binding?.resultList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = recentAdapter
        }


        val gson = Gson()

        // A missing key gives null, which skips the block below, leaving the list empty and topBar
        // untouched.
        val json = PreferencesHelper.preferences.getString("recent_list", null)
        val type: Type? = StringListTypeToken().type
        val stringList =
            json?.let { gson.fromJson<ArrayList<String>>(it, type) }

        // reverse() flips the stored list in place, so the entry stored last becomes the top row;
        // e.g. [a, b, c] is shown as c, b, a.
        stringList?.apply { reverse() }?.let {
            binding?.topBar?.visibility = VISIBLE
            recentAdapter.items = it
            recentAdapter.notifyDataSetChanged()

        }

    }

    interface RecentSearchListener {
        fun onQueryChanged(forcefully: Boolean, query: String)
    }


    @Subscribe
    fun onReceive(changeText: ChangeText) {


        val searchText =
            getString(R.string.double_quote) + changeText.changeMsg + getString(R.string.double_quote)


        // Null or empty text hides the bar but leaves changeMessage at its previous value;
        // otherwise e.g. kotlin is shown as the search_for text, a space, then kotlin wrapped in
        // the double_quote string on both sides.
        if (changeText.changeMsg.isNullOrEmpty()) {
            binding?.bottomBar?.visibility = GONE
        } else {
            binding?.bottomBar?.visibility = VISIBLE
            changeMessage = changeText.changeMsg ?: ""
            binding?.messageText?.text = getString(R.string.search_for) + " " + searchText
        }

    }

}
