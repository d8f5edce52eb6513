/*
 * Drives a tab bar for AllTodoFragment2. Each selection posts ChangeText(true, title) on the
 * default EventBus and calls the host's showFragment with a new AllTodoFragment, the tab type and
 * a bundle. Reselecting or unselecting a tab does nothing. A new Bundle and fragment are built on
 * every selection, even when the position matches no branch.
 */
package app.todo.ui

import android.os.Bundle
import com.syrenor.upskill.R
import app.util.AppState
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.model.ChangeText
import org.greenrobot.eventbus.EventBus

/**
 * Maps each tab position to a header title posted as ChangeText and an AllTodoFragment whose
 * "type" is set to the matching AppState tab type.
 */
class TodoTabSelectionListener(
    val host: AllTodoFragment2
): TabLayout.OnTabSelectedListener {

    /**
     * Reselecting does not rebuild the fragment or post the title again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val bundle = Bundle()
        val notificationsFragment = AllTodoFragment()

        // Position 0 is matched literally, while the other branches use AppState.TAB_INDEX_1 to
        // TAB_INDEX_6. A null tab or an unmatched position posts nothing and shows nothing. when
        // takes the first matching branch, so if two constants share a value, only the earlier
        // branch runs.
        when (tab?.position) {
            0 -> {
                EventBus.getDefault().post(ChangeText(true,host.getString(R.string.category_title_news)))
                // The "type" bundle entry and the showFragment argument carry the same TAB_TYPE
                // value.
                bundle.putString("type", AppState.TAB_TYPE_0)
                host.showFragment(
                   notificationsFragment,
                    AppState.TAB_TYPE_0,
                    bundle
                )
            }
            AppState.TAB_INDEX_1 -> {
                // Each later branch repeats the same three steps with its own title string and
                // TAB_TYPE constant.
                EventBus.getDefault().post(ChangeText(true,host.getString(R.string.display_name_course)))
                bundle.putString("type", AppState.TAB_TYPE_1)
                host.showFragment(
                    notificationsFragment,
                    AppState.TAB_TYPE_1,
                    bundle
                )
            }
            AppState.TAB_INDEX_2 -> {
                EventBus.getDefault().post(ChangeText(true,host.getString(R.string.title_discover)))
                bundle.putString("type", AppState.TAB_TYPE_2)
                host.showFragment(
                    notificationsFragment,
                    AppState.TAB_TYPE_2,
                    bundle
                )
            }
            AppState.TAB_INDEX_3 -> {
                EventBus.getDefault().post(ChangeText(true,host.getString(R.string.category_title_url)))
                bundle.putString("type", AppState.TAB_TYPE_3)
                host.showFragment(
                    notificationsFragment,
                    AppState.TAB_TYPE_3,
                    bundle
                )
            }
            AppState.TAB_INDEX_4 -> {
                EventBus.getDefault().post(ChangeText(true,host.getString(R.string.category_title_all)))
                bundle.putString("type", AppState.TAB_TYPE_4)
                host.showFragment(
                    notificationsFragment,
                    AppState.TAB_TYPE_4,
                    bundle
                )
            }
            AppState.TAB_INDEX_5 -> {
                EventBus.getDefault().post(ChangeText(true,host.getString(R.string.display_name_live_session)))
                bundle.putString("type", AppState.TAB_TYPE_5)
                host.showFragment(
                    notificationsFragment,
                    AppState.TAB_TYPE_5,
                    bundle
                )
            }
            AppState.TAB_INDEX_6 -> {
                EventBus.getDefault().post(ChangeText(true,host.getString(R.string.category_title_new)))
                bundle.putString("type", AppState.TAB_TYPE_6)
                host.showFragment(
                    notificationsFragment,
                    AppState.TAB_TYPE_6,
                    bundle
                )
            }
        }
    }


    /**
     * Unselecting does nothing; all the work happens in onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

}
