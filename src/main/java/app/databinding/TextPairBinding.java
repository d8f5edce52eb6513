/*
 * Binds a two-label layout that has no binding expressions. mapBindings collects four views under
 * the root ConstraintLayout, slots 2 and 3 go to TwoLabelBinding, and the root is tagged with this
 * binding before a first rebind is requested. dirtyFlags, accessed under the object's lock, is the
 * only state, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class TextPairBinding extends TwoLabelBinding {
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;

        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retval = false;
        switch (localFieldId) {

        }

        return retval;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id without storing the value.
        boolean handled = true;
        return handled;
    }

    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362049, 1);
        viewIdMap.put(2131363370, 2);
        viewIdMap.put(2131363524, 3);
    }


    public TextPairBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        // Four slots: the root at 0, plus the three mapped ids at 1 to 3.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private TextPairBinding(View view, DataBindingComponent bindings, Object[] varArgs) {
        super(bindings, view, (USTextView) varArgs[2], (USTextView) varArgs[3]);
        // Slot 1 is read into a local instead of being passed up.
        USTextView titleView = (USTextView) varArgs[1];

        ((ConstraintLayout) varArgs[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
