/*
 * Concrete TitleBinding2 that takes a title view already found, with a two-entry id table for
 * slots 1 and 2. The dirty flag starts at 0, since the constructor neither sets it nor calls
 * invalidateAll. invalidateAll raises it to 1 and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without updating the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class TextBinding extends TitleBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363004, 1);
    sViewsWithIds.put(2131363392, 2);
  }

  public TextBinding(Object bindingComponent, View root, USTextView titleText) {
    super(bindingComponent, root,titleText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
