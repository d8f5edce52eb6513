/*
 * Tracks whether a counter layout needs a rebind through one dirty-flag word and has no variables
 * or observed fields. invalidateAll marks the word dirty and asks the framework for a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it. The flag starts at zero and
 * the constructor does not invalidate, so nothing is pending until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class CounterBinding extends TextPairBaseBinding {

  /**
   * Maps five view IDs to slots 1 through 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.countHeading, 1);
    sViewsWithIds.put(R.id.counterLayout, 2);
    sViewsWithIds.put(R.id.countLabel, 3);
    sViewsWithIds.put(R.id.counterText, 4);
    sViewsWithIds.put(R.id.welcomeText, 5);
  }

  /**
   * Zero means clean and any nonzero value means a rebind is pending; every read and write happens
   * while holding this object's lock.
   */
  public long counterDirtyFlags;

  public CounterBinding(Object bindingComponent, View root, USTextView headingText,
      USTextView labelText, USTextView valueText) {
    super(bindingComponent, root, headingText, labelText, valueText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        counterDirtyFlags = 1L;
    }
    // Called after the lock is released, so the flag write is complete before the rebind is
    // scheduled.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (counterDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable ID as accepted without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every field change is reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole update; no view is written here.
      counterDirtyFlags = 0;
    }
  }
}
