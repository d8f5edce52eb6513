/*
 * Concrete binding for a search screen with a root constraint layout and a recycler view. It
 * accepts a view-model variable under BR.vm and checks only its type. Otherwise it keeps a
 * pending-rebind flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.search.SearchVM;

public final class SearchBindingImpl2 extends BaseSearchBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362083, 1);
  }

  // dirty flag
  public long dirtyFlags;

  /**
   * dirtyFlags stays 0 after construction, since no invalidateAll runs here.
   */
  public SearchBindingImpl2(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, rootLayout, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2L, where the other bindings here use 0x1L. hasPendingBindings tests only for
      // nonzero, so either value marks a rebind as pending.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // A SearchVM or null passes the cast; any other type throws ClassCastException before true is
    // returned.
    if (BR.vm == variableId) {
      // the view model is only type-checked, nothing is bound to it
      SearchVM vm = (SearchVM) variable;
    }
    else {
      // Any id other than BR.vm is rejected, telling the caller that this layout has no such
      // variable.
      variableSet = false;
    }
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
