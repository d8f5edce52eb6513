/*
 * Binds a panel layout with two text views, mapping a four-slot view tree and passing slots 2 and
 * 3 to the base as its texts. There are no variables, observed fields or includes, so the flag
 * word only records that invalidateAll has asked for a pass. executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextPanelBindingImpl extends TextPairBaseBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public  long mDirtyFlags = -1L;
    static {
        // Keys map to slots 1 through 3. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362049, 1);
        sViewsWithIds.put(2131363370, 2);
        sViewsWithIds.put(2131363524, 3);
    }

    public TextPanelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus three keyed views. Slot 1 is mapped but not handed to the
        // base.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private TextPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, (com.syrenor.upskill.view.custom.USTextView) bindings[2], (com.syrenor.upskill.view.custom.USTextView) bindings[3]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root with this binding once the root layout's tag has been cleared.
        setRootTag(root);
        // Leaves the new binding with 0x1 pending, replacing the initial -1.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag. No view is updated.
            mDirtyFlags = 0;
        }
    }
}
