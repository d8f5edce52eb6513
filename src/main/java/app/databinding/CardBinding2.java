package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Binds a twelve-slot card layout. Three ImageViews and three USTextViews go to ThreeImageBinding,
 * and four LinearLayouts and a FrameLayout are only cast. No variable or observed field exists, so
 * the whole lifecycle is one dirty bit: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
public final class CardBinding2 extends ThreeImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to a slot from 1 to 11. Slot 0 is the root and has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362689, 1);
    sViewsWithIds.put(2131362699, 2);
    sViewsWithIds.put(2131363449, 3);
    sViewsWithIds.put(2131362478, 4);
    sViewsWithIds.put(2131362681, 5);
    sViewsWithIds.put(2131363537, 6);
    sViewsWithIds.put(2131362475, 7);
    sViewsWithIds.put(2131362624, 8);
    sViewsWithIds.put(2131363374, 9);
    sViewsWithIds.put(2131362422, 10);
    sViewsWithIds.put(2131362931, 11);
  }

  /**
   * Holds -1 only until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags = -1;

  public CardBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Twelve slots are the root plus eleven mapped ids. The super arguments take slots 10, 7, 4,
    // then 9, 3, 6, so reordering the table would change which view each field gets.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ImageView) bindings[10]
      , (ImageView) bindings[7]
      , (ImageView) bindings[4]
      , (USTextView) bindings[9]
      , (USTextView) bindings[3]
      , (USTextView) bindings[6]
      );
    // type checks for bound views the base binding does not keep
    LinearLayout boundLayout8 = (LinearLayout) bindings[8];
    LinearLayout boundLayout5 = (LinearLayout) bindings[5];
    LinearLayout boundLayout1 = (LinearLayout) bindings[1];
    LinearLayout boundLayout2 = (LinearLayout) bindings[2];
    FrameLayout boundFrame11 = (FrameLayout) bindings[11];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, after the root's own tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later, rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Becomes false only after executeBindings has reset the flags to 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change reports false.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
