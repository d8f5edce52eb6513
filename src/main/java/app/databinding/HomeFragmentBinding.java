/*
 * Ties the views of a large home layout to the superclass that holds them, and keeps an included
 * share sheet binding in step with this one. Two static tables describe the layout. sIncludes
 * places the share_bottom_sheet include at slot 2 of the root, and sViewsWithIds maps the other
 * view ids to slots 1 and 3 through 35. The views themselves arrive already resolved through the
 * constructor. Invalidation, pending checks, the lifecycle owner and the binding pass all reach
 * both this binding and shareSheet, and a whole change of shareSheet sets bit 0x1 here.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.home.HomeVM;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeFragmentBinding extends ActivityHomeBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 36 is the slot count: slot 0 for the root, slot 2 for the include, and 34 id-mapped views at
    // slots 1 and 3 to 35.
    sIncludes = new ViewDataBinding.IncludedLayouts(36);
    sIncludes.setIncludes(0, 
            new String[] {"share_bottom_sheet"},
            new int[] {2},
            new int[] {2131558834});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363299, 1);
    sViewsWithIds.put(2131363309, 3);
    sViewsWithIds.put(2131362464, 4);
    sViewsWithIds.put(2131361911, 5);
    sViewsWithIds.put(2131361910, 6);
    sViewsWithIds.put(2131363353, 7);
    sViewsWithIds.put(2131362458, 8);
    sViewsWithIds.put(2131362433, 9);
    sViewsWithIds.put(2131363556, 10);
    sViewsWithIds.put(2131363303, 11);
    sViewsWithIds.put(2131363513, 12);
    sViewsWithIds.put(2131362470, 13);
    sViewsWithIds.put(2131362675, 14);
    sViewsWithIds.put(2131362202, 15);
    sViewsWithIds.put(2131362395, 16);
    sViewsWithIds.put(2131362393, 17);
    sViewsWithIds.put(2131363301, 18);
    sViewsWithIds.put(2131362244, 19);
    sViewsWithIds.put(2131362540, 20);
    sViewsWithIds.put(2131362541, 21);
    sViewsWithIds.put(2131361965, 22);
    sViewsWithIds.put(2131362636, 23);
    sViewsWithIds.put(2131362436, 24);
    sViewsWithIds.put(2131363414, 25);
    sViewsWithIds.put(2131362653, 26);
    sViewsWithIds.put(2131362452, 27);
    sViewsWithIds.put(2131363442, 28);
    sViewsWithIds.put(2131362586, 29);
    sViewsWithIds.put(2131362409, 30);
    sViewsWithIds.put(2131363352, 31);
    sViewsWithIds.put(2131362641, 32);
    sViewsWithIds.put(2131362439, 33);
    sViewsWithIds.put(2131363421, 34);
    sViewsWithIds.put(2131362930, 35);
  }

  /**
   * Starts at 0, so until invalidateAll runs, hasPendingBindings reports only shareSheet's state.
   */
  public long mDirtyFlags;

  public HomeFragmentBinding(Object bindingComponent, View root, ConstraintLayout mainLayout,
      USEditText firstEditText, USEditText secondEditText, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage,
      ImageView seventhImage, CircleImageView circleImage, ImageView eighthImage, ImageView ninthImage,
      ImageView tenthImage, ImageView eleventhImage, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, ConstraintLayout innerLayout,
      HeaderRowLayoutBinding shareSheet, FabMenuBinding menuFab, LinearLayout lastRow, Toolbar toolbar,
      ConstraintLayout toolbarLayout, USTextView firstText, TextView plainText, USTextView secondText,
      USTextView thirdText, USTextView fourthText, USTextView fifthText, USTextView sixthText) {
    // Every view goes up to ActivityHomeBinding unchanged and in the same order. No lookup happens
    // here, so the caller decides which view fills which parameter.
    super(bindingComponent, root, mainLayout, firstEditText, secondEditText, firstImage, secondImage, thirdImage,
        fourthImage, fifthImage, sixthImage, seventhImage, circleImage, eighthImage, ninthImage, tenthImage,
        eleventhImage, firstRow, secondRow, thirdRow, fourthRow, fifthRow, innerLayout, shareSheet, menuFab,
        lastRow, toolbar, toolbarLayout, firstText, plainText, secondText, thirdText, fourthText, fifthText,
        sixthText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 marks a full rebind and bit 0x1 marks a whole change of shareSheet, so the
            // flag word can tell the two apart.
            mDirtyFlags = 0x4L;
    }
    // Invalidating shareSheet as well makes its next pass redo all of its own bindings, not just
    // this binding's.
    shareSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the sheet counts as pending here, because this binding's executeBindings
    // runs it.
    if (shareSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.vm is recognised and returns true; any other id returns false. The cast throws
      // ClassCastException when a non-null value is not a HomeVM.
      if (BR.vm == variableId) {
          HomeVM viewModel = (HomeVM) variable;
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to shareSheet, so any LiveData the sheet observes follows the same
    // lifecycle.
    shareSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included sheet. Any other index returns false and leaves the flags
        // untouched.
        return onChangeShareSheet((HeaderRowLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareSheet(HeaderRowLayoutBinding ShareSheet, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == BR._all) {
      synchronized(this) {
              // The OR keeps any full-rebind bit that is already set.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The sheet's pending bindings run inside this pass, after this binding's own flags have been
    // cleared.
    executeBindingsOn(shareSheet);
  }
}
