/*
 * Finds a title text view and a RecyclerView by id in the given root and passes them to
 * RecyclerTitleBinding. The public constructor resolves the views into a three-slot array. The
 * private constructor casts them, tags the root with this binding and calls invalidateAll.
 * invalidateAll flags the binding and schedules a pass, and that pass only clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class RecyclerTextBinding extends RecyclerTitleBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363588, 1);
        sViewsWithIds.put(2131363118, 2);
    }

    public RecyclerTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: slot 0 is the root layout, and slots 1 and 2 come from sViewsWithIds. No
        // include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first as the RecyclerView and slot 1 goes second as the text view, following
        // the superclass's parameter order.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (USTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so it can be found again from that
        // view.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
