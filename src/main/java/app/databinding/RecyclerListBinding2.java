/*
 * Binds a layout of a container, a list and a text view that has no variables or observed fields.
 * The views are passed in already resolved and go straight to EmptyListBinding. The static table
 * maps seven view ids to slots 1 to 7. invalidateAll marks the binding dirty and schedules a pass,
 * and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class RecyclerListBinding2 extends EmptyListBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Stays 0 after construction, so the binding reports no pending work until invalidateAll sets it
   * to 0x1.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363309, 1);
        sViewsWithIds.put(2131362702, 2);
        sViewsWithIds.put(2131362720, 3);
        sViewsWithIds.put(2131363136, 4);
        sViewsWithIds.put(2131363300, 5);
        sViewsWithIds.put(2131361968, 6);
        sViewsWithIds.put(2131363372, 7);
    }

    public RecyclerListBinding2(Object bindingComponent, View root, ConstraintLayout containerLayout,
            RecyclerView recyclerView, USTextView textView) {
        super(bindingComponent, root, containerLayout, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that later calls executeBindings.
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
        boolean variableSet = true;
        // Returns true for every id and does not store the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
