/*
 * Binding for a refreshable list layout with a header, a progress view, error and retry views. The
 * views are mapped from their ids into an eleven-slot array and handed to the superclass. Its only
 * state is one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and no variable or field change updates any view.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrenor.upskill.R;

public final class ProfileBinding5 extends SwipeListBinding3 {
    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.list_layout, 1);
        sViewIds.put(R.id.header_layout, 2);
        sViewIds.put(R.id.textview_label, 3);
        sViewIds.put(R.id.recyclerview, 4);
        sViewIds.put(R.id.button_refresh, 5);
        sViewIds.put(R.id.button_retry, 6);
        sViewIds.put(R.id.progressbar, 7);
        sViewIds.put(R.id.layout_error, 8);
        sViewIds.put(R.id.textview_loading, 9);
        sViewIds.put(R.id.textview_error, 10);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1 before any caller can read
     * it.
     */
    public long mDirtyFlags = -1L;

    public ProfileBinding5(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eleven slots: slot 0 for the root and slots 1 to 10 for the ids listed in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private ProfileBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass arguments are picked by slot number, so each cast must match the view type
        // registered at that id. The arguments follow the superclass parameter order, not the slot
        // order.
        super(bindingComponent, root
            ,(android.widget.LinearLayout) bindings[9]
            ,(android.widget.RelativeLayout) bindings[5]
            ,(android.widget.LinearLayout) bindings[6]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[4]
            ,(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            ,(android.widget.RelativeLayout) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
