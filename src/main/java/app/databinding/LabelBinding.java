package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Concrete TitleBinding3 for a ConstraintLayout root with one USTextView, which becomes titleText.
 * With no variables, a single dirty bit tracks whether a rebind is pending.
 */
public final class LabelBinding extends TitleBinding3 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the text view's id to slot 1. The root is slot 0.
    sViewsWithIds.put(2131363443, 1);
  }

  public long mDirtyFlags = -1;

  public LabelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Two slots: the root and the one mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (USTextView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Puts this binding on the root view's tag.
    setRootTag(root);
    // Sets 0x1, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Resets the flags to exactly 0x1.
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
    boolean variableSet = true;
      // True for any id, with nothing stored.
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
    // Every field change is ignored.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
