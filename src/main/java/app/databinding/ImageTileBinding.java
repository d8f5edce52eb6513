/*
 * Binds a tile layout that has several image buttons, an event image, a middle container and text
 * views, with no bound variables. The public constructor finds the views through mapBindings,
 * passes a subset to the superclass, tags the root and invalidates itself. The dirty flag is the
 * only state, and it moves from -1 to 1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTileBinding extends AbstractMediaBinding {

  /**
   * Nine ids take slots 1 to 9. With the root in slot 0, mapBindings is asked for 10 entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_leading, 1);
    sViewsWithIds.put(R.id.image_button_one, 2);
    sViewsWithIds.put(R.id.image_button_two, 3);
    sViewsWithIds.put(R.id.image_event, 4);
    sViewsWithIds.put(R.id.image_button_three, 5);
    sViewsWithIds.put(R.id.middle_container, 6);
    sViewsWithIds.put(R.id.text_view_one, 7);
    sViewsWithIds.put(R.id.text_view_two, 8);
    sViewsWithIds.put(R.id.title_text, 9);
  }

  /**
   * -1 marks the binding as pending from the moment it is constructed. invalidateAll lowers the
   * value to 1 and executeBindings lowers it to 0.
   */
  public long mDirtyFlags = -1;

  public ImageTileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this( bindingComponent,  root,  ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ImageTileBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The superclass receives slots 2, 3, 5, 6, 7, 4 and 9, in that order. Slots 1 and 8 remain
    // only in the array. A cast that does not match the layout's view type throws
    // ClassCastException here.
    super( _bindingComponent, _root,  ((ImageView) bindings[2]),  ((ImageView) bindings[3]),  ((ImageView) bindings[5]),  ((FrameLayout) bindings[6]),  ((USTextView) bindings[7]),  ((ImageView) bindings[4]),  ((USTextView) bindings[9])
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Links the root view to this binding before the first invalidateAll schedules a rebind.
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
    // requestRebind defers executeBindings to a later pass rather than running it here.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
