/*
 * Packs four unrelated callbacks into one three-argument function object, choosing the behaviour
 * by id and casting owner and the untyped arguments to the types that behaviour expects. Ids 0 and
 * 1 store a URI result and end a loading state; id 2 and every other id open a FeedItemFragment as
 * a dialog with its arguments set.
 */
package app.base.fragment

import android.net.Uri
import android.os.Bundle
import app.feed.search.FeedItemFragment
import app.globalsearch.SearchResultsFragment
import com.syrenor.upskill.model.TopicSnippet
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import kotlin.jvm.internal.Lambda
import topic.landing.EvneBexFragment

/**
 * owner must be the type its id branch casts to, otherwise invoke throws ClassCastException;
 * Lambda(3) declares the arity of three.
 */
class DispatchLambda(
    val owner: Any,
    val id: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (id) {
            0 -> with(owner as AchievementFragment) {
                val key = p1 as String
                // When p3 is true the URI is stored under the key and must be non-null; loading is
                // dismissed whether or not it succeeded.
                val uri = p2 as Uri?
                if (p3 as Boolean) uriMap[key] = uri!!
                dismissLoading()
            }
            1 -> with(owner as ViewDocumentActivity) {
                val key = p1 as String
                val uri = p2 as Uri?
                if (p3 as Boolean) downloadedImageUri = uri
                setLoadingVisible(false)
            }
            2 -> with(owner as SearchResultsFragment) {
                val feedId = p1 as String
                val type = p2 as String
                val fromGs = p3 as Boolean
                val fragment = FeedItemFragment().apply {
                    this.arguments = Bundle().apply {
                        putString("id", feedId)
                        putString("type", type) // pass content type
                        putBoolean("fromGs", fromGs)
                    }
                }
                fragment.show(this.requireActivity().supportFragmentManager, fragment.tag)
            }
            else -> with(owner as EvneBexFragment) {
                // Any id other than 0 to 2 lands here; assign_as_todo falls back to false when the
                // snippet has no can object.
                val feedId = p1 as String
                val type = p2 as String
                val snippets = p3 as TopicSnippet
                val fragment = FeedItemFragment().apply {
                    this.arguments = Bundle().apply {
                        putString("id", feedId)
                        putString("type", type)
                        putBoolean("assign_as_todo", snippets.can?.assignAsTodo ?: false)
                    }
                }
                fragment.show(this.requireActivity().supportFragmentManager, fragment.tag)
            }
        }
    }
}
