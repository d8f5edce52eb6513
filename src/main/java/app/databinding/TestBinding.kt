/*
 * Binds a TestVM view model to a test screen: eleven LiveData properties drive text and visibility
 * through BindingAdapters, and four cached click listeners forward clicks to the view model, its
 * timer or the hosting activity. setViewModel, invalidateAll and observed LiveData changes (via
 * onFieldChange) each set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-registers each LiveData whose own bit or a
 * view-model/invalidate bit is set, and updates only the views those bits gate. Registration slot
 * numbers must match the cases in onFieldChange.
 */
package app.databinding

import app.BR

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.util.BindingAdapters
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.custom.WebTextView
import com.syrenor.upskill.view.test.viewmodel.TestVM

/**
 * Receives the view array from mapBindings and hands slots to the superclass by index; slot 14 is
 * wrapped with TitledLayoutBinding.bind only when present, otherwise null is passed.
 */
public class TestBinding private constructor(`_bindingComponent`: DataBindingComponent?, root: View,
    `oldFields`: Array<Any?>) : TestFragmentBinding2(`_bindingComponent`, root, `oldFields`[9] as
    ImageView,
    if(`oldFields`[14] != null) TitledLayoutBinding.bind(`oldFields`[14] as View) else null,
    `oldFields`[2] as LinearLayout, `oldFields`[7] as LinearLayout, `oldFields`[8] as LinearLayout,
    `oldFields`[5] as LinearLayout, `oldFields`[17] as LinearLayout, `oldFields`[23] as
    RecyclerView, `oldFields`[3] as USTextView, `oldFields`[25] as WebTextView, `oldFields`[6] as
    USTextView, `oldFields`[16] as USTextView, `oldFields`[1] as USTextView, `oldFields`[10] as
    USTextView, `oldFields`[4] as View) {
  /**
   * Bits 0x1 through 0x400 belong to the eleven LiveData fields (1 shl their local field id),
   * 0x800 marks a new view model and 0x1000 a full invalidate. The initial -1 is replaced with
   * 0x1000 by invalidateAll in init.
   */
  var mDirtyFlags: Long = -1L

  /**
   * The four listener instances are kept across rebinds; executeBindings creates each one once and
   * afterwards only repoints its value.
   */
  var clickListenersVal: NextClickListener? = null

  var startClickListenersVal: StartClickListener? = null

  var closeClickListenersVal: CloseClickListener? = null

  var backClickListenersVal: BackClickListener? = null

  val imageView: ImageView

  val titleText2: USTextView

  val divider2: View

  /**
   * mapBindings scans the view tree into a 29-slot array, placing views whose ids are registered
   * in sViewsWithIds at their mapped index.
   */
  public constructor(view: View, component: DataBindingComponent?) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 29, null, sViewsWithIds))

  /**
   * Clears the tags on each bound view and sets the root tag, then invalidateAll schedules the
   * first full bind.
   */
  init {
    this.icon.setTag(null)
    this.header.setTag(null)
    this.filters.setTag(null)
    this.details.setTag(null)
    this.actions.setTag(null)
    val root_layout: ConstraintLayout  = oldFields[0] as ConstraintLayout 
    root_layout.setTag(null)
    this.imageView = oldFields[11] as ImageView 
    this.imageView.setTag(null)
    this.titleText2 = oldFields[12] as USTextView 
    this.titleText2.setTag(null)
    this.divider2 = oldFields[13] as View 
    this.divider2.setTag(null)
    this.titleText.setTag(null)
    this.nameText.setTag(null)
    this.timeText.setTag(null)
    this.statusText.setTag(null)
    this.divider.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
          // Assigns 0x1000 rather than ORing; every mask in executeBindings includes 0x1000, so
          // the next pass refreshes all listeners, registrations and adapters.
          mDirtyFlags = 4096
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
      // Only variable id 7 is handled, routed to setViewModel; any other id returns false.
      when(variableId) {
             7 -> {
                setViewModel(variable as TestVM?)
            }
            else ->  {
                variableSet = false
            }
          }
      return variableSet
  }

  public override fun setViewModel(ViewModel: TestVM?) {
    this.viewModel = ViewModel
    synchronized(this) {
      // 0x800 is part of every mask in executeBindings, so a new view model re-reads all eleven
      // LiveData fields and reattaches the four listeners.
      mDirtyFlags = mDirtyFlags or 2048
    }
    notifyPropertyChanged(BR.vm)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each
    // handler sets bit 1 shl that slot; for example, a resultMessage change arrives as 10 and sets
    // 0x400. Unknown ids return false and mark nothing.
    when (localFieldId) {
        0 -> {
            return onChangeVMStartMessage(`object` as MutableLiveData<String>?, fieldId)
        }
        1 -> {
            return onChangeVMIsLoadingAttempts(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        2 -> {
            return onChangeVMButtonText(`object` as MutableLiveData<String>?, fieldId)
        }
        3 -> {
            return onChangeVMIsTimerEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        4 -> {
            return onChangeVMHasStarted(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        5 -> {
            return onChangeVMHasAttempts(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        6 -> {
            return onChangeVMIsLoadingResults(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        7 -> {
            return onChangeVMAttemptMessage(`object` as MutableLiveData<String>?, fieldId)
        }
        8 -> {
            return onChangeVMHasAttemptsLeft(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        9 -> {
            return onChangeVMIsTimed(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        10 -> {
            return onChangeVMResultMessage(`object` as MutableLiveData<String>?, fieldId)
        }
      }
    return false
  }

  private fun onChangeVMStartMessage(VMStartMessage: MutableLiveData<String>?, fieldId: Int):
      Boolean {
    // Only a whole-value change (BR._all) marks the field and returns true, which makes the
    // binding schedule a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeVMIsLoadingAttempts(VMIsLoadingAttempts: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeVMButtonText(VMButtonText: MutableLiveData<String>?, fieldId: Int):
      Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeVMIsTimerEnabled(VMIsTimerEnabled: MutableLiveData<Boolean>?, fieldId: Int):
      Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeVMHasStarted(VMHasStarted: MutableLiveData<Boolean>?, fieldId: Int):
      Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeVMHasAttempts(VMHasAttempts: MutableLiveData<Boolean>?, fieldId: Int):
      Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeVMIsLoadingResults(VMIsLoadingResults: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  private fun onChangeVMAttemptMessage(VMAttemptMessage: MutableLiveData<String>?, fieldId: Int):
      Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
      }
      return true
    }
    return false
  }

  private fun onChangeVMHasAttemptsLeft(VMHasAttemptsLeft: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
      }
      return true
    }
    return false
  }

  private fun onChangeVMIsTimed(VMIsTimed: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x200L
      }
      return true
    }
    return false
  }

  private fun onChangeVMResultMessage(VMResultMessage: MutableLiveData<String>?, fieldId: Int):
      Boolean {
    // Bit 0x400 combines with 0x1800 into the 0x1c00 mask that gates nameText.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x400L
      }
      return true
    }
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Read and clear under the lock, so a change raised while this pass runs lands in fresh flags
    // and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var vMAttemptMessageGet: String? = null
    var vMButtonTextGet: String? = null
    var vMResultMessageGet: String? = null
    var vMStartMessageGet: String? = null
    var vMHasAttemptsLeft: MutableLiveData<Boolean>? = null
    var vMIsLoadingResultsGet: Boolean? = null
    var vMHasStartedGet: Boolean? = null
    var vMIsTimed: MutableLiveData<Boolean>? = null
    var vMAttemptMessage: MutableLiveData<String>? = null
    var vMResultMessage: MutableLiveData<String>? = null
    var vMIsTimerEnabled: MutableLiveData<Boolean>? = null
    var vMIsTimedGet: Boolean? = null
    var vMHasAttempts: MutableLiveData<Boolean>? = null
    var vMStartMessage: MutableLiveData<String>? = null
    var vMIsLoadingAttempts: MutableLiveData<Boolean>? = null
    var vMIsTimerEnabledGet: Boolean? = null
    var vMIsLoadingResults: MutableLiveData<Boolean>? = null
    var vMIsLoadingAttemptsGet: Boolean? = null
    var vMHasAttemptsGet: Boolean? = null
    var vMButtonText: MutableLiveData<String>? = null
    var vMHasAttemptsLeftGet: Boolean? = null
    var vMHasStarted: MutableLiveData<Boolean>? = null
    val viewModel: TestVM? = this.viewModel
    var clickListenersVal: NextClickListener? = null
    var startClickListenersVal: StartClickListener? = null
    var closeClickListenersVal: CloseClickListener? = null
    var backClickListenersVal: BackClickListener? = null

    // 0x1fff covers all thirteen bits; if none is set, no LiveData is read and every mask check
    // below fails, so the pass changes nothing.
    val vMStartMessageDirty1: Boolean = (dirtyFlags and 0x1fffL) != 0L
    if (vMStartMessageDirty1) {

        // Each mask is one field's own bit plus 0x1800, so a field is refreshed when it changed,
        // when the view model was replaced or after invalidateAll. Example: flags 0x200 give 0x200
        // & 0x1a00 != 0 but 0x200 & 0x1801 == 0, so only isTimed is refreshed.
        val vMStartMessageDirty: Boolean = (dirtyFlags and 0x1801L) != 0L
        val vMIsLoadingAttemptsDirty: Boolean = (dirtyFlags and 0x1802L) != 0L
        val vMButtonTextDirty: Boolean = (dirtyFlags and 0x1804L) != 0L
        val vMIsTimerEnabledDirty: Boolean = (dirtyFlags and 0x1808L) != 0L
        val vMHasStartedDirty: Boolean = (dirtyFlags and 0x1810L) != 0L
        val vMHasAttemptsDirty: Boolean = (dirtyFlags and 0x1820L) != 0L
        val vMIsLoadingResultsDirty: Boolean = (dirtyFlags and 0x1840L) != 0L
        val vMAttemptMessageDirty: Boolean = (dirtyFlags and 0x1880L) != 0L
        val vMHasAttemptsLeftDirty: Boolean = (dirtyFlags and 0x1900L) != 0L
        val vMIsTimedDirty: Boolean = (dirtyFlags and 0x1a00L) != 0L
        val vMResultMessageDirty: Boolean = (dirtyFlags and 0x1c00L) != 0L
        val viewModelDirty1: Boolean = (dirtyFlags and 0x1800L) != 0L
        // Listeners depend only on the view model object, so only 0x800 or 0x1000 refreshes them;
        // LiveData changes do not.
        if (viewModelDirty1) {
            if (viewModel != null) {
                startClickListenersVal = this.startClickListenersVal
                if(startClickListenersVal == null) {
                    startClickListenersVal = StartClickListener()
                    this.startClickListenersVal = startClickListenersVal
                }
                startClickListenersVal.value = viewModel

                closeClickListenersVal = this.closeClickListenersVal
                if(closeClickListenersVal == null) {
                    closeClickListenersVal = CloseClickListener()
                    this.closeClickListenersVal = closeClickListenersVal
                }
                closeClickListenersVal.value = viewModel

                backClickListenersVal = this.backClickListenersVal
                if(backClickListenersVal == null) {
                    backClickListenersVal = BackClickListener()
                    this.backClickListenersVal = backClickListenersVal
                }
                backClickListenersVal.value = viewModel

                clickListenersVal = this.clickListenersVal
                if(clickListenersVal == null) {
                    clickListenersVal = NextClickListener()
                    this.clickListenersVal = clickListenersVal
                }
                clickListenersVal.value = viewModel
            } else {
                // With no view model all four locals stay null, so the views below get null
                // listeners while the cached instances stay for reuse.
                clickListenersVal = null
                startClickListenersVal = null
                closeClickListenersVal = null
                backClickListenersVal = null
            }
        }
        if (vMStartMessageDirty) {
            if (viewModel != null) {
                // read VM.startMessage
                vMStartMessage = viewModel.startMessage as MutableLiveData<String>
            }
            // Registering under slot 0 replaces any observer on the LiveData previously held in
            // that slot, so later changes reach onFieldChange with id 0; a null argument drops the
            // observation.
            updateLiveDataRegistration(0, vMStartMessage)

            if (vMStartMessage != null) {
                // read VM.startMessage.value
                vMStartMessageGet = vMStartMessage.getValue()
            }
        }
        if (vMIsLoadingAttemptsDirty) {

            if (viewModel != null) {
                // read VM.isLoadingAttempts
                vMIsLoadingAttempts = viewModel.isLoadingAttempts
            }
            updateLiveDataRegistration(1, vMIsLoadingAttempts)

            if (vMIsLoadingAttempts != null) {
                // read VM.isLoadingAttempts.value
                vMIsLoadingAttemptsGet = vMIsLoadingAttempts.getValue()
            }
        }
        if (vMButtonTextDirty) {

            if (viewModel != null) {
                // read VM.buttonText
                vMButtonText = viewModel.buttonText as MutableLiveData<String>
            }
            updateLiveDataRegistration(2, vMButtonText)

            if (vMButtonText != null) {
                // read VM.buttonText.value
                vMButtonTextGet = vMButtonText.getValue()
            }
        }
        if (vMIsTimerEnabledDirty) {

            if (viewModel != null) {
                // read VM.isTimerEnabled
                vMIsTimerEnabled = viewModel.isTimerEnabled
            }
            updateLiveDataRegistration(3, vMIsTimerEnabled)

            if (vMIsTimerEnabled != null) {
                // read VM.isTimerEnabled.value
                vMIsTimerEnabledGet = vMIsTimerEnabled.getValue()
            }
        }
        if (vMHasStartedDirty) {

            if (viewModel != null) {
                // read VM.hasStarted
                vMHasStarted = viewModel.hasStarted
            }
            updateLiveDataRegistration(4, vMHasStarted)

            if (vMHasStarted != null) {
                // read VM.hasStarted.value
                vMHasStartedGet = vMHasStarted.getValue()
            }
        }
        if (vMHasAttemptsDirty) {

            if (viewModel != null) {
                // read VM.hasAttempts
                vMHasAttempts = viewModel.hasAttempts
            }
            updateLiveDataRegistration(5, vMHasAttempts)

            if (vMHasAttempts != null) {
                // read VM.hasAttempts.value
                vMHasAttemptsGet = vMHasAttempts.getValue()
            }
        }
        if (vMIsLoadingResultsDirty) {

            if (viewModel != null) {
                // read VM.isLoadingResults
                vMIsLoadingResults = viewModel.isLoadingResults
            }
            updateLiveDataRegistration(6, vMIsLoadingResults)

            if (vMIsLoadingResults != null) {
                // read VM.isLoadingResults.value
                vMIsLoadingResultsGet = vMIsLoadingResults.getValue()
            }
        }
        if (vMAttemptMessageDirty) {

            if (viewModel != null) {
                // read VM.attemptMessage
                vMAttemptMessage = viewModel.attemptMessage as MutableLiveData<String>
            }
            updateLiveDataRegistration(7, vMAttemptMessage)

            if (vMAttemptMessage != null) {
                // read VM.attemptMessage.value
                vMAttemptMessageGet = vMAttemptMessage.getValue()
            }
        }
        if (vMHasAttemptsLeftDirty) {

            if (viewModel != null) {
                // read VM.hasAttemptsLeft
                vMHasAttemptsLeft = viewModel.hasAttemptsLeft
            }
            updateLiveDataRegistration(8, vMHasAttemptsLeft)

            if (vMHasAttemptsLeft != null) {
                // read VM.hasAttemptsLeft.value
                vMHasAttemptsLeftGet = vMHasAttemptsLeft.getValue()
            }
        }
        if (vMIsTimedDirty) {

            if (viewModel != null) {
                // read VM.isTimed
                vMIsTimed = viewModel.isTimed
            }
            updateLiveDataRegistration(9, vMIsTimed)

            if (vMIsTimed != null) {
                // read VM.isTimed.value
                vMIsTimedGet = vMIsTimed.getValue()
            }
        }
        if (vMResultMessageDirty) {

            if (viewModel != null) {
                // read VM.resultMessage
                vMResultMessage = viewModel.resultMessage
            }
            // Slot 10 pairs with bit 0x400 in onChangeVMResultMessage; slot numbers here and the
            // cases in onFieldChange must stay aligned.
            updateLiveDataRegistration(10, vMResultMessage)

            if (vMResultMessage != null) {
                // read VM.resultMessage.value
                vMResultMessageGet = vMResultMessage.getValue()
            }
        }
    }
    // batch finished
    if ((dirtyFlags and 0x1800L) != 0L) {

        // icon gets BackClickListener (timer refresh), imageView NextClickListener
        // (onNavigateBack), titleText2 CloseClickListener and statusText StartClickListener.
        this.icon.setOnClickListener((backClickListenersVal))
        this.imageView.setOnClickListener((clickListenersVal))
        this.titleText2.setOnClickListener((closeClickListenersVal))
        this.statusText.setOnClickListener((startClickListenersVal))
    }
    if ((dirtyFlags and 0x1820L) != 0L) {

        // Adapters receive the LiveData object itself, not the value read above, and run only when
        // that field's bit or 0x1800 is set.
        BindingAdapters.setInvisibility(this.icon, vMHasAttempts)
    }
    if ((dirtyFlags and 0x1808L) != 0L) {

        BindingAdapters.setInvisibility(this.header, vMIsTimerEnabled)
    }
    if ((dirtyFlags and 0x1900L) != 0L) {

        BindingAdapters.setVisibility(this.filters, vMHasAttemptsLeft)
    }
    if ((dirtyFlags and 0x1a00L) != 0L) {

        BindingAdapters.setInvisibility(this.actions, vMIsTimed)
    }
    if ((dirtyFlags and 0x1802L) != 0L) {

        BindingAdapters.setVisibility(this.imageView, vMIsLoadingAttempts)
    }
    if ((dirtyFlags and 0x1840L) != 0L) {

        BindingAdapters.setVisibility(this.divider2, vMIsLoadingResults)
    }
    if ((dirtyFlags and 0x1801L) != 0L) {

        BindingAdapters.setMutableText(this.titleText, vMStartMessage)
    }
    if ((dirtyFlags and 0x1c00L) != 0L) {

        BindingAdapters.setMutableText(this.nameText, vMResultMessage)
    }
    if ((dirtyFlags and 0x1804L) != 0L) {

        BindingAdapters.setMutableText(this.timeText, vMButtonText)
    }
    if ((dirtyFlags and 0x1880L) != 0L) {

        BindingAdapters.setMutableText(this.statusText, vMAttemptMessage)
    }
    if ((dirtyFlags and 0x1810L) != 0L) {

        BindingAdapters.setInvisibility(this.divider, vMHasStarted)
    }
  }
  // Listener Stub Implementations
  // callback impls
  class StartClickListener() : View.OnClickListener{
      var value: TestVM? = null

      override fun onClick(view: View){
          // value is assigned before the listener is attached and the listener is detached when
          // the view model is null, so this assertion depends on that order.
          val viewModel = this.value!!
          val prefs = PreferencesHelper.preferences
          // Writes isServiceFinished = false through the core-ktx edit helper, which applies
          // asynchronously by default, before choosing a flow.
          prefs.edit {
              putBoolean("isServiceFinished", false)
          }
          // An unsubmitted attempt with an id takes precedence, so only canContinue is posted;
          // only without one is a course test with a testId offered as a retake. If neither holds,
          // nothing is posted. postValue delivers later on the main thread, not during this click.
          if (viewModel.unsubmittedAttempt != null && viewModel.unsubmittedAttempt!!.id != null) {
              viewModel.canContinue.postValue(true)
          } else if (viewModel.courseTest != null && viewModel.courseTest!!.testId != null) {
              viewModel.canRetake.postValue(true)
          }
      }

  }
  class CloseClickListener() : View.OnClickListener{
      var value: TestVM? = null

      override fun onClick(view: View){
          // Ignores value and closes whatever activity CommonUtils.findActivity resolves from the
          // clicked view; nothing happens if that is null.
          val activity = CommonUtils.findActivity(view)
          activity?.finish()
      }

  }
  class BackClickListener() : View.OnClickListener{
      var value: TestVM? = null

      override fun onClick(view: View){
          // A null timer makes the click do nothing, but value itself must be set.
          this.value!!.timer?.refresh()

      }

  }
  class NextClickListener() : View.OnClickListener{
      var value: TestVM? = null

      override fun onClick(view: View){
          // Same null handling as BackClickListener, but calls onNavigateBack on the timer.
          this.value!!.timer?.onNavigateBack()
      }

  }
  companion object {
    /**
     * Maps view ids to slots 14 through 28 of the 29-slot array built by mapBindings; the
     * constructor reads views from these slots by index, so changing a value here changes which
     * view a slot holds.
     */
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
          sViewsWithIds.put(R.id.filters, 14)
          sViewsWithIds.put(R.id.test_questions, 15)
          sViewsWithIds.put(R.id.timeText, 16)
          sViewsWithIds.put(R.id.icon, 17)
          sViewsWithIds.put(R.id.header, 18)
          sViewsWithIds.put(R.id.title_container, 19)
          sViewsWithIds.put(R.id.nameText, 20)
          sViewsWithIds.put(R.id.details, 21)
          sViewsWithIds.put(R.id.titleText, 22)
          sViewsWithIds.put(R.id.test_container, 23)
          sViewsWithIds.put(R.id.headerTitle, 24)
          sViewsWithIds.put(R.id.statusText, 25)
          sViewsWithIds.put(R.id.reg_no, 26)
          sViewsWithIds.put(R.id.actions, 27)
          sViewsWithIds.put(R.id.divider, 28)
      }
  }
}
