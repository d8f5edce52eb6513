/*
 * Binds a LinearLayout root that holds a FlexboxLayout and a USEditText, and passes both to
 * FlexEditBinding. With no variables, the only state is one dirty bit. invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.syrenor.upskill.view.custom.USEditText;

public final class EditFlexBinding extends FlexEditBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the FlexboxLayout and slot 2 the USEditText. The super call takes slot 2 first.
    sViewsWithIds.put(2131362317, 1);
    sViewsWithIds.put(2131362205, 2);
  }

  public long mDirtyFlags = -1;

  public EditFlexBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root and two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private EditFlexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (USEditText) bindings[2]
      , (FlexboxLayout) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // The value is 0x1 whether or not bindings were already pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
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
    // No observed fields, so every change is ignored.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
