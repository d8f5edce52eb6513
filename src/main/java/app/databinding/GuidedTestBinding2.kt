/*
 * Binds a guided test screen to a GuidedTestVM and has one job: once a view model is set or the
 * binding is invalidated, executeBindings attaches a NextClickListener to the image view. In
 * dirtyFlags, bit 0x1 marks a new view model and 0x2 a full invalidation. No LiveData is observed,
 * so only those two events lead to a rebind.
 */
package app.databinding

import app.BR

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.syrenor.upskill.view.test.viewmodel.GuidedTestVM

/**
 * mapBindings fills five slots: 0 container, 1 imageView, 3 progress indicator and 4 pager, with
 * slot 2 located through sViewsWithIds.
 */
class GuidedTestBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View,
    binds: Array<Any?>) : GuidedTestBinding(bindingComponent, root, binds[1] as ImageView,
    binds[0] as RelativeLayout, binds[3] as LinearProgressIndicator, binds[4] as ViewPager2) {
  @JvmField
  var nextListener: NextClickListener? = null

  /**
   * Starts with every bit set, but invalidateAll in init replaces it with 0x2.
   */
  @JvmField
  var dirtyFlags: Long = -1

  init {
    this.imageView.setTag(null)
    this.container.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public constructor(root: View, bindingComponent: DataBindingComponent?) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
      null, sViewsWithIds))

  override fun setViewModel(viewModel: GuidedTestVM?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(BR.vm)
    super.requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var currentViewModel = viewModel
    var javaLangObjectNullViewModel: NextClickListener? = null

    // Both bits are in 0x3, so either a new view model or invalidateAll reaches this block. With a
    // null view model the listener local stays null and the image view's click listener is
    // cleared.
    if ((dirtyFlags and 0x3L) != 0L && currentViewModel != null) {
      if (this.nextListener == null) {
        this.nextListener = NextClickListener()
      }
      this.nextListener!!.value = currentViewModel
      javaLangObjectNullViewModel = this.nextListener
    }
    if ((dirtyFlags and 0x3L) != 0L) {

      this.imageView.setOnClickListener(javaLangObjectNullViewModel)
    }
  }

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
      dirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * No LiveData is registered here, so a field change never triggers a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      BR.vm -> {
        setViewModel(variable as GuidedTestVM?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  class NextClickListener : View.OnClickListener {
    @JvmField
    var value: GuidedTestVM? = null

    /**
     * Posts true to isLoading. postValue hands the value to the main thread later, so observers
     * see it after this click returns. Throws if value was never set.
     */
    override fun onClick(view: View) {
      val viewModel = this.value!!
      view.context
      viewModel.isLoading.postValue(true)
    }
  }
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(2131363309, 2)
      sViewsWithIds.put(2131363267, 3)
      sViewsWithIds.put(2131363269, 4)
    }
  }
}
