/*
 * Binds a test screen's views to a TestViewModel. The caller supplies every view directly,
 * setViewModel or the LiveData callbacks mark bits in dirtyFlags, and executeBindings reads and
 * clears those bits so it refreshes only the affected views. isSubmitted, isTimeUp and isReviewing
 * drive the visibility of the score view, the tab layout and the subtitle view, while scoreText
 * and timeRemaining set the text of the footer and time views. Bits 0x1 to 0x10 track isSubmitted,
 * isTimeUp, isReviewing, scoreText and timeRemaining in that order, 0x20 a new view model and 0x40
 * a full invalidation.
 */
package app.databinding

import app.BR

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.util.CommonUtils
import app.util.BindingAdapters
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.syrenor.upskill.view.custom.AutoFitGridRecyclerView
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.test.viewmodel.TestViewModel

/**
 * Takes its views as arguments instead of mapping them from a layout, and runs no init block, so
 * nothing is bound until setViewModel or invalidateAll is called.
 */
class TestViewBinding(
  bindingComponent: Any?,
  root: View,
  backImage: ImageView,
  contentLayout: ConstraintLayout,
  emptyLayout: RelativeLayout,
  gridList: AutoFitGridRecyclerView,
  progressBar: LinearProgressIndicator,
  pager: ViewPager2,
  tabLayout: LinearLayout,
  titleView: USTextView,
  subtitleView: USTextView,
  scoreView: USTextView,
  timeView: USTextView,
  statusView: USTextView,
  footerView: USTextView
) : TestFragmentBinding(bindingComponent, root, backImage, contentLayout, emptyLayout, gridList,
    progressBar, pager, tabLayout, titleView, subtitleView, scoreView, timeView, statusView,
    footerView) {
  @JvmField
  var negativeListener: NegativeClickListener? = null

  @JvmField
  var positiveListener: PositiveClickListener? = null

  @JvmField
  var dismissListener: DismissClickListener? = null

  /**
   * Starts at 0, so hasPendingBindings returns false until some bit is set.
   */
  @JvmField
  var dirtyFlags: Long = 0

  override fun setViewModel(viewModel: TestViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      // 0x20 is part of every mask in executeBindings, so a new view model refreshes the
      // listeners, the registrations and all five views.
      dirtyFlags = dirtyFlags or 0x20L
    }
    notifyPropertyChanged(BR.vm)
    super.requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    // Snapshot and clear happen under the lock the change callbacks share, so a change landing
    // mid-pass sets new bits for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var currentViewModel = mViewModel
    var viewModelIsReviewing: MutableLiveData<Boolean>? = null
    var viewModelScoreText: MutableLiveData<String>? = null
    var currentViewModelIsTimeUp: MutableLiveData<Boolean>? = null
    var viewModelTimeRemaining: MutableLiveData<String>? = null
    var javaLangObjectNullViewModel: DismissClickListener? = null
    var viewModelIsSubmitted: MutableLiveData<Boolean>? = null
    var viewModelNegativeClickAndroidViewViewOnClickListenerNull: NegativeClickListener? = null
    var viewModelPositiveClickAndroidViewViewOnClickListenerNull: PositiveClickListener? = null

    // 0x7f covers all seven bits.
    if ((dirtyFlags and 0x7fL) != 0L) {


      // 0x60 means a new view model (0x20) or invalidateAll (0x40). Listeners are built once and
      // then re-pointed, and a null view model leaves the locals null, so the three views lose
      // their click listeners.
      if ((dirtyFlags and 0x60L) != 0L && currentViewModel != null) {
        if (this.negativeListener == null) {
          this.negativeListener = NegativeClickListener()
        }
        this.negativeListener!!.value = currentViewModel
        if (this.positiveListener == null) {
          this.positiveListener = PositiveClickListener()
        }
        this.positiveListener!!.value = currentViewModel
        if (this.dismissListener == null) {
          this.dismissListener = DismissClickListener()
        }
        this.dismissListener!!.value = currentViewModel
        viewModelNegativeClickAndroidViewViewOnClickListenerNull = this.negativeListener
        viewModelPositiveClickAndroidViewViewOnClickListenerNull = this.positiveListener
        javaLangObjectNullViewModel = this.dismissListener
      }
      if ((dirtyFlags and 0x61L) != 0L) {


            // read viewModel::isSubmitted
            val observerData = if (currentViewModel != null) currentViewModel.isSubmitted else null
        // Uses local slot 0, so changes to isSubmitted arrive as onFieldChange(0, ...); with no
        // view model, null is registered and slot 0 stays empty.
        updateLiveDataRegistration(0, observerData)


            // read viewModel.isSubmitted.getValue()
        observerData?.value
        viewModelIsSubmitted = observerData
      }
      if ((dirtyFlags and 0x62L) != 0L) {


            // read viewModel::isTimeUp
            val observerData = if (currentViewModel != null) currentViewModel.isTimeUp else null
        updateLiveDataRegistration(1, observerData)


            // read viewModel.isTimeUp.getValue()
        observerData?.value
        currentViewModelIsTimeUp = observerData
      }
      if ((dirtyFlags and 0x64L) != 0L) {


            // read viewModel::isReviewing
            val observerData = if (currentViewModel != null) currentViewModel.isReviewing else null
        updateLiveDataRegistration(2, observerData)


            // read viewModel.isReviewing.getValue()
        observerData?.value
        viewModelIsReviewing = observerData
      }
      // scoreText is cast to MutableLiveData<String>, so a view model whose scoreText is another
      // LiveData type throws ClassCastException here.
      if ((dirtyFlags and 0x68L) != 0L) {


            // read viewModel::scoreText
            val observerData = if (currentViewModel != null) currentViewModel.scoreText as MutableLiveData<String> else null
        updateLiveDataRegistration(3, observerData)


            // read viewModel.scoreText.getValue()
        observerData?.value
        viewModelScoreText = observerData
      }
      if ((dirtyFlags and 0x70L) != 0L) {


            // read viewModel::timeRemaining
            val observerData = if (currentViewModel != null) currentViewModel.timeRemaining else null
        updateLiveDataRegistration(4, observerData)


            // read viewModel.timeRemaining.getValue()
        observerData?.value
        viewModelTimeRemaining = observerData
      }
    }
    // backImage receives the dismiss listener, subtitleView the negative one and scoreView the
    // positive one.
    if ((dirtyFlags and 0x60L) != 0L) {

      this.backImage.setOnClickListener(javaLangObjectNullViewModel)
      this.subtitleView.setOnClickListener(viewModelNegativeClickAndroidViewViewOnClickListenerNull)
      this.scoreView.setOnClickListener(viewModelPositiveClickAndroidViewViewOnClickListenerNull)
    }
    if ((dirtyFlags and 0x62L) != 0L) {

      BindingAdapters.setVisibility(this.tabLayout, currentViewModelIsTimeUp)
    }
    if ((dirtyFlags and 0x64L) != 0L) {

      BindingAdapters.setVisibility(this.subtitleView, viewModelIsReviewing)
    }
    if ((dirtyFlags and 0x61L) != 0L) {

      BindingAdapters.setVisibility(this.scoreView, viewModelIsSubmitted)
    }
    // Example: timeRemaining ticks and onChangeViewModelTimeRemaining sets 0x10. Then 0x10 and
    // 0x70 is nonzero, while 0x10 and every other view mask (0x60, 0x61, 0x62, 0x64, 0x68) is
    // zero, so only timeView's text is refreshed.
    if ((dirtyFlags and 0x70L) != 0L) {

      app.util.BindingAdapters.setMutableText(this.timeView, viewModelTimeRemaining)
    }
    if ((dirtyFlags and 0x68L) != 0L) {

      app.util.BindingAdapters.setMutableText(this.footerView, viewModelScoreText)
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
      // Assigns 0x40 rather than ORing it; that bit alone reaches every branch.
      dirtyFlags = 0x40L
    }
    requestRebind()
  }

  /**
   * Slots 0 to 4 match the updateLiveDataRegistration calls for isSubmitted, isTimeUp,
   * isReviewing, scoreText and timeRemaining. true asks for a rebind, and any other slot returns
   * false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelIsSubmitted(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      1 -> {
        return onChangeViewModelIsTimeUp(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      2 -> {
        return onChangeViewModelIsReviewing(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      3 -> {
        return onChangeViewModelScoreText(`object` as MutableLiveData<String>?, fieldId)
      }
      4 -> {
        return onChangeViewModelTimeRemaining(`object` as MutableLiveData<String>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelIsSubmitted(viewModelIsSubmitted: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    // Only a change reported with BR._all marks the bit; any other fieldId returns false.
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

  private fun onChangeViewModelIsTimeUp(viewModelIsTimeUp: MutableLiveData<Boolean>?,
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

  private fun onChangeViewModelIsReviewing(viewModelIsReviewing: MutableLiveData<Boolean>?,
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

  private fun onChangeViewModelScoreText(viewModelScoreText: MutableLiveData<String>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelTimeRemaining(viewModelTimeRemaining: MutableLiveData<String>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  /**
   * Only BR.vm is handled; any other id returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      BR.vm -> {
        setViewModel(variable as TestViewModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  class NegativeClickListener : View.OnClickListener {
    @JvmField
    var value: TestViewModel? = null

    /**
     * Example: with CommonUtils.lastClickTime at 5000, a click at 5800 differs by 800 and is
     * dropped, while one at 6001 differs by 1001, updates lastClickTime and posts false to
     * isLoading. PositiveClickListener uses the same timestamp, so a tap on either view gates both
     * for the next second.
     */
    override fun onClick(view: View) {
      val viewModel = this.value!!
      val currentTimeMillis = System.currentTimeMillis()
      // ignore repeated clicks within one second
      if (currentTimeMillis - CommonUtils.lastClickTime > 1000L) {
        CommonUtils.lastClickTime = currentTimeMillis
        viewModel.isLoading.postValue(false)
      }
    }
  }

  class PositiveClickListener : View.OnClickListener {
    @JvmField
    var value: TestViewModel? = null

    /**
     * Uses the same one-second gate and shared timestamp as the negative listener, but posts true
     * to isLoading.
     */
    override fun onClick(view: View) {
      val viewModel = this.value!!
      val currentTimeMillis = System.currentTimeMillis()
      // ignore repeated clicks within one second
      if (currentTimeMillis - CommonUtils.lastClickTime > 1000L) {
        CommonUtils.lastClickTime = currentTimeMillis
        viewModel.isLoading.postValue(true)
      }
    }
  }

  class DismissClickListener : View.OnClickListener {
    @JvmField
    var value: TestViewModel? = null

    /**
     * Posts true to isCompleted with no click gate; value must be set or the !! throws.
     */
    override fun onClick(view: View) {
      val viewModel = this.value!!
      view.context
      viewModel.isCompleted.postValue(true)
    }
  }
  /**
   * Maps view ids to slot numbers 7 to 14.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(2131363309, 7)
      sViewsWithIds.put(2131363511, 8)
      sViewsWithIds.put(2131363267, 9)
      sViewsWithIds.put(2131363269, 10)
      sViewsWithIds.put(2131362631, 11)
      sViewsWithIds.put(2131362689, 12)
      sViewsWithIds.put(2131363355, 13)
      sViewsWithIds.put(2131363054, 14)
    }
  }
}
