/*
 * Binds a LearnVMnew view model to a layout and puts one click handler on the bound ImageView.
 * setLearnVM and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reuses or creates a single cached LastCourseClickListener pointed
 * at the current view model, and attaches it to imageView, or attaches null when there is no view
 * model.
 */
package app.databinding

import app.BR

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.learn.LearnVMnew

public class LearnBinding(bindingComponent: Any?, root: View, imageView: ImageView,
    layout: ConstraintLayout, textView: USTextView) : BaseLearnBinding(bindingComponent, root,
    imageView, layout, textView) {
  @JvmField
  var mDirtyFlags: Long = 0L

  /**
   * Kept across rebinds, so one listener object is reused and only its value is repointed.
   */
  var clickVmLastCourseClickAndroidViewViewOnClickListener: LastCourseClickListener? =
      null

  public override fun invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs; because executeBindings tests mask 0x3, this alone is enough
          // to reattach the listener.
          mDirtyFlags = 2
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true
          }
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
      when(variableId) {
             BR.vm -> {
                setLearnVM(variable as LearnVMnew?)
            }
            else ->  {
                variableSet = false
            }
          }
      return variableSet
  }

  public override fun setLearnVM(ViewModel: LearnVMnew?) {
    this.mLearnVM = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1
    }
    notifyPropertyChanged(BR.vm)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Read and clear under the lock, so bits raised after this point survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel: LearnVMnew? = mLearnVM
    var clickVmLastCourseClickAndroidViewViewOnClickListener: LastCourseClickListener? = null

    // Either bit qualifies: for example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, which
    // is nonzero.
    val viewModelDirty: Boolean = (dirtyFlags and 0x3) != 0L
    if (viewModelDirty) {
        if (viewModel != null) {
            clickVmLastCourseClickAndroidViewViewOnClickListener = this.clickVmLastCourseClickAndroidViewViewOnClickListener
            if(clickVmLastCourseClickAndroidViewViewOnClickListener == null) {
                clickVmLastCourseClickAndroidViewViewOnClickListener = LastCourseClickListener()
                this.clickVmLastCourseClickAndroidViewViewOnClickListener = clickVmLastCourseClickAndroidViewViewOnClickListener
            }
            clickVmLastCourseClickAndroidViewViewOnClickListener.value = viewModel
        } else {
            clickVmLastCourseClickAndroidViewViewOnClickListener = null
        }
    }
    // batch finished
    if (viewModelDirty) {

        this.imageView.setOnClickListener((clickVmLastCourseClickAndroidViewViewOnClickListener))
    }
  }
  // Listener Stub Implementations
  // callback impls
  class LastCourseClickListener() : View.OnClickListener{
      var value: LearnVMnew? = null

      /**
       * executeBindings sets value before attaching the listener and detaches it when the view
       * model is null, so the non-null assertions depend on that order.
       */
      override fun onClick(view: View){
          // Both branches finish the activity. lastCourseCompleted is set only when callingActivity is
          // null or does not contain "LastCourseActivity".
          if(this.value!!.callingActivity!=null && this.value!!.callingActivity!!.contains("LastCourseActivity"))
              CommonUtils.findActivity(view)?.finish()
          else {
              AppState.lastCourseCompleted = true
              CommonUtils.findActivity(view)?.finish()
          }
      }

  }
  companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
          sViewsWithIds.put(R.id.header, 2)
          sViewsWithIds.put(R.id.title, 3)
          sViewsWithIds.put(R.id.dim, 4)
          sViewsWithIds.put(R.id.last_close, 5)
      }
  }
}
