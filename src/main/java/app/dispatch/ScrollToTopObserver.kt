/*
 * For type 0, a true value posts a DispatchRunnable to the item list and scrolls the container to
 * the top, while false does nothing. Other types only update the fragment's time.
 */
package app.dispatch

import androidx.lifecycle.Observer

class ScrollToTopObserver(fragment: ContentFragment, observedType:Int) : Observer<Boolean?> {
    private val observedType: Int=observedType
    private val fragment: ContentFragment = fragment
    override fun onChanged(value: Boolean?) {
        when(observedType){
            0 -> {
                if(!value!!)return
                fragment.binding?.itemList?.post(DispatchRunnable(fragment,0))
                fragment.binding?.scrollContainer?.smoothScrollTo(0,0)
            }
            else -> fragment.updateTime()
        }
    }

}
