/*
 * Sends a like or unlike for one search snippet and reports the outcome in the fragment. The
 * request runs through performOperation, and its results are observed with the fragment's view
 * lifecycle owner, so updates stop once the view is destroyed. Each of the three handled statuses
 * hides the loading indicator; only errors also show a toast.
 */
package app.globalsearch

import app.data.Resource
import app.data.performOperation
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalSearchSnippetData
import com.syrenor.upskill.model.LikeUnlike
import globalsearch2.likeUnlike

internal class LikeToggleHandler(private val fragment: SearchResultsFragment) :
        Function2<GlobalSearchSnippetData, Boolean, Unit> {

    override fun invoke(snippetData: GlobalSearchSnippetData, isLiked: Boolean) {
        val likeUnlike = LikeUnlike(isLiked)
        val gsViewModel = fragment.viewModel
        // The id is sent as its text form, for example 42 becomes "42".
        val snippetId = snippetData.id.toString()
        val repository = gsViewModel.eventRepository
        performOperation { likeUnlike(repository, snippetId, likeUnlike) }
                .observe(fragment.viewLifecycleOwner) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> fragment.dismissLoading()
                        // LOADING also hides the indicator rather than showing one.
                        Resource.Status.LOADING -> fragment.dismissLoading()
                        Resource.Status.ERROR -> {
                            fragment.dismissLoading()
                            when {
                                // The error's own message is used when it is non-null and
                                // non-empty; otherwise the generic string resource is shown. Both
                                // branches skip the toast when the fragment's context is null.
                                !it.error?.message.isNullOrEmpty() -> {
                                    fragment.context?.let { ctx ->
                                        it.error?.message?.let { msg ->
                                            CommonUtils.showToast(ctx, msg)
                                        }
                                    }
                                }
                                else -> {
                                    fragment.context?.let { ctx ->
                                        CommonUtils.showToast(ctx, fragment.getString(R.string.msg_something_wrong))
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
    }
}
