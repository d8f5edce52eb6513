/*
 * Scrolls BookActivity's view pager to its currentPage with smooth scrolling; mode 1 and every
 * other mode make the same call.
 */
package app.book

import com.syrenor.upskill.view.book.activity.BookActivity

class BookModeRunnable(val activity: BookActivity, val mode: Int): Runnable {

    override fun run() {
        activity.run {


            when(mode) {
                1 -> {
                    binding.viewPager.setCurrentItem(currentPage, true)
                }


                else -> {
                    binding.viewPager.setCurrentItem(currentPage, true)
                }
            }
        }
    }
}
