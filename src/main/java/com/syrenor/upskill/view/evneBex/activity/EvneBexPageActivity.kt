/*
 * Builds a landing page for one tag passed in the intent. onCreate encodes the tag name, requests
 * its data through callAPI, and hosts an EvneBexFragment with the same name. Helper listener
 * objects for tabs, toolbar clicks, layout and app bar offset get a reference to this activity.
 * The fragment calls back through onSelected to switch tabs. showStatusOne, showStatusTwo and
 * loadTopic are public so those helpers can restyle the title and subscribe to a topic. binding
 * must be set in onCreate before any of them runs.
 */
package com.syrenor.upskill.view.evneBex.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrenor.upskill.R
import com.syrenor.upskill.view.evneBex.EvneBexViewModel
import dagger.hilt.android.AndroidEntryPoint
import data.callAPI
import app.databinding.AppBarTabsBinding
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref
import topic.landing.EvneBexFragment
import landingpage.BaseActivity
import app.evnebex.EvneBexLayoutListener
import app.evnebex.EvneBexObserver
import app.evnebex.EvneBexOffsetListener
import app.evnebex.EvneBexTabListener
import app.listeners2.ClickDispatcher
import evnebex.getEvneBex
import evnebex.subscribeTopic
import app.util.AppState
import app.util.CommonUtils

@AndroidEntryPoint
class EvneBexPageActivity : BaseActivity(), EvneBexFragment.ItemSelectionListener {
    /**
     * Set in onCreate; every other method here dereferences it.
     */
    lateinit var binding: AppBarTabsBinding
    private val viewModel: EvneBexViewModel by viewModels()
    var tagName: String = ""
    var decodedTagName: String? = ""
    var encodedTagName: String? = ""
    var subtitle: String = ""
    var tagNameText: String = ""
    var selectedTabIndex = -1
    var extraText = ""
    var scrollProgress = 0f

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Attaches the bundle as the fragment's arguments and then swaps it into R.id.container.
     * commit() runs the transaction later, not at once.
     */
    fun showFragment(fragment: Fragment, bundle: Bundle) {
        fragment.apply {
            arguments = bundle
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * Each AppState tab constant selects one tab index, from 1 to 5. Index 0 is never chosen here,
     * and an unmatched position leaves the tabs unchanged.
     */
    override fun onSelected(postion: Int) {
        if (postion == AppState.TOPIC_TAB_ONE) {
            binding.tabs.getTabAt(1)?.select()
        } else if (postion == AppState.TOPIC_TAB_TWO) {
            binding.tabs.getTabAt(2)?.select()
        } else if (postion == AppState.TOPIC_TAB_THREE) {
            binding.tabs.getTabAt(3)?.select()
        } else if (postion == AppState.TOPIC_TAB_FOUR) {
            binding.tabs.getTabAt(4)?.select()
        } else if (postion == AppState.TOPIC_TAB_FIVE) {
            binding.tabs.getTabAt(5)?.select()
        }
    }

    @SuppressLint("ResourceAsColor", "MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_landing_page)
        CommonUtils.setupWindowInsets(this, findViewById(R.id.main))
        setContentView(binding.root)

        // With no extra, the null result's toString() gives the literal text "null", so tagName is
        // never empty from a missing extra.
        tagName =
            intent?.let { it.getStringExtra("tagName") }.toString()
        // URLEncoder escapes characters with UTF-8. For example, "C#" becomes "C%23", which has no
        // '+', so the else branch passes it on still escaped.
        encodedTagName = URLEncoder.encode(tagName, StandardCharsets.UTF_8.toString())
        // URLEncoder turns spaces into '+'; turn them into %20 before reading the name back
        decodedTagName = if (encodedTagName?.contains("+") == true) {
            // A name like "web dev" encodes to "web+dev" and becomes "web%20dev". Html.fromHtml
            // parses tags and entities, not percent escapes, so "web%20dev" is what reaches the
            // API call and the fragment.
            val stringWithoutPlus = encodedTagName?.replace("+", "%20")
            Html.fromHtml(stringWithoutPlus, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            encodedTagName
        }

        tagNameText = tagName.toString()
        callAPI {
            getEvneBex(
                viewModel.topicRepository,
                decodedTagName.toString()
            )
        }.observe(this@EvneBexPageActivity, EvneBexObserver(this, 0))

        val bundle = Bundle()
        bundle.putString("type", AppState.TOPIC_LANDING_TYPE)
        bundle.putString("tagName", decodedTagName)
        // The holder lets EvneBexTabListener share this one fragment instance with the activity.
        val fragment = Ref.ObjectRef<EvneBexFragment>()
        fragment.element = EvneBexFragment()

        showFragment(fragment.element, bundle)
        (fragment.element as EvneBexFragment).listener = this
        binding.tabs.addOnTabSelectedListener(EvneBexTabListener(this, fragment))
        binding.toolbar.setOnClickListener(ClickDispatcher(this, 18))

        val viewTreeObserverListener = Ref.ObjectRef<EvneBexLayoutListener>()
        // The listener receives its own holder, so its code can reach the instance it is
        // registered as.
        viewTreeObserverListener.element = EvneBexLayoutListener(this, viewTreeObserverListener)
        binding.appBar.viewTreeObserver.addOnGlobalLayoutListener(
            viewTreeObserverListener.element
        )

        binding.appBar.addOnOffsetChangedListener(EvneBexOffsetListener(this))
    }

    /**
     * Styles the title blue with the follow text.
     */
    fun showStatusOne() {
        val startFollowingColor = getColor(R.color.light_blue)
        binding.title.setTextColor(startFollowingColor)
        binding.title.text = getText(R.string.follow)
        binding.title.setBackgroundResource(R.drawable.rectangle_blue)
    }

    /**
     * Styles the title green with the followers text.
     */
    fun showStatusTwo() {
        val followingColor = getColor(R.color.light_green)
        binding.title.setTextColor(followingColor)
        binding.title.text = getText(R.string.followers)
        binding.title.setBackgroundResource(R.drawable.rectangle_green)
    }

    /**
     * Sends the subscribe request for the given id and observes it with an EvneBexObserver built
     * with a different second argument than the one in onCreate.
     */
    fun loadTopic(topicId: String) {
        callAPI {
            subscribeTopic(
                viewModel.topicRepository,
                topicId
            )
        }.observe(this@EvneBexPageActivity, EvneBexObserver(this, 1))
    }
}
