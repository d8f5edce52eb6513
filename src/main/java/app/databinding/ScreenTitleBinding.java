/*
 * Binds a screen title row, made of a constraint layout holding one text view, with no bound
 * variables. It keeps only a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.R;

public final class ScreenTitleBinding extends AbstractTextRowBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // One id in slot 1, with slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.screen_title_text, 1);
  }

  public long mDirtyFlags;

  public ScreenTitleBinding(Object _bindingComponent, View _root, ConstraintLayout layoutRoot,
      TextView screenTitleText) {
    super( _bindingComponent, _root,  layoutRoot,  screenTitleText);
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
      mDirtyFlags = 1;
    };
    // Schedules executeBindings for later, and that call only resets the flag.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
