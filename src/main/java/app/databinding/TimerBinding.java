/*
 * Binds a timer screen built on a web-content layout and accepts one variable, the view model,
 * through setVariable. Dirty state is one long held under the object's lock: invalidateAll sets it
 * to 2 and requests a rebind, and executeBindings only clears it. The constructor does not
 * invalidate, so the flag starts at zero.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.learn.viewmodel.TimerVM;

public final class TimerBinding extends WebContentBinding2 {

  /**
   * Maps three view IDs to slots 1 through 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topNav, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  public long timerDirtyFlags;

  public TimerBinding(Object bindingComponent, View root, ImageView backIcon, ImageView iconView,
      ConstraintLayout topNavLayout, WebView webView) {
    super(bindingComponent, root, backIcon, iconView, topNavLayout, webView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only zero versus nonzero matters to hasPendingBindings, so 2 counts as pending.
        timerDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (timerDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Starts true; only the else branch below clears it.
    boolean variableSet = true;
    // 6 is the binding variable that holds the TimerVM
    if (BR.viewModel == variableId) {
      // Throws ClassCastException for an object that is not a TimerVM; null passes the cast.
      TimerVM viewModel = (TimerVM) variable;
    }
    else {
      // Any other ID returns false, reporting that the variable was not accepted.
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flag reset is the only effect.
      timerDirtyFlags = 0;
    }
  }
}
