/*
 * Binds a row whose root is a RelativeLayout and hands five text views to FiveTextBinding2. The
 * constructor maps views by id, clears the root's tag, registers itself on the root view and marks
 * itself dirty. After that, the only state is a flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class RowLabelsBinding extends FiveTextBinding2 {

    // View ids mapped to their index in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362591, 1);
        viewIds.put(2131363359, 2);
        viewIds.put(2131363360, 3);
        viewIds.put(2131363533, 4);
        viewIds.put(2131363512, 5);
        viewIds.put(2131363480, 6);
    }

    public RowLabelsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0, and slots 1 to 6 from viewIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIds));
    }

    private RowLabelsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Views go to the base in slot order 2, 3, 6, 5, 4, so the base parameter list, not the id
        // order, decides which field each one lands in; for example, slot 6 becomes the third
        // argument.
        super(bindingComponent, rootView, (USTextView) bindings[2], (USTextView) bindings[3], (USTextView) bindings[6], (USTextView) bindings[5], (USTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
