/*
 * Binds the pull-to-refresh list layout by walking the inflated tree once with mapBindings and
 * passing seven of the found views to RefreshListBaseBinding. The root at slot 0 is a
 * ConstraintLayout; its tag is cleared before the binding stores itself on it. The binding has no
 * variables, so its flag only records that a rebind is wanted. The constructor's invalidateAll
 * schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public final class RefreshListBinding7 extends RefreshListBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding reads as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    static {
        // The mapped ids fill slots 1 to 11; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363237, 1);
        sViewsWithIds.put(2131362939, 2);
        sViewsWithIds.put(2131362627, 3);
        sViewsWithIds.put(2131363380, 4);
        sViewsWithIds.put(2131361958, 5);
        sViewsWithIds.put(2131362218, 6);
        sViewsWithIds.put(2131362219, 7);
        sViewsWithIds.put(2131363475, 8);
        sViewsWithIds.put(2131363469, 9);
        sViewsWithIds.put(2131362214, 10);
        sViewsWithIds.put(2131363398, 11);
    }

    public RefreshListBinding7(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots: the root plus the eleven mapped ids. A view absent from the tree leaves null
        // in its slot, and the casts pass that null on to the base.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RefreshListBinding7(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go to the base by position: 10 is empty, 7 loading, 6 error, 8 content, 5 list, 1
        // refresh and 11 title. If the view at a slot does not match its cast type, a
        // ClassCastException is thrown here.
        super(root, (LinearLayout) bindings[10], (LinearLayout) bindings[7], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1], (USTextView) bindings[11], bindingComponent);
        // The other bound views are only type-checked; this binding keeps none of them.
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        USTextView firstTextView = (USTextView) bindings[4];
        USTextView secondTextView = (USTextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base passes 0 observed fields, so no change ever needs reporting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
