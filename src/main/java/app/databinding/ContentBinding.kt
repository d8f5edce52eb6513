/*
 * Binds a ContentVM to a content screen whose views come from a 17-slot array filled by
 * mapBindings. Most of those views go to ContentScreenBinding, and four are kept here.
 * setViewModel, invalidateAll and the LiveData change callbacks each mark a bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, re-registers only the
 * LiveData whose bits are set and refreshes the matching views. Five click-listener objects are
 * created on demand and hold the current model, and they turn taps into LiveData posts, an
 * activity finish or downloadState calls. pausedLive is also watched through a VisibilityObserver
 * tied to the hosting activity.
 */
package app.databinding

import com.syrenor.upskill.R

import app.BR

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.util.BindingAdapters
import app.util.CommonUtils
import app.util.VisibilityObserver
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.learn.viewmodel.ContentVM

/**
 * Slot 9 is optional and is wrapped in a TitledLayoutBinding only when present. Slot 10 goes
 * through footerOf, which returns null for a missing view but throws if the view exists without
 * both required children. Slot 0 is the root ConstraintLayout, and slots 3 to 6 are kept as fields
 * below.
 */
class ContentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ContentScreenBinding(
    bindingComponent, root, bindings[1] as RelativeLayout,
    bindings[8] as USTextView,
    bindings[2] as ImageView,
    (bindings[9] as View?)?.let { TitledLayoutBinding.bind(it) },
    bindings[7] as USTextView,
    bindings[14] as RecyclerView,
    bindings[11] as NestedScrollView,
    footerOf(bindings[10] as View?),
    bindings[13] as USTextView

) {
    // Each listener object is created on the first bind that has a model and a 0x180 bit set, then
    // reused; later binds only replace its viewModel field.
    var primaryClickListener: PrimaryClickListener? = null
    var backClickListener: BackClickListener? = null
    var closeClickListener: CloseClickListener? = null
    var secondaryClickListener: SecondaryClickListener? = null
    var dismissClickListener: DismissClickListener? = null

    // Bits 0x1 to 0x40 mark changes in LiveData slots 0 to 6 (reload, opened, paused, downloading,
    // completed, progress, playing), 0x80 marks a new view model and 0x100 a full invalidation.
    // The value starts with every bit set, and init narrows it to 0x100.
    var mDirtyFlags: Long = -1L
    val imageView: ImageView
    val textView: USTextView
    val playingView: View
    val completedContainer: FrameLayout
    // Observer and observed LiveData are kept as a pair, so the next bind can detach the observer
    // from the exact LiveData it was attached to.
    private var pausedObserver: VisibilityObserver? = null
    private var observedPausedLive: LiveData<Boolean>? = null

    // Tags left by view mapping are cleared before setRootTag. invalidateAll runs last, so the
    // first executeBindings sees 0x100 and fills every view.
    init {
        rootLayout!!.setTag(null)
        iconImage!!.setTag(null)
        subtitleText!!.setTag(null)
        headerText!!.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        imageView = bindings[3] as ImageView
        imageView.setTag(null)
        textView = bindings[4] as USTextView
        textView.setTag(null)
        playingView = bindings[5] as View
        playingView.setTag(null)
        completedContainer = bindings[6] as FrameLayout
        completedContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    // The field is written before the 0x80 bit is set, so the rebind reads the new model. A null
    // model is accepted, and the next bind then clears the listeners and drops the registrations.
    override fun setViewModel(viewModel: ContentVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    // Flags are copied and cleared under the lock, so a change arriving during the view updates
    // sets a fresh bit for the next pass. Example: downloadingLive changes and sets 0x8. 0x8 and
    // 0x188 is non-zero, so slot 3 is re-registered and headerText refreshed. 0x8 and 0x180 is
    // zero, so the listeners stay as they are.
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var reloadLive: MutableLiveData<Boolean>? = null
        var openedLive: MutableLiveData<Boolean>? = null
        var pausedLive: LiveData<Boolean>? = null
        var primaryListener: PrimaryClickListener? = null
        var backListener: BackClickListener? = null
        var closeListener: CloseClickListener? = null
        var secondaryListener: SecondaryClickListener? = null
        var dismissListener: DismissClickListener? = null
        var downloadingLive: MutableLiveData<Boolean>? = null
        var completedLive: MutableLiveData<Boolean>? = null
        var progressLive: MutableLiveData<Boolean>? = null
        var playingLive: MutableLiveData<Boolean>? = null
        if (dirtyFlags and 0x1ffL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                reloadLive = viewModel?.reloadLive
                // Registering slot 0 routes later changes of this LiveData to onFieldChange with
                // localFieldId 0; passing null drops the previous registration for that slot.
                updateLiveDataRegistration(0, reloadLive)
                reloadLive?.value
            }
            if (dirtyFlags and 0x182L != 0L) {
                openedLive = viewModel?.openedLive as MutableLiveData<Boolean>?
                updateLiveDataRegistration(1, openedLive)
                openedLive?.value
            }
            if (dirtyFlags and 0x184L != 0L) {
                pausedLive = viewModel?.pausedLive as LiveData<Boolean>?
                updateLiveDataRegistration(2, pausedLive)
                pausedLive?.value as Boolean?
            }
            // Listeners are prepared only when a model exists. With a null model they stay null,
            // and the 0x180 block below removes all five click listeners.
            if (dirtyFlags and 0x180L != 0L && viewModel != null) {
                primaryListener = primaryClickListener
                if (primaryListener == null) {
                    primaryListener = PrimaryClickListener()
                    primaryClickListener = primaryListener
                }
                primaryListener.viewModel = viewModel
                backListener = backClickListener
                if (backListener == null) {
                    backListener = BackClickListener()
                    backClickListener = backListener
                }
                backListener.viewModel = viewModel
                closeListener = closeClickListener
                if (closeListener == null) {
                    closeListener = CloseClickListener()
                    closeClickListener = closeListener
                }
                closeListener.viewModel = viewModel
                secondaryListener = secondaryClickListener
                if (secondaryListener == null) {
                    secondaryListener = SecondaryClickListener()
                    secondaryClickListener = secondaryListener
                }
                secondaryListener.viewModel = viewModel
                dismissListener = dismissClickListener
                if (dismissListener == null) {
                    dismissListener = DismissClickListener()
                    dismissClickListener = dismissListener
                }
                dismissListener.viewModel = viewModel
            }
            if (dirtyFlags and 0x188L != 0L) {
                downloadingLive = viewModel?.downloadingLive as MutableLiveData<Boolean>?
                updateLiveDataRegistration(3, downloadingLive)
                downloadingLive?.value
            }
            if (dirtyFlags and 0x190L != 0L) {
                completedLive = viewModel?.completedLive
                updateLiveDataRegistration(4, completedLive)
                completedLive?.value
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                progressLive = viewModel?.progressLive
                updateLiveDataRegistration(5, progressLive)
                progressLive?.value
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                playingLive = viewModel?.playingLive as MutableLiveData<Boolean>?
                updateLiveDataRegistration(6, playingLive)
                playingLive?.value
            }
        }
        // Taps map as follows: iconImage to primary, subtitleText to dismiss, headerText to
        // secondary, imageView to close, textView to back.
        if (dirtyFlags and 0x180L != 0L) {
            iconImage!!.setOnClickListener(primaryListener)
            subtitleText!!.setOnClickListener(dismissListener)
            headerText!!.setOnClickListener(secondaryListener)
            imageView.setOnClickListener(closeListener)
            textView.setOnClickListener(backListener)
        }
        // The previous observer is always detached first. A new VisibilityObserver on iconImage is
        // attached only when iconImage sits in an activity, which then serves as the lifecycle
        // owner. Without an activity, pausedLive keeps its slot 2 registration but gets no
        // observer.
        if (dirtyFlags and 0x184L != 0L) {
            val activity = CommonUtils.findActivity(iconImage!!)
            pausedObserver?.let { observedPausedLive?.removeObserver(it) }
            pausedObserver = null
            observedPausedLive = null
            if (activity != null) {
                val observer = VisibilityObserver(iconImage!!, 0)
                pausedObserver = observer
                observedPausedLive = pausedLive
                pausedLive?.observe(activity, observer)
            }
        }
        // Each adapter receives the LiveData itself, or null when no model is set, rather than its
        // current value. subtitleText is the only view driven through setInvisibility.
        if (dirtyFlags and 0x182L != 0L) {
            BindingAdapters.setVisibility(iconImage, openedLive)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            BindingAdapters.setInvisibility(subtitleText, progressLive)
        }
        if (dirtyFlags and 0x188L != 0L) {
            BindingAdapters.setVisibility(headerText, downloadingLive)
        }
        if (dirtyFlags and 0x181L != 0L) {
            BindingAdapters.setVisibility(imageView, reloadLive)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            BindingAdapters.setVisibility(playingView, playingLive)
        }
        if (dirtyFlags and 0x190L != 0L) {
            BindingAdapters.setVisibility(completedContainer, completedLive)
        }
    }

    // Any remaining bit, including the initial 0x100, counts as pending.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return when {
                mDirtyFlags != 0L -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    // Replaces the flags instead of adding to them; 0x100 alone matches every mask checked in
    // executeBindings.
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x100L }
        requestRebind()
    }

    // localFieldId is the slot number passed to updateLiveDataRegistration. A true result requests
    // a rebind, and unknown slots return false.
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelReloadLive(`object` as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelOpenedLive(`object` as MutableLiveData<*>?, fieldId)
            2 -> onChangeViewModelPausedLive(`object` as MutableLiveData<*>?, fieldId)
            3 -> onChangeViewModelDownloadingLive(`object` as MutableLiveData<*>?, fieldId)
            4 -> onChangeViewModelCompletedLive(`object` as MutableLiveData<*>?, fieldId)
            5 -> onChangeViewModelProgressLive(`object` as MutableLiveData<*>?, fieldId)
            6 -> onChangeViewModelPlayingLive(`object` as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged. The
    // six handlers below follow the same pattern with bits 0x2 to 0x40.
    private fun onChangeViewModelReloadLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelOpenedLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    private fun onChangeViewModelPausedLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    private fun onChangeViewModelDownloadingLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    private fun onChangeViewModelCompletedLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    private fun onChangeViewModelProgressLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        return true
    }

    private fun onChangeViewModelPlayingLive(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        return true
    }

    // Returns true only for the vm variable id; any other id is reported as not set.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setViewModel(variable as ContentVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Shares CommonUtils.lastClickTime with the other debounced taps, so a secondary tap 500 ms
    // after a primary one is dropped, and a gap of exactly 1000 ms also counts as a repeat. The
    // time is recorded even when currentContentId is null and nothing is posted.
    class PrimaryClickListener : View.OnClickListener {
        var viewModel: ContentVM? = null

        override fun onClick(view: View) {
            val contentVM = viewModel!!
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within one second
            if (currentTimeMillis - CommonUtils.lastClickTime > 1000L) {
                CommonUtils.lastClickTime = currentTimeMillis
                val contentId = contentVM.currentContentId
                if (contentId != null) {
                    contentVM.progressDataLive.postValue(Pair(contentId, ContentVM.buildCompletionPayload(false, false)))
                }
            }
        }
    }

    // The non-null assertion throws if the listener fires without a model. finish is called only
    // when an activity is found for the view.
    class BackClickListener : View.OnClickListener {
        var viewModel: ContentVM? = null

        override fun onClick(view: View) {
            viewModel!!
            CommonUtils.findActivity(view)?.finish()
        }
    }

    // ratingLive is posted before downloadState is touched, and the navigation call is skipped
    // when downloadState is null.
    class CloseClickListener : View.OnClickListener {
        var viewModel: ContentVM? = null

        override fun onClick(view: View) {
            val contentVM = viewModel!!
            contentVM.ratingLive.postValue(true)
            contentVM.downloadState?.onNavigateBack()
        }
    }

    // Same debounce and null handling as PrimaryClickListener; the only difference is the first
    // argument to buildCompletionPayload, which is true here.
    class SecondaryClickListener : View.OnClickListener {
        var viewModel: ContentVM? = null

        override fun onClick(view: View) {
            val contentVM = viewModel!!
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within one second
            if (currentTimeMillis - CommonUtils.lastClickTime > 1000L) {
                CommonUtils.lastClickTime = currentTimeMillis
                val contentId = contentVM.currentContentId
                if (contentId != null) {
                    contentVM.progressDataLive.postValue(Pair(contentId, ContentVM.buildCompletionPayload(true, false)))
                }
            }
        }
    }

    // Posts to ratingLive like CloseClickListener, but then calls refresh on downloadState instead
    // of navigating.
    class DismissClickListener : View.OnClickListener {
        var viewModel: ContentVM? = null

        override fun onClick(view: View) {
            val contentVM = viewModel!!
            contentVM.ratingLive.postValue(true)
            contentVM.downloadState?.refresh()
        }
    }

    companion object {
        /**
         * Maps layout view ids to slots 9 to 16 of the 17-slot array built by mapBindings; slots
         * below 9 are not listed in this table.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Returns null for a missing root, but once a root exists both child views are required.
         * missingId holds the id reported as missing: the image id first, then the text id if only
         * the image was found.
         */
        private fun footerOf(root: View?): ImageCardBinding? {
            if (root == null) return null
            var missingId = R.id.image_progress_loader
            val image = ViewBindings.findChildViewById<ImageView>(root, R.id.image_progress_loader)
            if (image != null) {
                // Once the image is found, the root is treated as a ConstraintLayout and passed as
                // both the first and the third argument.
                val layout = root as ConstraintLayout
                if (ViewBindings.findChildViewById<USTextView>(root, R.id.theme_text) != null) {
                    return ImageCardBinding(layout, image, layout)
                }
                missingId = R.id.theme_text
            }
            val name = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $name")
        }

        init {
            with(sViewsWithIds) {
                put(2131362496, 9)
                put(2131363139, 10)
                put(2131363136, 11)
                put(2131363510, 12)
                put(2131363419, 13)
                put(2131363058, 14)
                put(2131362990, 15)
                put(2131362654, 16)
            }
        }
    }

    // Public entry point: mapBindings fills 17 slots from the view tree before the private
    // constructor reads them.
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds)
    )
}
