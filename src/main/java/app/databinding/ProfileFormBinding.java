/*
 * Binds a screen that has input, list and button views, with no bound variables. The constructor
 * forwards eight views that are already located to the superclass. A single dirty flag drives the
 * rebind cycle: invalidateAll sets it to 1 and schedules a rebind, executeBindings sets it to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class ProfileFormBinding extends AbstractSearchScreenBinding {

  /**
   * Fourteen ids take slots 1 to 14, and slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.layout_email, 2);
    sViewsWithIds.put(R.id.layout_name, 3);
    sViewsWithIds.put(R.id.image_thumbnail, 4);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.text_body, 6);
    sViewsWithIds.put(R.id.text_vin_number, 7);
    sViewsWithIds.put(R.id.text_status, 8);
    sViewsWithIds.put(R.id.text_date, 9);
    sViewsWithIds.put(R.id.button_save_tasks, 10);
    sViewsWithIds.put(R.id.button_skip, 11);
    sViewsWithIds.put(R.id.divider_middle, 12);
    sViewsWithIds.put(R.id.divider_top, 13);
    sViewsWithIds.put(R.id.divider_sort, 14);
  }

  /**
   * Java's default of 0 means nothing is pending until invalidateAll sets 1.
   */
  public long mDirtyFlags;

  public ProfileFormBinding(Object _bindingComponent, View _root, USTextView buttonSaveTasks,
      USTextView buttonSkip, USEditText inputText, CoordinatorLayout layoutEmail,
      LinearLayout layoutMain, RecyclerView listBody, USTextView textDate, USTextView textStatus) {
    // Forwarded in the order received, so the argument order must match the superclass
    // constructor's parameter order.
    super( _bindingComponent, _root,  buttonSaveTasks,  buttonSkip,  inputText,  layoutEmail,  layoutMain,  listBody,  textDate,  textStatus);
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
    // Accepts every variable id and stores nothing, so setting a variable has no effect on the
    // views.
    return true;
  }
}
