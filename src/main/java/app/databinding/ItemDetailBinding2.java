/*
 * Binds a detail layout that contains one included layout, delete_item, whose binding is held in
 * deleteItem. The public constructor has mapBindings fill a 30-slot array from sIncludes and
 * sViewsWithIds, and the private constructor casts each slot to the type the AbstractDetailBinding
 * constructor expects. Dirty state lives in mDirtyFlags under the lock on this. Invalidation, the
 * pending check, the lifecycle owner and execution are each forwarded to deleteItem, so parent and
 * child stay in step. A change reported by the child sets bit 0x1, and invalidateAll sets 0x2.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Binding for a layout with one included layout. The array from mapBindings has 30 slots: slot 0
 * is the root, slot 1 the included ProfileCardBinding4, and slots 2..29 the views by id.
 */
public final class ItemDetailBinding2 extends AbstractDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x2; any nonzero value means a
   * rebind is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // Puts delete_item's binding on slot 0 and stores it in slot 1. The constructor casts slot 1
    // to ProfileCardBinding4, so the two numbers must change together.
    sIncludes.setIncludes(
        0,
        new String[] {"delete_item"},
        new int[] {1},
        new int[] {com.syrenor.upskill.R.layout.delete_item});
    // Keys map to slots 2..29. Slot 0 is the root and slot 1 is the include, so no key may reuse
    // those two indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362808, 2);
    sViewsWithIds.put(2131363309, 3);
    sViewsWithIds.put(2131362412, 4);
    sViewsWithIds.put(2131363513, 5);
    sViewsWithIds.put(2131362399, 6);
    sViewsWithIds.put(2131363136, 7);
    sViewsWithIds.put(2131362621, 8);
    sViewsWithIds.put(2131363445, 9);
    sViewsWithIds.put(2131362430, 10);
    sViewsWithIds.put(2131363495, 11);
    sViewsWithIds.put(2131363404, 12);
    sViewsWithIds.put(2131363406, 13);
    sViewsWithIds.put(2131363405, 14);
    sViewsWithIds.put(2131362450, 15);
    sViewsWithIds.put(2131363436, 16);
    sViewsWithIds.put(2131363387, 17);
    sViewsWithIds.put(2131363678, 18);
    sViewsWithIds.put(2131363251, 19);
    sViewsWithIds.put(2131363250, 20);
    sViewsWithIds.put(2131361968, 21);
    sViewsWithIds.put(2131362618, 22);
    sViewsWithIds.put(2131362665, 23);
    sViewsWithIds.put(2131363575, 24);
    sViewsWithIds.put(2131362670, 25);
    sViewsWithIds.put(2131363582, 26);
    sViewsWithIds.put(2131362719, 27);
    sViewsWithIds.put(2131363076, 28);
    sViewsWithIds.put(2131363605, 29);
  }

  public ItemDetailBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 30 must equal the IncludedLayouts size and be one more than the highest slot index, 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ItemDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindingComponentAndRoot) {
    // Casts follow the superclass parameter order, not slot order. For example, slot 6 is passed
    // first, slot 1 (the include) fifth, and slot 0 (the root ConstraintLayout) tenth. A slot
    // holding another type throws ClassCastException.
    super(bindingComponent, root
        , (View) bindingComponentAndRoot[6]
        , (ImageView) bindingComponentAndRoot[4]
        , (ShapeableImageView) bindingComponentAndRoot[10]
        , (ImageView) bindingComponentAndRoot[15]
        , (ProfileCardBinding4) bindingComponentAndRoot[1]
        , (LinearLayout) bindingComponentAndRoot[22]
        , (LinearLayout) bindingComponentAndRoot[23]
        , (LinearLayout) bindingComponentAndRoot[25]
        , (View) bindingComponentAndRoot[27]
        , (ConstraintLayout) bindingComponentAndRoot[0]
        , (ConstraintLayout) bindingComponentAndRoot[2]
        , (USTextView) bindingComponentAndRoot[28]
        , (ChipGroup) bindingComponentAndRoot[20]
        , (LinearLayout) bindingComponentAndRoot[19]
        , (WebTextView) bindingComponentAndRoot[17]
        , (USTextView) bindingComponentAndRoot[12]
        , (USTextView) bindingComponentAndRoot[14]
        , (USTextView) bindingComponentAndRoot[13]
        , (USTextView) bindingComponentAndRoot[16]
        , (WebTextView) bindingComponentAndRoot[9]
        , (USTextView) bindingComponentAndRoot[24]
        , (USTextView) bindingComponentAndRoot[26]
        , (USTextView) bindingComponentAndRoot[11]
        , (USTextView) bindingComponentAndRoot[5]
        , (USTextView) bindingComponentAndRoot[29]
        );
    // Links deleteItem to this binding, so a rebind requested by the child is routed through this
    // one.
    setContainedBinding(this.deleteItem);
    this.detailsLayout.setTag(null);
    setRootTag(root);
    // invalidateAll calls into deleteItem, so it must run after the superclass has stored slot 1;
    // a null slot would throw NullPointerException here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the included layout.
    deleteItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending for this binding, even when this binding's own
    // flags are 0.
    if (deleteItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId is accepted and nothing is stored, so callers get true whatever they pass.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its observers follow the same lifecycle as this binding.
    deleteItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled, and its object is cast to ProfileCardBinding4, the type of
    // deleteItem. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDelete((ProfileCardBinding4) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDelete(ProfileCardBinding4 delete, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A single-property change
    // returns false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared first and then the child's pending bindings run. No views are bound
    // here, so the child's work is the only work done.
    executeBindingsOn(deleteItem);
  }
}
