/*
 * Connects an image, a layout and a web view, already resolved by the caller, to WebImageBinding,
 * and accepts a TimerVM under the vm variable id. No fields are observed, so the dirty flag
 * changes in only two places. invalidateAll sets it to 0x2 and schedules a pass, and
 * executeBindings clears it.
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

public final class TimerWebBinding extends WebImageBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Zero after construction, so nothing is pending until invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362412, 1);
        sViewsWithIds.put(2131363665, 2);
    }

    public TimerWebBinding(Object bindingComponent, View root, ImageView fromPieImageView,
            ConstraintLayout fromPieLayout, WebView fromPieView) {
        super(bindingComponent, root, fromPieImageView, fromPieLayout, fromPieView);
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
        // Returns true only for BR.vm. The cast throws ClassCastException for a non-null value
        // that is not a TimerVM.
        if (BR.vm == variableId) {
            TimerVM viewModel = (TimerVM) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
