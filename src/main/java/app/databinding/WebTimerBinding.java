/*
 * Concrete WebBinding built from views passed in directly; its three-entry id table maps slots 1
 * to 3. setVariable accepts only BR.vm, cast to TimerVM, and returns false for any other id. The
 * dirty flag starts at 0; invalidateAll sets it to 2 and requests a rebind, and executeBindings
 * clears it, so hasPendingBindings is true only in between.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.view.learn.viewmodel.TimerVM;

public final class WebTimerBinding extends WebBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362412, 1);
    sViewsWithIds.put(2131363665, 2);
    sViewsWithIds.put(2131361947, 3);
  }

  public WebTimerBinding(Object bindingComponent, View root, View divider, ImageView iconImage,
      ConstraintLayout webContainer, WebView webView) {
    super(bindingComponent, root, divider, iconImage, webContainer, webView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // variable 7 takes a TimerVM; it is accepted but not bound to any view
      if (BR.vm == variableId) {
          // A non-null value that is not a TimerVM fails this cast with ClassCastException.
          TimerVM timerVM = (TimerVM) variable;
      }
      else {
        variableSet = false;
      }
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
