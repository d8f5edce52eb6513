/*
 * Binds a six-slot layout to a ProfileHeaderBinding base that has no variables. The public
 * constructor has mapBindings fill an array of views, and the private constructor hands four of
 * them to the superclass. The dirty-flag methods track whether a rebind is pending: invalidateAll
 * marks the binding dirty and requests a rebind, while executeBindings only clears the flag
 * because no value is set on any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class AvatarCardBinding extends ProfileHeaderBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1. Any
   * nonzero value means a rebind is pending, and the field is read and written only under the lock
   * on this.
   */
  public long mDirtyFlags = -1L;

  static {
    // Maps each key to a slot of the array that mapBindings fills. Slot 0 is the root, so these
    // slots run 1..5 and the array length passed below must be at least 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362689, 1);
    sViewsWithIds.put(2131362438, 2);
    sViewsWithIds.put(2131363443, 3);
    sViewsWithIds.put(2131363389, 4);
    sViewsWithIds.put(2131363375, 5);
  }

  public AvatarCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 6 is the array length, so every slot index in sViewsWithIds must stay below 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AvatarCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindingComponentAndRoot) {
    // Slots are cast by position: slot 2 becomes the ShapeableImageView, then slots 5, 4 and 3
    // become the USTextViews in that order. Moving a key in the static block changes which view
    // each superclass field gets, and a view of the wrong type throws ClassCastException.
    super(bindingComponent, root
        , (ShapeableImageView) bindingComponentAndRoot[2]
        , (USTextView) bindingComponentAndRoot[5]
        , (USTextView) bindingComponentAndRoot[4]
        , (USTextView) bindingComponentAndRoot[3]
        );
    ((ConstraintLayout) bindingComponentAndRoot[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId is reported as set and nothing is stored, since executeBindings binds no
    // values.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
