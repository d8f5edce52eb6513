/*
 * Binds a layout of five text views with no variables. It finds the views by id once, at
 * construction, and hands them to FiveTextBinding. The public constructor maps the view tree into
 * a six-slot array and the private one casts the slots. invalidateAll then marks the binding dirty
 * and schedules a pass, and executeBindings only clears the flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.view.custom.USTextView;

public final class CourseTextBinding extends FiveTextBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * A non-zero value means a rebind is pending. The constructor's invalidateAll replaces this
   * initial -1 with 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363513, 1);
        sViewsWithIds.put(2131363384, 2);
        sViewsWithIds.put(2131363510, 3);
        sViewsWithIds.put(2131363429, 4);
        sViewsWithIds.put(2131363351, 5);
    }

    public CourseTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: slot 0 is the root layout and slots 1 to 5 are filled from sViewsWithIds. The
        // null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CourseTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in the order 5, 2, 4, 3, 1, which follows its parameter
        // order rather than the table's.
        super(bindingComponent, root
            , (USTextView) bindings[5]
            , (USTextView) bindings[2]
            , (USTextView) bindings[4]
            , (USTextView) bindings[3]
            , (USTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
