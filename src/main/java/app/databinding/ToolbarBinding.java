/*
 * Builds the binding for an 8-slot layout with no includes or variables. mapBindings locates slots
 * 1 to 7 by id and slot 0 by tag, and three of them, one image and two text views, go to
 * ImageTitleBaseBinding. Its dirty mask only records whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ToolbarBinding extends ImageTitleBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 keeps the binding pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362687, 1);
    sViewsWithIds.put(2131362419, 2);
    sViewsWithIds.put(2131362171, 3);
    sViewsWithIds.put(2131362160, 4);
    sViewsWithIds.put(2131362172, 5);
    sViewsWithIds.put(2131363415, 6);
    sViewsWithIds.put(2131363456, 7);
  }

  public ToolbarBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // No includes are declared, so every slot holds a plain view.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // bindings holds the layout's views, indexed by their binding position
  private ToolbarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // This base constructor takes the root first and the binding component last; only slots 2, 6
    // and 7 are kept.
    super(root, (ImageView) bindings[2], (USTextView) bindings[6], (USTextView) bindings[7], bindingComponent);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 is enough here, as there is no include bit to keep apart.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every id returns false.
    switch (mLocalFieldId) {
      default:
        return false;
    }
  }
}
