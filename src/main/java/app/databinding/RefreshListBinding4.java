/*
 * Binds the list screen described by ListScreenBinding3, rooted at a ConstraintLayout. mapBindings
 * gathers six id-mapped views into slots 1 to 6, and the constructor passes five of them to the
 * base class in its parameter order. No variables or observable fields are bound. The only state
 * is the dirty flag, which invalidateAll sets and executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public final class RefreshListBinding4 extends ListScreenBinding3  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(2131363236, 1);
        viewIndexes.put(2131361913, 2);
        viewIndexes.put(2131362218, 3);
        viewIndexes.put(2131362219, 4);
        viewIndexes.put(2131362214, 5);
        viewIndexes.put(2131363398, 6);
    }

    public RefreshListBinding4(@NonNull View view, @Nullable DataBindingComponent component) {
        // A size of 7 covers root slot 0 plus the highest mapped slot, 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexes));
    }

    private RefreshListBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // itemList comes from slot 2, emptyLayout from 3, loadingLayout from 4, refreshLayout from
        // 1 and titleText from 6. Each cast throws ClassCastException if its slot holds another
        // widget type.
        super(dataBindingComponent, root, (RecyclerView) bindings[2], (RelativeLayout) bindings[3], (LinearLayout) bindings[4], (SwipeRefreshLayout) bindings[1], (USTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Starts dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag.
            dirtyFlags = 0L;
        }
    }
}
