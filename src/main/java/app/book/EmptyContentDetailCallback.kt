/*
 * A callback for BookContentAdapter that ignores every detail passed to it.
 */
package app.book

import com.syrenor.upskill.model.BookContentDetail

//Unit callback

object EmptyContentDetailCallback: (BookContentDetail) -> Unit {
    override fun invoke(detail: BookContentDetail) {

    }
}
