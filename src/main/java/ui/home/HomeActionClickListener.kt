/*
 * Handles a click on HomeActivity according to the actionType fixed when the listener is built. 0
 * opens SearchActivity and 1 opens a filter screen. 2 only collapses the FAB menu, and 3 shows
 * AddCourseFragment and then collapses the menu. Any other value shows fragment 1 when the user
 * has the browse_courses_all permission, and otherwise shows the not-permitted toast.
 */
package ui.home

import com.syrenor.upskill.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.todo.assign.AddCourseFragment
import app.todo.assign.FilterDialogFragment
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.search.SearchActivity
import app.feed.events.EventFilterDialog
import app.feed.snippets.SnippetFilterDialog
import app.util.CommonUtils

class HomeActionClickListener(val activity: HomeActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val intent = Intent(activity.getApplicationContext(), SearchActivity::class.java)
                activity.startActivity(intent)
            }
            1 -> {
                // The filterType picks a sheet or dialog only under the browse_filter tag; a
                // filterType not listed here makes the click do nothing.
                if (activity.currentFilterTag == "browse_filter") {
                    when (activity.filterType) {
                        "book_filter" -> activity.showFilterSheet("books")
                        "browse_courses" -> activity.showFilterSheet("course")
                        "browse_events" -> {
                            val eventFilterDialog = EventFilterDialog()
                            // The tag passed is the dialog's own getTag(), which is still null
                            // because the fragment has not been added yet.
                            eventFilterDialog.show(activity.getSupportFragmentManager(), eventFilterDialog.getTag())
                        }
                        "browse_learning_path" -> activity.showFilterSheet("learning_path")
                        "browse_snippets" -> {
                            val snippetFilterDialog = SnippetFilterDialog()
                            snippetFilterDialog.show(activity.getSupportFragmentManager(), snippetFilterDialog.getTag())
                        }
                    }
                } else {
                    // Outside the browse tag, the general FilterDialogFragment opens with an empty
                    // argument Bundle.
                    val bundle = Bundle()
                    val filterDialogFragment = FilterDialogFragment()
                    filterDialogFragment.setArguments(bundle)
                    filterDialogFragment.show(activity.getSupportFragmentManager(), filterDialogFragment.getTag())
                }
            }
            2 -> {
                activity.collapseFabMenu()
            }
            3 -> {
                val addCourseFragment = AddCourseFragment()
                addCourseFragment.show(activity.getSupportFragmentManager(), addCourseFragment.getTag())
                activity.collapseFabMenu()
            }
            else -> {
                if (CommonUtils.hasPermission("browse_courses_all")) {
                    activity.showFragment(1)
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.browse_not_permitted))
                }
            }
        }
    }
}
