/*
 * A concrete FormBinding3 built from views the caller already holds: two text views, a
 * LinearLayout, a CoordinatorLayout and an edit field. It keeps only a dirty flag, which starts at
 * 0 because the constructor neither maps views nor calls invalidateAll. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class SearchBarBinding2 extends FormBinding3 {

    // View ids mapped to their index in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361889, 1);
        viewIds.put(2131362694, 2);
        viewIds.put(2131363526, 3);
        viewIds.put(2131361968, 4);
        viewIds.put(2131362169, 5);
        viewIds.put(2131363126, 6);
    }

    public SearchBarBinding2(Object bindingComponent, View rootView, USTextView label, LinearLayout root, USTextView message, CoordinatorLayout poolLayout, USEditText edit) {
        // Arguments pass through in the same order, so the caller must supply each view in the
        // position the base constructor expects.
        super(bindingComponent, rootView, label, root, message, poolLayout, edit);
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
            // Only zero counts as clean; 1, written by invalidateAll, is the only nonzero value
            // this class writes.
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
