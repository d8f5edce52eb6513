/*
 * Binds a layout whose root is a frame layout and exposes five of its views through the parent
 * binding. The public constructor has mapBindings walk the view tree into an array of eleven
 * slots, using viewIdMap to place each view by its id. The private constructor then passes
 * selected slots up to the parent and marks everything dirty. No variables or observable fields
 * are bound here, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityImageBindingImpl extends ProfileBinding3 {
  /**
   * Each key is a view id and each value is the slot that mapBindings fills with the view carrying
   * that id. Values run from 1 to 10; slot 0 holds the root, which the constructor reads back as a
   * frame layout.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362516, 1);
    viewIdMap.put(2131362520, 2);
    viewIdMap.put(2131362534, 3);
    viewIdMap.put(2131362417, 4);
    viewIdMap.put(2131362532, 5);
    viewIdMap.put(2131362526, 6);
    viewIdMap.put(2131362633, 7);
    viewIdMap.put(2131363503, 8);
    viewIdMap.put(2131363092, 9);
    viewIdMap.put(2131362447, 10);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public ActivityImageBindingImpl(@NonNull final View _root,
      @Nullable final DataBindingComponent bindingComponent) {
    // The 11 is the array size, so it must exceed the largest slot in viewIdMap (10), or
    // mapBindings would have no room for that view.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 11, null, viewIdMap));
  }

  private ActivityImageBindingImpl(final DataBindingComponent bindingComponent, final View _root,
      final Object[] bindings) {
    // The casts must agree with viewIdMap: slot 10, for example, is cast to an AppCompatImageView,
    // so a view of another type under that id would throw ClassCastException here.
    super(bindingComponent, _root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[1]
        , (com.syrenor.upskill.view.custom.USTextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.syrenor.upskill.view.custom.USTextView) bindings[8]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);

    // Stores this binding as the root's tag, so it can later be found again from the view.
    setRootTag(_root);

    // dirtyFlags starts at -1; this call resets it to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  // nothing is bound here; only the dirty flag is cleared
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
