/*
 * Reacts to a Resource state by dismissing the fragment's loading indicator for loading, success
 * and error alike. On error it also shows a toast with the error message, or a generic fallback
 * when the message is empty.
 */
package app.globalsearch

import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment

class SearchStateObserver(
    private val fragment: SearchResultsFragment
) : (Resource<*>) -> Unit {
    override fun invoke(state: Resource<*>) {
        when(state.status) {
            Status.LOADING -> {
                fragment.dismissLoading()
            }
            Status.SUCCESS ->{
                fragment.dismissLoading()
            }
            Status.ERROR ->{
                fragment.dismissLoading()
                if(!state.error?.message.isNullOrEmpty()){
                    // A detached fragment has no context, so no toast is shown.
                    fragment.context?.let {
                        CommonUtils.showToast(it, state.error!!.message!!)
                    }
                }else{
                    fragment.context?.let { CommonUtils.showToast(it, fragment.getString(com.syrenor.upskill.R.string.something_went_wrong)) }
                }

            }
            else -> {}
        }
    }
}
