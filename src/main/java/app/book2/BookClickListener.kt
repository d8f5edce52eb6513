/*
 * Forwards a click to the callback with its stored book; every type value takes the same branch.
 */
package app.book2

import android.view.View
import com.syrenor.upskill.model.BrowseBook

class BookClickListener(private val listener:(BrowseBook)->Unit, private val book: BrowseBook, private val type:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            else ->{
                listener.invoke(book)
            }
        }
    }
}
