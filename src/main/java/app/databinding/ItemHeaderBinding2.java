/*
 * Minimal binding for a header row with a divider line. It stores no views, binds no variables and
 * keeps only a dirty flag. localFieldCount is passed straight through, so the caller decides how
 * many observed slots the base class sets up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.R;

public final class ItemHeaderBinding2 extends AbstractPlainBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the header and divider ids to slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_header, 1);
    sViewsWithIds.put(R.id.view_line, 2);
  }

  public long mDirtyFlags;

  public ItemHeaderBinding2(Object _bindingComponent, View _root, int localFieldCount) {
    super( _bindingComponent, _root, localFieldCount);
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
      // Marks the binding pending. The requestRebind below then leads to executeBindings, which
      // resets the flag to 0.
      mDirtyFlags = 1;
    };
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
