/*
 * TitleBinding subclass that passes root, root layout, text view and binding component to the base
 * class. It tracks pending work with one dirty flag: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.view.custom.USTextView;

public final class ItemHeaderBinding extends TitleBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0; the constructor does not invalidate, so nothing is pending until invalidateAll.
   */
  public long mDirtyFlags;
  static {
    // One id mapped to slot 1.
    sViewsWithIds.put(2131363372, 1);
  }

  public ItemHeaderBinding(View root, ConstraintLayout rootLayout, USTextView textView, Object bindingComponent) {
    // The base constructor takes the root first and the binding component last.
    super(root, rootLayout, textView, bindingComponent);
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
