/*
 * Hosts one of three child screens in R.id.container and switches between them through a
 * ToggleController bound to the three_image layout. Each listener callback swaps the child:
 * onToggled shows OnGoingFragment and passes its archive flag along, onActivated shows
 * YetToStartFragment and onDeactivated shows CompletedFragment. The starting state comes from
 * CommonUtils.getFragmentToShow(). The companion's callbacks value is shared by every instance and
 * is handed to the controller when the view is created, so a value assigned later does not reach
 * that controller.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.syrenor.upskill.R
import app.databinding.ThreeImageBinding
import app.fragment.NetworkFragment
import app.listeners.Reloadable
import app.listeners2.ClickDispatcher
import app.observers.ClickHandler
import app.observers.ViewClickHandler
import app.ui.toggle.ToggleController
import app.ui.toggle.ToggleListener
import app.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CurrentActivityHolder : CourseRepository() {

    private var binding: ThreeImageBinding? = null
    /**
     * Public so other code can reach the controller; it stays null until onViewCreated runs.
     */
    var tabController: ToggleController? = null

    /**
     * Each replacement gets a fresh Bundle whose only entry is "withBrowseButton", set to the
     * archive flag. The child fragment manager nests the screen inside this fragment. replace
     * removes whatever was in the container, and commit schedules the change rather than running
     * it at once.
     */
    private fun replaceChildFragment(
        replacement: NetworkFragment, replacementTag: String, archive: Boolean
    ) {
        val bundle = Bundle()
        bundle.putBoolean("withBrowseButton", archive)
        replacement.arguments = bundle
        val fragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.container, replacement, replacementTag)
        transaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.three_image, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtils.getFragmentToShow()
        tabController =
            ToggleController(requireContext(), binding, callbacks).also {
                // The listener is set inside also, before the initial state is applied below, so a
                // callback fired by that call already has a listener.
                it.listener = object : ToggleListener {
                    override fun onToggled(archive: Boolean) {
                        replaceChildFragment(OnGoingFragment(), "OngoingFragment", archive)
                    }

                    override fun onActivated() {
                        replaceChildFragment(
                            YetToStartFragment(),
                            "YetToStartFragment",
                            false
                        )
                    }

                    override fun onDeactivated() {
                        replaceChildFragment(
                            CompletedFragment(),
                            "CompletedFragment",
                            false
                        )
                    }

                }
                // Maps the stored choice to a starting state. 2 calls showActive, 3 calls showIdle
                // and 8 calls applyState(true). 1 and any other value, such as 0, fall back to
                // applyState(false).
                when (CommonUtils.getFragmentToShow()) {
                    1 -> it.applyState(false)
                    2 -> it.showActive()
                    3 -> it.showIdle()
                    8 -> it.applyState(true)
                    else -> it.applyState(false)
                }
            }

        // Each text view gets a click object built from this fragment and an integer code.
        // textThree and textOne share the code 25 but use different handler classes.
        binding?.textTwo?.setOnClickListener(ClickDispatcher(this, 5))


        binding?.textThree?.setOnClickListener(ClickHandler(this, 25))
        binding?.textOne?.setOnClickListener(ViewClickHandler(this, 25))

    }
    companion object {
        /**
         * Static and nullable. It is read only when the view is created.
         */
        var callbacks: Reloadable? = null
    }
}
