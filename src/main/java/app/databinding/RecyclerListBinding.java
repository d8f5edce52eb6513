/*
 * Binds a refreshable list screen by locating its views through viewIdMap and passing them, cast
 * to their types, to ListRefreshBinding. With no variables, it only tracks whether a rebind is
 * pending.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public final class RecyclerListBinding extends ListRefreshBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Eight entries fill slots 1 to 8. Slot 0 is the root ConstraintLayout, hence 9 slots in
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363243, 1);
        viewIdMap.put(2131363060, 2);
        viewIdMap.put(2131362218, 3);
        viewIdMap.put(2131362219, 4);
        viewIdMap.put(2131363475, 5);
        viewIdMap.put(2131363469, 6);
        viewIdMap.put(2131362215, 7);
        viewIdMap.put(2131363398, 8);
    }

    /**
     * Starts at -1 and is narrowed to 0x1 by the invalidateAll call that ends the constructor.
     */
    public long dirtyFlags = -1L;

    public RecyclerListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor out of numeric order: 7, 3, 4, 2, 1, 8, 6, 5. Slot 1
        // must be a SwipeRefreshLayout and slot 2 a RecyclerView, or the casts throw
        // ClassCastException during construction.
        super(bindingComponent, root, (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (USTextView) bindings[8], (USTextView) bindings[6], (RelativeLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
