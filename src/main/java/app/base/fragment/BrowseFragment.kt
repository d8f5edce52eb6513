/*
 * Hosts the browse screen's tab bar and swaps one child fragment into R.id.content for each tab.
 * On view creation it posts the browse-courses header and shows AllCoursesFragment. It then wires
 * TabSelectionListener, which calls showFragment when tabs change. A true "fromCopyLink" argument
 * replaces the first child with CourseListFragment and selects tab 1.
 */
package app.base.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TabsBinding
import app.fragment.NetworkFragment
import app.observers.CourseListFragment
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ChangeText
import org.greenrobot.eventbus.EventBus

class BrowseFragment : NetworkFragment() {
    private var binding: TabsBinding? = null
    private var fromCopyLink: Boolean? =false
    /**
     * Gives each child an empty, non-null Bundle, so the child's argument lookups return null or
     * defaults instead of skipping the arguments block. replace removes any child already in
     * R.id.content.
     */
    fun showFragment(screen: NetworkFragment, tag: String) {
        screen.arguments = Bundle()

        childFragmentManager.beginTransaction().replace(R.id.content, screen, tag).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View= TabsBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
          // getBoolean returns false when the key is missing, so the flag is true only when a
          // caller passed true.
          fromCopyLink=it.getBoolean("fromCopyLink")
        }
        Log.d("FileUtils", "value of fromCopyLink receiving in browse:$fromCopyLink")
        val text = getString(R.string.browse_courses)
        EventBus.getDefault().post(ChangeText(true, text))
        showFragment(AllCoursesFragment(), "AllCoursesFragment")
        binding?.tabs?.addOnTabSelectedListener(
            TabSelectionListener(this)
        )
        val textHeader = getString(R.string.browse_courses)
        EventBus.getDefault().post(ChangeText(true, textHeader))
        when(fromCopyLink){
            true -> {
                val text = getString(R.string.browse_courses)
                EventBus.getDefault().post(ChangeText(true, text))
                showFragment(CourseListFragment(),"AllInstructorLedCoursesFragment")
                val headerText = getString(R.string.browse_courses)
                EventBus.getDefault().post(ChangeText(true, headerText))
                // Selecting the tab programmatically also notifies the TabSelectionListener added
                // above.
                binding?.tabs?.getTabAt(1)?.select()
            }
            else -> {}
        }

    }
}
