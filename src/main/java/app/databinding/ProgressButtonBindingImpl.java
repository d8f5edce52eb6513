/*
 * Concrete binding for a button that carries a text view and a progress bar; it passes those three
 * views to its parent unchanged. Its only state is dirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public final class ProgressButtonBindingImpl extends ButtonBinding  {

  /**
   * Three ids map to slots 1 to 3, and slot 0 is not listed. The constructor here does not read
   * this map.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362231, 1);
    viewIdMap.put(2131363087, 2);
    viewIdMap.put(2131363032, 3);
  }

  // dirty flag
  public long dirtyFlags;

  /**
   * dirtyFlags starts at 0 because nothing here calls invalidateAll.
   */
  public ProgressButtonBindingImpl(Object _bindingComponent, View _root, TextView textView,
      ProgressBar progressBar, AppCompatButton button) {
    super(_bindingComponent, _root, textView, progressBar, button);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A nonzero value is what hasPendingBindings tests for.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Accepts any variable id without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  // nothing is bound here; only the dirty flag is cleared
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
