/*
 * Binds a card layout that has a logo, a progress pie, overlay images and three text views, and
 * carries no bound variables. The public constructor finds the views once through mapBindings and
 * hands a subset to the superclass. It then tags the root and marks itself dirty. Each later
 * rebind only clears the dirty flag, because no expressions are evaluated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class CardItemBinding3 extends AbstractProgressCardBinding {

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root CardView, so
   * the array is sized 9: eight ids plus the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_logo, 1);
    sViewsWithIds.put(R.id.progress_pie, 2);
    sViewsWithIds.put(R.id.image_overlay_second, 3);
    sViewsWithIds.put(R.id.image_overlay_first, 4);
    sViewsWithIds.put(R.id.image_pie, 5);
    sViewsWithIds.put(R.id.profile_title_text, 6);
    sViewsWithIds.put(R.id.badge_status_text, 7);
    sViewsWithIds.put(R.id.order_status_text, 8);
  }

  /**
   * Starting at -1 makes the binding report pending work even before invalidateAll sets the value
   * to 1. executeBindings sets it back to 0.
   */
  public long mDirtyFlags = -1;

  public CardItemBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this( bindingComponent,  root,  ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CardItemBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Only slots 1, 3, 4, 6, 8 and 7 reach the superclass, in that order. Slots 2 and 5 are found
    // by mapBindings but not passed on. Each cast must match the view type in the layout, or
    // construction throws ClassCastException.
    super( _bindingComponent, _root,  ((ImageView) bindings[1]),  ((ImageView) bindings[3]),  ((ImageView) bindings[4]),  ((USTextView) bindings[6]),  ((USTextView) bindings[8]),  ((USTextView) bindings[7])
        );
    ((CardView) bindings[0]).setTag(null);
    // After the root's own tag is cleared, setRootTag links the root view to this binding.
    // invalidateAll then schedules the first executeBindings.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    };
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    };
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    };
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything, so a caller sees any variable as
    // accepted.
    return true;
  }
}
