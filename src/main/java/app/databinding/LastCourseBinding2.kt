/*
 * Binds the last-course screen to a LastCourseViewModel. The title shows the view model's welcome
 * text, and the reload, action and icon views get click listeners. Setting the view model, or a
 * change in the observed welcome text, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. Listener objects are created once, cached in fields and re-pointed at each new
 * view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.BR
import app.util.BindingAdapters
import app.util.CommonUtils
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.lastcourse.LastCourseViewModel

/**
 * Slots 0, 5 and 6 of the mapped bindings array go to the base class. Slots 5 and 6 are filled
 * through viewIdToIndex, and slots 1 to 4 are read in init.
 */
class LastCourseBinding2 private constructor(
    rootView: View,
    component: DataBindingComponent?, bindings: Array<Any?>) : LastCourseBinding(
                rootView,
                bindings[0] as ConstraintLayout,
                bindings[6] as USTextView,
                bindings[5] as CheckBox,
                component){

    constructor(rootView: View, component: DataBindingComponent?) :
            this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 7, null, viewIdToIndex))

    @JvmField
    val titleView: USTextView
    @JvmField
    val reloadView: USTextView
    @JvmField
    val actionView: USTextView
    @JvmField
    val iconView: ImageView

    // Dirty bits: 1 welcome text, 2 view model, 4 invalidate all
    var mDirtyFlags: Long = -1

    init {
        titleView = bindings[1] as USTextView
        reloadView = bindings[3] as USTextView
        actionView = bindings[2] as USTextView
        iconView = bindings[4] as ImageView
        // Clears the tags on the owned views and tags the root with this binding. invalidateAll
        // comes last so that the first executeBindings runs every section.
        rootLayout.setTag(null)
        titleView.setTag(null)
        actionView.setTag(null)
        reloadView.setTag(null)
        iconView.setTag(null)
        setRootTag(rootView)
        invalidateAll()
    }

    /**
     * Cached between rebinds and created lazily in executeBindings, only while a non-null view
     * model is bound.
     */
    var reloadListener: ReloadClickListener? = null
    class ReloadClickListener: View.OnClickListener{
        var viewModel: LastCourseViewModel? = null

        override fun onClick(view: View) {
            // The `!!` throws if the listener is clicked before executeBindings has assigned
            // viewModel.
            viewModel!!.completed.postValue(true)
        }
    }

    var finishListener: FinishClickListener? = null
    class FinishClickListener: View.OnClickListener{

        lateinit var viewModel: LastCourseViewModel

        override fun onClick(view: View) {
            viewModel
            // Closes the Activity hosting the clicked view; nothing happens if none is found.
            CommonUtils.findActivity(view)?.finish()
        }

    }

    override fun setLastCourseViewModel(lastCourseViewModel: LastCourseViewModel?) {
        this.mLastCourseViewModel = lastCourseViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // synchronized this
        synchronized(this){
            if (mDirtyFlags != 0L)
                return true
        }
        return false
    }

    override fun invalidateAll() {
        // Replaces the flags rather than ORing them, because bit 4 alone satisfies both masks (7
        // and 6) in executeBindings.
        synchronized(this) { mDirtyFlags = 4}
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId){
            // Local id 0 is the welcome-text LiveData registered by executeBindings.
            0->return onChangeLastCourseViewModelWelComeText(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (BR.vm == variableId)
            setLastCourseViewModel(variable as LastCourseViewModel?)
        else
            variableSet = false;

        return variableSet
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var reloadClickListener: ReloadClickListener? = null
        var viewModel = lastCourseViewModel
        var finishClickListener: FinishClickListener? = null
        var lastCourseViewModelWelcomeText: MutableLiveData<String>? = null
        if (dirtyFlags and 7L != 0L){
            // Mask 6 means the view model was set or everything was invalidated. A welcome-text
            // change alone (flags 1) skips this block, and the mask-6 check below skips too, so
            // the attached listeners stay.
            if (dirtyFlags and 6L != 0L && viewModel != null){
                reloadClickListener = reloadListener
                if (reloadClickListener == null){
                    reloadClickListener = ReloadClickListener()
                    reloadListener = reloadClickListener
                }
                reloadClickListener.viewModel = viewModel

                finishClickListener = finishListener
                if (finishClickListener == null){
                    finishClickListener = FinishClickListener()
                    finishListener = finishClickListener
                }
                finishClickListener.viewModel = viewModel
            }
            if (viewModel != null) {
                lastCourseViewModelWelcomeText = viewModel.welcomeText
            }
            // Moves observation to the current welcome-text LiveData, so later value changes reach
            // onFieldChange as local id 0. With no view model, null is registered.
            updateLiveDataRegistration(0, lastCourseViewModelWelcomeText)
            if (lastCourseViewModelWelcomeText != null) {
                lastCourseViewModelWelcomeText.value
            }
        }

        if (dirtyFlags and 7L != 0L){
            BindingAdapters.setMutableText(this.titleView, lastCourseViewModelWelcomeText)
        }
        if (dirtyFlags and 6L != 0L){
            // With no view model the locals are still null, so the click listeners are removed.
            reloadView.setOnClickListener(reloadClickListener)
            actionView.setOnClickListener(finishClickListener)
            iconView.setOnClickListener(finishClickListener)
        }
    }

    fun onChangeLastCourseViewModelWelComeText(lastCourseViewModel: MutableLiveData<String>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // Only the all-properties notification marks bit 1; returning true reports the change
            // as handled.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                true
            }
            else -> {
                false
            }
        }
    }


companion object {
    @JvmField
    val viewIdToIndex = SparseIntArray()

    init {
        viewIdToIndex.put(2131363294, 5)
        viewIdToIndex.put(2131362108, 6)
    }
}
}
