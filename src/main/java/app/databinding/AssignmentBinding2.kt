/*
 * Connects an assignment screen's views to an AssignmentVM. The constructor pulls 24 views out of
 * the inflated layout by position. setViewModel and the LiveData change callbacks mark bits in
 * dirtyFlags, and executeBindings later reads and clears those bits so it refreshes only the
 * affected views. Three LiveData flags on the view model drive the visibility of the close icon,
 * the image and the title layout, while three reusable click listener objects forward taps to the
 * view model or the activity. Bits 0x1, 0x2 and 0x4 track isUploaded, isSubmitting and isFailed,
 * 0x8 a new view model and 0x10 a full invalidation.
 */
package app.databinding

import app.BR

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.util.BindingAdapters
import app.util.CommonUtils
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.custom.WebTextView
import com.syrenor.upskill.view.learn.viewmodel.AssignmentVM

/**
 * The binds array comes from mapBindings: slots 0 to 5 are views located through their layout
 * tags, and slots 6 to 23 are views located through sViewsWithIds. Slot 6 is an included layout,
 * so it is wrapped with TitledLayoutBinding.bind only when present and passed as null otherwise.
 */
class AssignmentBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View,
    binds: Array<Any?>) : AssignmentBinding(bindingComponent, root, binds[20] as RelativeLayout,
    binds[16] as RelativeLayout, binds[11] as WebTextView,
    if (binds[6] != null) TitledLayoutBinding.bind(binds[6] as View) else null, binds[10] as
    LinearLayout, binds[1] as LinearLayout, binds[9] as LinearLayout, binds[22] as RecyclerView,
    binds[12] as RecyclerView, binds[19] as USTextView, binds[8] as USTextView, binds[13] as
    USTextView, binds[14] as USTextView) {
  @JvmField
  var closeListener: CloseClickListener? = null

  @JvmField
  var actionListener: ActionClickListener? = null

  @JvmField
  var dismissListener: DismissClickListener? = null

  /**
   * Starts with every bit set, but the init block calls invalidateAll, which replaces it with 0x10
   * before any binding pass.
   */
  @JvmField
  var dirtyFlags: Long = -1

  @JvmField
  val close: ImageView

  @JvmField
  val imageView: ImageView

  @JvmField
  val titleText: USTextView

  @JvmField
  val titleLayout: View

  init {
    // Clears the tags left on the bound views, and setRootTag then ties the root to this binding;
    // both must happen before invalidateAll schedules the first pass.
    this.contentLayout.setTag(null)
    (binds[0] as ConstraintLayout).setTag(null)
    close = binds[2] as ImageView
    close.setTag(null)
    imageView = binds[3] as ImageView
    imageView.setTag(null)
    titleText = binds[4] as USTextView
    titleText.setTag(null)
    titleLayout = binds[5] as View
    titleLayout.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public constructor(root: View, bindingComponent: DataBindingComponent?) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24,
      null, sViewsWithIds))

  /**
   * Bit 0x8 is part of every mask in executeBindings, so a new view model reaches every branch;
   * notifyPropertyChanged tells observers of this binding that vm changed, then requestRebind
   * schedules the pass.
   */
  override fun setViewModel(viewModel: AssignmentVM?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    notifyPropertyChanged(BR.vm)
    super.requestRebind()
  }

  override fun executeBindings() {
    // Flags are copied and reset under the same lock the change callbacks use, so a change
    // arriving while views are being updated sets fresh bits and triggers another pass rather than
    // being lost.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var currentViewModel = viewModel
    var viewModelIsUploaded: MutableLiveData<Boolean>? = null
    var viewModelIsSubmitting: MutableLiveData<Boolean>? = null
    var javaLangObjectNullViewModelClose: CloseClickListener? = null
    var viewModelIsFailed: MutableLiveData<Boolean>? = null
    var viewModelActionClickAndroidViewViewOnClickListenerNull: ActionClickListener? = null
    var viewModelDismissClickAndroidViewViewOnClickListenerNull: DismissClickListener? = null

    // 0x1f covers all five bits; when none is set, no view is touched.
    if ((dirtyFlags and 0x1fL) != 0L) {


      // 0x19 is isUploaded (0x1) plus a new view model (0x8) plus invalidateAll (0x10), so a
      // change to isSubmitting alone (0x2) skips this block.
      if ((dirtyFlags and 0x19L) != 0L) {


            // read viewModel::isUploaded
            val observerData = if (currentViewModel != null) currentViewModel.isUploaded else null
        // Registers an observer on this LiveData under local id 0, so its changes come back
        // through onFieldChange with that id; with no view model, null is registered and the slot
        // holds no LiveData.
        updateLiveDataRegistration(0, observerData)


            // read viewModel.isUploaded.getValue()
        observerData?.value
        viewModelIsUploaded = observerData
      }
      // Listener objects are created once and reused, and only their value is pointed at the
      // current view model. With a null view model the three locals stay null, so the views below
      // lose their click listeners.
      if ((dirtyFlags and 0x18L) != 0L && currentViewModel != null) {
        if (this.closeListener == null) {
          this.closeListener = CloseClickListener()
        }
        this.closeListener!!.value = currentViewModel
        if (this.actionListener == null) {
          this.actionListener = ActionClickListener()
        }
        this.actionListener!!.value = currentViewModel
        if (this.dismissListener == null) {
          this.dismissListener = DismissClickListener()
        }
        this.dismissListener!!.value = currentViewModel
        viewModelActionClickAndroidViewViewOnClickListenerNull = this.actionListener
        viewModelDismissClickAndroidViewViewOnClickListenerNull = this.dismissListener
        javaLangObjectNullViewModelClose = this.closeListener
      }
      if ((dirtyFlags and 0x1aL) != 0L) {


            // read viewModel::isSubmitting
            val observerData = if (currentViewModel != null) currentViewModel.isSubmitting else null
        updateLiveDataRegistration(1, observerData)


            // read viewModel.isSubmitting.getValue()
        observerData?.value
        viewModelIsSubmitting = observerData
      }
      if ((dirtyFlags and 0x1cL) != 0L) {


            // read viewModel::isFailed
            val observerData = if (currentViewModel != null) currentViewModel.isFailed else null
        updateLiveDataRegistration(2, observerData)


            // read viewModel.isFailed.getValue()
        observerData?.value
        viewModelIsFailed = observerData
      }
    }
    // The close icon receives the dismiss listener, the image the action listener and the title
    // text the close listener.
    if ((dirtyFlags and 0x18L) != 0L) {

      this.close.setOnClickListener(viewModelDismissClickAndroidViewViewOnClickListenerNull)
      this.imageView.setOnClickListener(viewModelActionClickAndroidViewViewOnClickListenerNull)
      this.titleText.setOnClickListener(javaLangObjectNullViewModelClose)
    }
    // Example: isSubmitting changes, onChangeViewModelIsSubmitting sets 0x2, and on the next pass
    // 0x2 and 0x1a is nonzero, so only the close icon's visibility is refreshed. The adapter is
    // handed the LiveData itself, not its value.
    if ((dirtyFlags and 0x1aL) != 0L) {

      BindingAdapters.setVisibility(this.close, viewModelIsSubmitting)
    }
    if ((dirtyFlags and 0x19L) != 0L) {

      BindingAdapters.setVisibility(this.imageView, viewModelIsUploaded)
    }
    if ((dirtyFlags and 0x1cL) != 0L) {

      BindingAdapters.setVisibility(this.titleLayout, viewModelIsFailed)
    }
  }

  /**
   * Any remaining bit counts as pending, including one set between passes by a LiveData change.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x10 alone still reaches every branch of executeBindings.
      dirtyFlags = 0x10L
    }
    requestRebind()
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 isUploaded, 1 isSubmitting, 2
   * isFailed. Returning true marks the binding for a rebind; any other slot returns false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelIsUploaded(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      1 -> {
        return onChangeViewModelIsSubmitting(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      2 -> {
        return onChangeViewModelIsFailed(`object` as MutableLiveData<Boolean>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelIsUploaded(viewModelIsUploaded: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    // Only a change reported with BR._all sets the bit; any other fieldId is ignored and returns
    // false.
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelIsSubmitting(viewModelIsSubmitting: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelIsFailed(viewModelIsFailed: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  /**
   * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      BR.vm -> {
        setViewModel(variable as AssignmentVM?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  class CloseClickListener : View.OnClickListener {
    @JvmField
    var value: AssignmentVM? = null

    /**
     * Throws if no view model has been set on this listener; otherwise finishes the activity found
     * from the clicked view, and does nothing when none is found.
     */
    override fun onClick(view: View) {
      this.value!!
      val activity = CommonUtils.findActivity(view)
      activity?.finish()
    }
  }

  class ActionClickListener : View.OnClickListener {
    @JvmField
    var value: AssignmentVM? = null

    /**
     * Calls onNavigateBack on the view model's upload and skips the call when upload is null;
     * value must be set or the !! throws.
     */
    override fun onClick(view: View) {
      val viewModel = this.value!!
      viewModel.upload?.onNavigateBack()
    }
  }

  class DismissClickListener : View.OnClickListener {
    @JvmField
    var value: AssignmentVM? = null

    /**
     * Follows the same pattern as the action listener but calls refresh on upload.
     */
    override fun onClick(view: View) {
      val viewModel = this.value!!
      viewModel.upload?.refresh()
    }
  }
  /**
   * Maps view ids to slots 6 to 23 of the binds array. mapBindings places each view it finds with
   * one of these ids at the given slot, so the slot numbers must match the casts in the
   * constructor.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(2131362488, 6)
      sViewsWithIds.put(2131363136, 7)
      sViewsWithIds.put(2131363419, 8)
      sViewsWithIds.put(2131362747, 9)
      sViewsWithIds.put(2131362617, 10)
      sViewsWithIds.put(2131362153, 11)
      sViewsWithIds.put(2131363053, 12)
      sViewsWithIds.put(2131363498, 13)
      sViewsWithIds.put(2131363634, 14)
      sViewsWithIds.put(2131362663, 15)
      sViewsWithIds.put(2131361942, 16)
      sViewsWithIds.put(2131363004, 17)
      sViewsWithIds.put(2131362684, 18)
      sViewsWithIds.put(2131363225, 19)
      sViewsWithIds.put(2131361895, 20)
      sViewsWithIds.put(2131362174, 21)
      sViewsWithIds.put(2131363047, 22)
      sViewsWithIds.put(2131362990, 23)
    }
  }
}
