package app.feed.search

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity

/** Builds the intent of the snippet screen: SnippetDetailActivity for one snippet id. */
object SnippetActivity {
    fun getIntent(context: Context, snippetId: String): Intent =
        Intent(context, SnippetDetailActivity::class.java).putExtra("snippetId", snippetId)
}
