/*
 * Binds a layout with a banner image, text and divider. mapBindings fills a 4-slot array through
 * sViewsWithIds, but none of these views is kept, because SectionBindingBase receives only the
 * component, the root and a zero field count. Construction clears the root slot's tag, tags the
 * root with this binding and sets the dirty flag to 1 before requesting a rebind. executeBindings
 * later just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTextBinding6 extends SectionBindingBase {
  /**
   * Id-to-slot table for slots 1 to 3; slot 0 is not listed here and holds the ConstraintLayout
   * whose tag is cleared below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362794, 1);
    sViewsWithIds.put(2131362790, 2);
    sViewsWithIds.put(2131363632, 3);
  }

  public ImageTextBinding6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ImageView bannerImage = (ImageView) bindings[2];
    USTextView bannerText = (USTextView) bindings[1];
    View bannerDivider = (View) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id; there is no variable to set.
    boolean variableSet = true;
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
