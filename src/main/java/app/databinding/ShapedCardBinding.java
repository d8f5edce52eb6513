/*
 * Completes CardBinding for a shaped card that has a disable-able frame root, a shapeable image, a
 * card image container, a background image and three text views. It carries only the standard
 * dirty-flag lifecycle, with a single bit 0x1 that is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, each time under the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShapedCardBinding extends CardBinding {
  /**
   * Associates nine view resource ids with slots 1 to 9 of a bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363024, 1);
    sViewsWithIds.put(2131362424, 2);
    sViewsWithIds.put(2131363382, 3);
    sViewsWithIds.put(2131362115, 4);
    sViewsWithIds.put(2131362810, 5);
    sViewsWithIds.put(2131363217, 6);
    sViewsWithIds.put(2131363493, 7);
    sViewsWithIds.put(2131362460, 8);
    sViewsWithIds.put(2131363379, 9);
  }

  /**
   * Zero until invalidateAll; any non-zero value means a rebind is pending.
   */
  public long mDirtyFlags;

  public ShapedCardBinding(Object _bindingComponent, View _root,
      DisableFrameLayout shapedCard, ShapeableImageView cardImage,
      USTextView valueText, CardView imageCard,
      ImageView backgroundImage, USTextView titleText,
      USTextView headerText) {
    // Argument order follows CardBinding's constructor: shapedCard, cardImage, valueText,
    // imageCard, backgroundImage, titleText, headerText.
    super(_bindingComponent, _root, shapedCard, cardImage, valueText, imageCard, backgroundImage, titleText, headerText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the bit, since 0x1 is the only flag in use.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Always answers true and keeps nothing, because no variable backs any view.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since none are registered for observation.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the rebind, because no view depends on data.
      mDirtyFlags = 0;
    }
  }
}
