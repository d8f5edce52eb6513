/*
 * Binds the session screen to a SessionVM. Three Boolean LiveData fields control the visibility of
 * the dismiss button, the action button and the status view. Three cached click listeners forward
 * clicks to the view model's session state or finish the Activity. Each LiveData change, or a new
 * view model, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits, re-registers only the LiveData whose masks match, and applies just those
 * view updates.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.BR
import com.syrenor.upskill.R
import app.util.BindingAdapters
import app.util.CommonUtils
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.custom.WebTextView
import com.syrenor.upskill.view.learn.viewmodel.SessionVM

    /**
     * Slot 6 is wrapped with TitledLayoutBinding.bind only when it is non-null. The other listed
     * slots are cast to their view types and passed to the base class.
     */
    class SessionBinding2 private constructor(component: DataBindingComponent?, rootView: View, bindings: Array<Any?>) :
            SessionBinding(component, rootView,
        bindings[6]?.let { it1 -> TitledLayoutBinding.bind(it1 as View) },
        bindings[1] as LinearLayout,
        bindings[9] as LinearLayout,
        bindings[21] as RecyclerView,
        bindings[20] as USTextView,
        bindings[13] as WebTextView,
        bindings[8] as USTextView,
        bindings[19] as USTextView,
        bindings[16] as USTextView,
        bindings[17] as USTextView,
        bindings[10] as USTextView,
        bindings[11] as USTextView
    ) {

    // Scans rootView into 23 slots and places the views listed in viewIdToIndex at their mapped
    // index.
    constructor(rootView: View, component: DataBindingComponent?) :
            this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 23, null, viewIdToIndex))

    // Dirty bits: 1 status, 2 loading, 4 error, 8 view model, 16 invalidate all
    var mDirtyFlags: Long = -1

    // One instance of each listener type is kept across rebinds and re-pointed at the current view
    // model in executeBindings.
    var actionListener: ActionClickListener? = null
    class ActionClickListener: View.OnClickListener {

        lateinit var viewModel: SessionVM

        override fun onClick(view: View) {
            // Nothing happens when sessionState is null. viewModel is lateinit, so it must be
            // assigned by executeBindings before a click arrives.
            viewModel.sessionState?.onNavigateBack()
        }
    }

    var dismissListener: DismissClickListener? = null
    class DismissClickListener: View.OnClickListener {

        lateinit var viewModel: SessionVM

        override fun onClick(view: View) {
            // Refreshes the session state; nothing happens when sessionState is null.
            viewModel.sessionState?.refresh()
        }
    }

    var finishListener: FinishClickListener? = null
    class FinishClickListener: View.OnClickListener {

        lateinit var viewModel: SessionVM

        override fun onClick(view: View) {
            // Does not use viewModel; it closes the Activity hosting the clicked view, if one is
            // found.
            CommonUtils.findActivity(view)?.finish()
        }
    }

    @JvmField
    val actionButton: ImageView
    @JvmField
    val dismissButton: ImageView
    @JvmField
    val finishButton: USTextView
    @JvmField
    val statusView: View

    init {
        infoLayout.setTag(null)
       (bindings[0] as ConstraintLayout).setTag(null)
        dismissButton = bindings[2] as ImageView
        dismissButton.setTag(null)
        actionButton = bindings[3] as ImageView
        actionButton.setTag(null)
        finishButton = bindings[4] as USTextView
        finishButton.setTag(null)
        statusView = bindings[5] as View
        statusView.setTag(null)
        setRootTag(rootView)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // Setting only bit 16 is enough, because every mask in executeBindings (24, 25, 26, 28,
        // 31) includes it.
        synchronized(this) { mDirtyFlags = 16 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids match the registration slots used in executeBindings: 0 is status, 1 is
        // loading and 2 is error.
        when (localFieldId) {
            0 -> return onChangeSessionStatusLive(
                `object` as MutableLiveData<Boolean>?,
                fieldId
            )
            1 -> return onChangeSessionLoadingLive(
                `object` as MutableLiveData<Boolean>?,
                fieldId
            )
            2 -> return onChangeSessionErrorLive(
                `object` as MutableLiveData<Boolean>?,
                fieldId
            )
            else -> return false
        }
    }

    private fun onChangeSessionStatusLive(
        SessionStatusLive: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            // Only whole-object notifications mark the bit; returning true tells the library a
            // rebind is needed.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeSessionLoadingLive(
        SessionLoadingLive: MutableLiveData<Boolean>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeSessionErrorLive(
        SessionErrorLive: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                true
            }
            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the vm id is consumed; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel(variable as SessionVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: SessionVM?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 8 is in masks 24, 25, 26 and 28, so a new view model re-registers all three
            // LiveData and re-points the listeners.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving mid-binding
        // sets new bits and causes another pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var sessionStatusLive: MutableLiveData<Boolean>? = null
        var finishClickListener: FinishClickListener? = null
        var dismissClickListener: DismissClickListener? = null
        var actionClickListener: ActionClickListener? = null
        var sessionErrorLive: MutableLiveData<Boolean>? = null
        var sessionLoadingLive: MutableLiveData<Boolean>? = null
        val viewModel = this.viewModel
        if (dirtyFlags and 31L != 0L){
            // Mask 25 is status (1) plus view model (8) plus invalidate all (16). For example, a
            // loading change alone gives flags 2, and 2 and 25 is 0, so the status LiveData is
            // neither re-read nor re-registered.
            if (dirtyFlags and 25L != 0L){
                if (viewModel != null) {
                    sessionStatusLive = viewModel.sessionDataLive
                }
                // Slot 0 now observes the current sessionDataLive; null is registered when there
                // is no view model.
                updateLiveDataRegistration(0, sessionStatusLive)
                if (sessionStatusLive != null) {
                    sessionStatusLive.value
                }
            }

            // Listeners are refreshed only for a new view model or a full invalidation. With a
            // null view model the locals stay null, and the buttons below lose their click
            // listeners.
            if (dirtyFlags and 24L != 0L && viewModel != null) {
                finishClickListener = finishListener
                if (finishClickListener == null) {
                    finishClickListener = FinishClickListener()
                    finishListener = finishClickListener
                }
                finishClickListener.viewModel = viewModel
                actionClickListener = actionListener
                if (actionClickListener == null) {
                    actionClickListener = ActionClickListener()
                    actionListener = actionClickListener
                }
                actionClickListener.viewModel = viewModel
                dismissClickListener = dismissListener
                if (dismissClickListener == null) {
                    dismissClickListener = DismissClickListener()
                    dismissListener = dismissClickListener
                }
                dismissClickListener.viewModel = viewModel
            }

            // Mask 26 adds loading bit 2. Flags 2 re-reads sessionLoadingLive into slot 1 and,
            // below, updates only the dismiss button's visibility.
            if (dirtyFlags and 26L != 0L){
                if (viewModel != null) {
                    sessionLoadingLive = viewModel.sessionLoadingLive
                }
                updateLiveDataRegistration(1, sessionLoadingLive)
                if (sessionLoadingLive != null) {
                    sessionLoadingLive.value
                }
            }

            // Mask 28 adds error bit 4. The error LiveData is registered in slot 2 and drives
            // statusView's visibility.
            if (dirtyFlags and 28L != 0L){
                if (viewModel != null) {
                    sessionErrorLive = viewModel.sessionErrorLive
                }
                updateLiveDataRegistration(2, sessionErrorLive)
                if (sessionErrorLive != null) {
                    sessionErrorLive.value
                }
            }
        }

        // The same mask 24 that guards listener creation, so the views receive either the
        // refreshed listeners or null.
        if (dirtyFlags and 24L != 0L){
            dismissButton.setOnClickListener(dismissClickListener)
            actionButton.setOnClickListener(actionClickListener)
            finishButton.setOnClickListener(finishClickListener)
        }
        if (dirtyFlags and 26L != 0L) {
            // The dismiss button follows loading, the action button follows status, and the status
            // view follows error.
            BindingAdapters.setVisibility(dismissButton, sessionLoadingLive)
        }
        if (dirtyFlags and 25L != 0L) {
            BindingAdapters.setVisibility(actionButton, sessionStatusLive)
        }
        if (dirtyFlags and 28L != 0L) {
            BindingAdapters.setVisibility(statusView, sessionErrorLive)
        }
    }

    companion object {
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            // Maps resource ids to slots 6 through 22. Slot 6 is the one the constructor may wrap
            // as a TitledLayoutBinding.
            viewIdToIndex.put(R.id.card_toolbar, 6)
            viewIdToIndex.put(R.id.new_scroll, 7)
            viewIdToIndex.put(R.id.video_list_title, 8)
            viewIdToIndex.put(R.id.header, 9)
            viewIdToIndex.put(R.id.video_nav_info_common_title, 10)
            viewIdToIndex.put(R.id.video_nav_info_common_description, 11)
            viewIdToIndex.put(R.id.video_nav_info_common_no_content, 12)
            viewIdToIndex.put(R.id.video_nav_info_common_message, 13)
            viewIdToIndex.put(R.id.video_nav_info_common_feedback, 14)
            viewIdToIndex.put(R.id.video_nav_info_common_quiz, 15)
            viewIdToIndex.put(R.id.video_nav_info_header_title, 16)
            viewIdToIndex.put(R.id.video_nav_info_header_section, 17)
            viewIdToIndex.put(R.id.video_nav_info_header_metadata, 18)
            viewIdToIndex.put(R.id.video_nav_info_header_author, 19)
            viewIdToIndex.put(R.id.twiceTimes, 20)
            viewIdToIndex.put(R.id.mp_side_nav_header, 21)
            viewIdToIndex.put(R.id.video_nav_info_layout, 22)
        }
    }
}
