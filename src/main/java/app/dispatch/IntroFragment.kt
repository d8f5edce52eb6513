package app.dispatch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.IntroBinding
import app.observers.CourseLongClickListener
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.WebTextBuilder
import com.syrenor.upskill.R
import app.listeners.ContentNavigationListener
import com.syrenor.upskill.view.learn.viewmodel.IntroVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroFragment : TopicsRequest() {

    private var unitName : String? = null
    private var unitLabel : String? = null
    private var binding: IntroBinding? = null
    private val introVM: IntroVM by viewModels()
    private var listener: ContentNavigationListener? = null
    var showNext = false
    var showPrev = false
    private var itemsCount : String? = null
    private var description : String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // ContentNavigationListener.
        listener = activity as ContentNavigationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave the strings null and both flags false.
        if (arguments != null) {
            unitName = requireArguments().getString("unit_name")
            unitLabel = requireArguments().getString("unit_label")
           showNext = requireArguments().getBoolean("show_next")
            showPrev = requireArguments().getBoolean("show_prev")
            itemsCount = requireArguments().getString("items_count")
            description = requireArguments().getString("description")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_intro,
                container, false)

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        val preferences = PreferencesHelper.preferences
        // FLAG_SECURE blocks screenshots and hides the window from screen capture. It is set on
        // the activity window and never cleared here, so it outlasts this fragment.
        if (preferences.getBoolean("prevent_screenshot_permission", false)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setIntroVM(introVM)
        if (unitName != null) {
            binding?.setDescription(unitName!!)
        }
        if (unitLabel != null) {
            binding?.setSubtitle(unitLabel!!)
        }
        introVM.introState = listener
        introVM.introErrorLive.postValue(showNext)
        introVM.introLoadedLive.postValue(showPrev)

        // A missing or empty count hides the row. "1" takes the singular string and anything else
        // the plural, e.g. "3" plus the lessons text.
        if (itemsCount.isNullOrEmpty()) {
            binding?.container?.visibility = View.GONE
        } else {
            binding?.container?.visibility = View.VISIBLE
            val title = if (itemsCount == "1")  itemsCount + " " + binding?.root?.context?.getString(R.string.lesson).toString() else itemsCount + " " + binding?.root?.context?.getString(R.string.lessons).toString()
            binding?.setTitle(title)
        }

        val builder = WebTextBuilder().apply {
            // Without a context the colors stay null and are passed on as is.
            val backgroundColor = context?.let { CommonUtils.colorToHex(it, R.color.white) }
            this.setBackgroundColor(backgroundColor)
            val textColor = context?.let { CommonUtils.colorToHex(it, R.color.black) }
            this.setTextColor(textColor)
            this.content = description
        }.build()

        binding?.webText?.loadHtml(builder)

        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            binding?.webText?.apply {
                setOnLongClickListener(CourseLongClickListener(1))
                // Must come after setOnLongClickListener, which makes the view long-clickable
                // again.
                isLongClickable = false
                settings.apply {
                    // The javascript: URLs below run only with JavaScript enabled. They turn off
                    // text selection with one line per vendor-prefixed property.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                loadUrl("javascript:document.body.style.MozUserSelect='none';")
                loadUrl("javascript:document.body.style.msUserSelect='none';")
                loadUrl("javascript:document.body.style.userSelect='none';")
            }
        }
    }
}
