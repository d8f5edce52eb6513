/*
 * Creates a header binding from an inflated view tree by mapping five slots, and passes none of
 * the views to BaseContentBinding2. Slots 1 to 4 are only cast to check their types, and the
 * root's tag is cleared before the binding registers itself on it. The dirty flag is set to 1 at
 * construction and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class HeaderBinding extends BaseContentBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362218, 1);
        sViewsWithIds.put(2131362219, 2);
        sViewsWithIds.put(2131363475, 3);
        sViewsWithIds.put(2131363469, 4);
    }

    public HeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps five slots: slot 0 is the ConstraintLayout root, and slots 1 to 4 come from the id
        // map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // the views below are only type-checked
        RelativeLayout layout1 = (RelativeLayout) bindings[1];
        // As with the cast above, a wrong view type in any of these slots throws
        // ClassCastException during construction.
        LinearLayout layout2 = (LinearLayout) bindings[2];
        USTextView textView4 = (USTextView) bindings[4];
        RelativeLayout layout3 = (RelativeLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initialiser with 1, so hasPendingBindings reports true until
        // the first executeBindings.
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
            return mDirtyFlags != 0;
        }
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
