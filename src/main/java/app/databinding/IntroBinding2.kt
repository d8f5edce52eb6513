/*
 * Binds an intro screen layout to three strings and an IntroVM, filling header, footer and action
 * text views and two image buttons. Each setter sets one bit in dirtyFlags under the object lock,
 * notifies observers and requests a rebind. executeBindings takes a snapshot of the flags, clears
 * them and updates only the views whose masks match the set bits. The view model's two
 * MutableLiveData fields are registered as local fields 0 and 1, so their emissions come back
 * through onFieldChange as bits 0 and 1.
 */
package app.databinding

import app.BR

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.BindingAdapters
import com.syrenor.upskill.R
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.custom.WebTextView
import com.syrenor.upskill.view.learn.viewmodel.IntroVM

/**
 * Receives the views collected by mapBindings as an array: slots 8, 5, 9, 3 and 4 go to
 * IntroBinding, and slots 1 and 2 become the two buttons.
 */
class IntroBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    _bindings: Array<Any?>
) : IntroBinding(bindingComponent, root_, _bindings[8] as LinearLayout, _bindings[5] as USTextView, _bindings[9] as WebTextView, _bindings[3] as USTextView, _bindings[4] as USTextView) {
    val nextButton: ImageView = _bindings[1] as ImageView
    val prevButton: ImageView = _bindings[2] as ImageView
    /**
     * Cached click listeners stay null until the first rebind with a non-null view model, and are
     * reused after that.
     */
    var prevListener: PrevClickListener?
    var nextListener: NextClickListener?
    var dirtyFlags: Long = -1

    /**
     * mapBindings walks the view tree into a 10-slot array and uses sViewsWithIds to place views
     * found by id.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds)
    )

    /**
     * Bit 3 (value 8) marks the title, and only mask 72 in executeBindings tests it, so only
     * headerText is reset.
     */
    override fun setTitle(value: String?) {
        mTitle = value
        // executeBindings reads and clears the flags under this same lock, so a change made during
        // a rebind is kept for the next pass.
        synchronized(this) {
            dirtyFlags = dirtyFlags or (1.toLong() shl 3)
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Bit 4 (value 16) is matched only by mask 80, which refreshes actionText.
     */
    override fun setSubtitle(value: String?) {
        mSubtitle = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or (1.toLong() shl 4)
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Bit 2 (value 4) is matched by mask 68, which refreshes footerText; id 5 is also the id
     * setVariable routes here.
     */
    override fun setDescription(value: String?) {
        mDescription = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or (1.toLong() shl 2)
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Flag bits: 0 is introErrorLive, 1 is introLoadedLive, 2 is description, 3 is title, 4 is
     * subtitle, 5 is the view model and 6 is a full invalidation. Every mask includes 64, so
     * invalidateAll refreshes everything.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The snapshot is taken and cleared together, so each set bit is processed exactly
            // once.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val title: String? = mTitle
        val description: String? = mDescription
        val subtitle: String? = mSubtitle
        val introVM: IntroVM? = mIntroVM
        var prevClickListener: PrevClickListener?
        var nextClickListener: NextClickListener?
        val androidMIntroIntroVMIntroErrorLive1: MutableLiveData<Boolean>?
        val androidMIntroIntroVMIntroLoadedLive1: MutableLiveData<Boolean>?
        if (dirtyFlags and 99 != 0L) {
            // Listeners are built only when the view model changed or after a full invalidation.
            // With only a LiveData bit set they stay null but are never applied, because mask 96
            // is also unset.
            if (dirtyFlags and 96 == 0L || introVM == null) {
                prevClickListener = null
                nextClickListener = null
            } else {
                // Listeners are created once and then reused with the current view model
                prevClickListener = prevListener
                if (prevClickListener == null) {
                    prevClickListener = PrevClickListener()
                    prevListener = prevClickListener
                }
                prevClickListener.value = introVM
                nextClickListener = nextListener
                if (nextClickListener == null) {
                    nextClickListener = NextClickListener()
                    nextListener = nextClickListener
                }
                nextClickListener.value = introVM
            }
            // 97 = 64+32+1. The field is re-read and registered as local field 0, which replaces
            // any earlier registration. A null view model registers null.
            if (dirtyFlags and 97 != 0L) {
                androidMIntroIntroVMIntroErrorLive1 = introVM?.introErrorLive
                updateLiveDataRegistration(
                    0,
                    androidMIntroIntroVMIntroErrorLive1 as LiveData<*>?
                )
            } else {
                androidMIntroIntroVMIntroErrorLive1 = null
            }
            // 98 = 64+32+2. introLoadedLive is registered as local field 1 in the same way.
            if (dirtyFlags and 98 != 0L) {
                androidMIntroIntroVMIntroLoadedLive1 = introVM?.introLoadedLive
                updateLiveDataRegistration(
                    1,
                    androidMIntroIntroVMIntroLoadedLive1 as LiveData<*>?
                )
            } else {
                androidMIntroIntroVMIntroLoadedLive1 = null
            }
        } else {
            prevClickListener = null
            nextClickListener = null
            androidMIntroIntroVMIntroLoadedLive1 = null
            androidMIntroIntroVMIntroErrorLive1 = null
        }
        if (dirtyFlags and 96 != 0L) {
            prevButton.setOnClickListener(nextClickListener)
            nextButton.setOnClickListener(prevClickListener)
        }
        if (dirtyFlags and 98 != 0L) {
            // nextButton's visibility follows introLoadedLive through BindingAdapters, and gets
            // null when there is no view model.
            BindingAdapters.setVisibility(nextButton, androidMIntroIntroVMIntroLoadedLive1)
        }
        if (dirtyFlags and 97 != 0L) {
            // prevButton's visibility follows introErrorLive.
            BindingAdapters.setVisibility(prevButton, androidMIntroIntroVMIntroErrorLive1)
        }
        if (dirtyFlags and 68 != 0L) {
            TextViewBindingAdapter.setText(footerText, description)
        }
        if (dirtyFlags and 80 != 0L) {
            TextViewBindingAdapter.setText(actionText, subtitle)
        }
        if (dirtyFlags and 72 != 0L) {
            TextViewBindingAdapter.setText(headerText, title)
        }
    }

    override fun setIntroVM(introVM: IntroVM?) {
        this.mIntroVM = introVM
        synchronized(this) {
            dirtyFlags = dirtyFlags or (1.toLong() shl 5)
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Any leftover bit counts as pending, including the initial full invalidation.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        // Setting the value to 64 replaces all other bits, and bit 6 is in every mask, so the next
        // pass rebinds all views and re-registers both LiveData fields.
        synchronized(this) { dirtyFlags = 64 }
        requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration. A true result tells the base
     * class a rebind is needed, and unknown ids return false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeIntroVMIntroErrorLive(
                `object` as MutableLiveData<*>?,
                fieldId
            )
            1 -> return onChangeIntroVMIntroLoadedLive(
                `object` as MutableLiveData<*>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeIntroVMIntroErrorLive(
        LiveData: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change id marks bit 0, which triggers mask 97 and refreshes
        // prevButton. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
            return true
        }
        return false
    }

    private fun onChangeIntroVMIntroLoadedLive(
        LiveData: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Bit 1 triggers mask 98 and refreshes nextButton's visibility.
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
            return true
        }
        return false
    }

    /**
     * Routes variable ids 5, 3, 4 and BR.vm to their setters. Any other id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (5 == variableId) {
            setDescription(variable as String?)
        } else if (3 == variableId) {
            setTitle(variable as String?)
        } else if (4 == variableId) {
            setSubtitle(variable as String?)
        } else if (BR.vm == variableId) {
            setIntroVM(variable as IntroVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * value is assigned in executeBindings before the listener is attached. A click calls refresh
     * on introState, and does nothing if introState is null.
     */
    class NextClickListener : View.OnClickListener {
        var value: IntroVM? = null
        override fun onClick(arg0: View?) {
            value!!.introState?.refresh()
        }
    }

    /**
     * A click calls onNavigateBack on the current view model's introState.
     */
    class PrevClickListener : View.OnClickListener {
        var value: IntroVM? = null
        override fun onClick(arg0: View?) {
            value!!.introState?.onNavigateBack()
        }
    }

    companion object {
        /**
         * Maps four layout ids to binding-array slots 6 to 9 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.skip_button, 6)
            sViewsWithIds.put(R.id.main_header, 7)
            sViewsWithIds.put(R.id.action_layout, 8)
            sViewsWithIds.put(R.id.progress_bar, 9)
        }
    }

    /**
     * Runs after the field initializers. It clears the tags on the bound views, attaches this
     * binding to the root, and replaces the initial -1 flags with 64 through invalidateAll so the
     * first bind covers everything.
     */
    init {
        prevListener = null
        nextListener = null
        (_bindings[0] as ConstraintLayout?)!!.tag = null
        nextButton.tag = null
        prevButton.tag = null
        headerText.tag = null
        footerText.tag = null
        actionText.tag = null
        setRootTag(root_)
        invalidateAll()
    }
}
