package app.feed.search

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.view.book.activity.BookActivity

/** Builds the intent of the book screen: BookActivity for one book id. */
object BookDetailActivity {
    fun getIntent(context: Context, bookId: String): Intent =
        Intent(context, BookActivity::class.java).putExtra("bookId", bookId)
}
