/*
 * Binds a player layout. mapBindings fills a 4-slot array, and the private constructor passes the
 * image, the root constraint layout and the ExoPlayer PlayerView to VideoPlayerBinding3.
 * setVariable accepts only BR.vm, casting it to TimerVM, and returns false for other ids.
 * invalidateAll sets the value 2 in mDirtyFlags and executeBindings clears it, so
 * hasPendingBindings is true only between the two calls.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrenor.upskill.view.learn.viewmodel.TimerVM;

public final class PlayerTimerBinding extends VideoPlayerBinding3 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361927, 1);
    sViewsWithIds.put(2131363018, 2);
    sViewsWithIds.put(2131362412, 3);
  }

  public PlayerTimerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PlayerTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match VideoPlayerBinding3: slot 3 image, slot 0 root layout, slot 2
    // player view. Slot 0 is not in sViewsWithIds.
    super(bindingComponent, root,
        (ImageView) bindings[3],
        (ConstraintLayout) bindings[0],
        (PlayerView) bindings[2]);
    ImageView headerImage = (ImageView) bindings[1];
    // Removes the tag that mapBindings read on the root layout, then marks the root as owned by
    // this binding.
    this.playerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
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
          // A non-null value that is not a TimerVM throws ClassCastException here.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
