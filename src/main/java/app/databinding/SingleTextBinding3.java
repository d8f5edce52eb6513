/*
 * Data binding for a LinearLayout row with one text view, passing both, with the root and
 * component, to TextRowBindingBase. It binds no variables; its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, both under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class SingleTextBinding3 extends TextRowBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll runs, so no rebind is pending after construction.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131363492, 1);
    }

    /**
     * The root view comes first and the component last here, the reverse of the other bindings in
     * these files.
     */
    public SingleTextBinding3(View view, LinearLayout linearLayout, USTextView uSTextView, Object obj) {
        super(view, linearLayout, uSTextView, obj);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
