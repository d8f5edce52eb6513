/*
 * Concrete binding for a profile chips layout. Its only variable, BR.vm, is type-checked when it
 * is set. The constructor forwards views that are already located. invalidateAll sets the dirty
 * value to 2 and schedules a rebind, and executeBindings clears it to 0. hasPendingBindings reads
 * the same field, and no field changes are observed.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM;

public final class ProfileChipBinding extends ProfileChipsBinding {

  /**
   * Five ids take slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_chips, 1);
    sViewsWithIds.put(R.id.chip_set, 2);
    sViewsWithIds.put(R.id.text_skills, 3);
    sViewsWithIds.put(R.id.chip_current, 4);
    sViewsWithIds.put(R.id.text_upload, 5);
  }

  /**
   * Starts at 0, so nothing is pending until invalidateAll sets it to 2.
   */
  public long mDirtyFlags;

  public ProfileChipBinding(Object _bindingComponent, View _root, RelativeLayout layoutMain,
      ChipGroup chipSet, USTextView textSkills, USTextView textTitle, USTextView textUpload,
      USTextView textVin) {
    // Forwarded by position: layoutMain goes to rootLayout, chipSet to chipGroup, textSkills to
    // titleText, textTitle to subtitleText, textUpload to detailText and textVin to footerText.
    super( _bindingComponent, _root,  layoutMain,  chipSet,  textSkills,  textTitle,  textUpload,  textVin);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    };
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    };
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    };
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only BR.vm is accepted. Any other id returns false, which tells the caller the variable
      // does not belong to this layout. Under BR.vm, a value that is not a ProfileVM throws
      // ClassCastException.
      if (BR.vm == variableId) {
      // Only the type is checked; the view model is not kept.
      ProfileVM viewmodel = (ProfileVM) variable;
    }
      else {
      variableSet = false;
    }
    return variableSet;
  }
}
