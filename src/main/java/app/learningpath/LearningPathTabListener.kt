/*
 * Swaps the fragment inside tabContentLayout each time a tab on LearningPathDetailActivity is
 * selected. Position 0 shows LearningPathFragment2 with the path id. The AppState about position
 * shows the about fragment with the whole learningPath model. The certificate position shows the
 * certificate fragment with both the id and the model. Unselect and reselect do nothing.
 */
package app.learningpath

import android.os.Bundle
import app.learningpath3.LearningPathAboutFragment
import app.learningpath3.LearningPathCertificateFragment
import app.learningpath3.LearningPathFragment2
import app.util.AppState
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.R
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity

class LearningPathTabListener(
    private val activity: LearningPathDetailActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val bundle = Bundle()
        // contentFragment is overwritten with a fresh instance on every selection, including the
        // about and certificate tabs, so it does not track the fragment currently displayed.
        activity.contentFragment = LearningPathFragment2()
        // A null tab gives a null position, which matches no branch, so nothing is replaced.
        val position = tab?.position
        val aboutPosition = AppState.TAB_ABOUT
        val certificatePosition = AppState.TAB_CERTIFICATE
        // Branches are tested in order, so position 0 is matched before either AppState constant
        // is compared.
        when (position) {
            0 -> {
                activity.contentFragment = LearningPathFragment2()
                bundle.putString("learningPathId", activity.learningPathId)
                (activity.contentFragment as LearningPathFragment2).arguments = bundle
                // replace removes whatever the container holds, so only one tab's fragment is
                // attached at a time; commit schedules the change instead of running it at once.
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.tabContentLayout, activity.contentFragment as LearningPathFragment2,)
                    .commit()
            }

            aboutPosition -> {
                val aboutFragment = LearningPathAboutFragment()
                val aboutBundle = Bundle()
                // The about tab receives the full model as a Serializable under learningPathItem,
                // not the id.
                aboutBundle.putSerializable("learningPathItem", activity.learningPath)
                aboutFragment.arguments = aboutBundle
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.tabContentLayout, aboutFragment,)
                    .commit()
            }

            certificatePosition -> {
                val contentFragment = LearningPathCertificateFragment()
                // The certificate tab reuses the bundle created at the top of the method.
                bundle.putString("learningPathId", activity.learningPathId)
                bundle.putSerializable("details", activity.learningPath)
                contentFragment.arguments = bundle
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.tabContentLayout, contentFragment,)
                    .commit()
            }

        }
    }

    /**
     * Because reselect is empty, tapping the current tab keeps its fragment instead of rebuilding
     * it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
