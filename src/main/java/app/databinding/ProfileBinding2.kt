/*
 * Binds a profile screen to a ProfileVM. The constructor takes nine views from the layout,
 * setViewModel or invalidateAll set a dirty bit (0x1 or 0x2), and executeBindings then installs
 * two click listeners that toggle the view model's editableLiveData. Nothing on the view model is
 * observed, so views are refreshed only when the view model itself changes or the binding is
 * invalidated.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.syrenor.upskill.view.custom.USEditText
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM

/**
 * Slots 0 to 2 of binds are tag-located views (root layout, avatar image and textView37), and
 * slots 3 to 8 are filled through sViewsWithIds.
 */
class ProfileBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View,
    binds: Array<Any?>) : ProfileBinding(bindingComponent, root, binds[8] as USEditText,
    binds[6] as USEditText, binds[1] as ImageView, binds[4] as LinearLayout, binds[0] as
    ConstraintLayout, binds[7] as RecyclerView, binds[5] as FlexboxLayout) {
  @JvmField
  var profileListener: ProfileClickListener? = null

  @JvmField
  var logoutListener: LogoutClickListener? = null

  /**
   * The initial -1 is replaced by 0x2 when init calls invalidateAll.
   */
  @JvmField
  var dirtyFlags: Long = -1

  @JvmField
  val textView37: USTextView

  init {
    this.avatarImage.setTag(null)
    this.rootLayout.setTag(null)
    textView37 = binds[2] as USTextView
    textView37.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public constructor(root: View, bindingComponent: DataBindingComponent?) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
      null, sViewsWithIds))

  /**
   * Bit 0x1 falls inside the 0x3 mask in executeBindings, so setting a view model always
   * reinstalls both click listeners.
   */
  override fun setViewModel(viewModel: ProfileVM?) {
    this.mViewModel = viewModel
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
    var currentViewModel = mViewModel
    var viewModelOnProfileClickAndroidViewViewOnClickListenerNull: ProfileClickListener? = null
    var javaLangObjectNullViewModelOnLogoutClick: LogoutClickListener? = null

    // Listeners are created on first need and then only re-pointed at the current view model. A
    // null view model leaves both locals null, so the listeners are removed from the views.
    if ((dirtyFlags and 0x3L) != 0L && currentViewModel != null) {
      if (this.profileListener == null) {
        this.profileListener = ProfileClickListener()
      }
      this.profileListener!!.value = currentViewModel
      if (this.logoutListener == null) {
        this.logoutListener = LogoutClickListener()
      }
      this.logoutListener!!.value = currentViewModel
      viewModelOnProfileClickAndroidViewViewOnClickListenerNull = this.profileListener
      javaLangObjectNullViewModelOnLogoutClick = this.logoutListener
    }
    if ((dirtyFlags and 0x3L) != 0L) {

      // Tapping the avatar image posts false to editableLiveData, and tapping textView37 posts
      // true.
      this.avatarImage.setOnClickListener(javaLangObjectNullViewModelOnLogoutClick)
      this.textView37.setOnClickListener(viewModelOnProfileClickAndroidViewViewOnClickListenerNull)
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
   * No LiveData is registered, so any field change is ignored.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      BR.vm -> {
        setViewModel(variable as ProfileVM?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  class ProfileClickListener : View.OnClickListener {
    @JvmField
    var value: ProfileVM? = null

    /**
     * postValue queues the value for the main thread, and two posts made before it runs deliver
     * only the last. value must be set or the !! throws.
     */
    override fun onClick(view: View) {
      val viewModel = this.value!!
      viewModel.editableLiveData.postValue(true)
    }
  }

  class LogoutClickListener : View.OnClickListener {
    @JvmField
    var value: ProfileVM? = null

    override fun onClick(view: View) {
      val viewModel = this.value!!
      viewModel.editableLiveData.postValue(false)
    }
  }
  /**
   * Maps view ids to slots 3 to 8 of the nine-slot binds array built by mapBindings.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(2131363309, 3)
      sViewsWithIds.put(2131362773, 4)
      sViewsWithIds.put(2131363250, 5)
      sViewsWithIds.put(2131362203, 6)
      sViewsWithIds.put(2131363063, 7)
      sViewsWithIds.put(2131362198, 8)
    }
  }
}
