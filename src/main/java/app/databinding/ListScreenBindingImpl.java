/*
 * Concrete binding for a screen wrapped in a SwipeRefreshLayout. mapBindings fills a twelve-slot
 * array; eight of its views go to RecyclerRefreshBinding3, and the others are only cast. Slot 9 is
 * used twice, once for the base class and once locally, so both names refer to the same
 * USTextView. State is one dirty bit, set in the constructor with a rebind request and cleared in
 * executeBindings. No variables or observable fields take part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ListScreenBindingImpl extends RecyclerRefreshBinding3
        {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven view ids map to slots 1 to 11; slot 0 holds the ConstraintLayout root, which
        // gives the 12 slots requested in the public constructor.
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
        sViewsWithIds.put(2131362216, 10);
        sViewsWithIds.put(2131363398, 11);
    }

    public ListScreenBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // The count 12 equals the highest slot in sViewsWithIds plus one (11 + 1).
        this(bindingComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 comes first, then
        // 10, 6, 7, 3, 1, 8 and 9.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.FrameLayout) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[8],
                (com.syrenor.upskill.view.custom.USTextView) bindings[9]);

        // Views the base binding does not keep; the casts still check their types.
        androidx.core.widget.NestedScrollView list2 = ((androidx.core.widget.NestedScrollView) bindings[2]);
        com.syrenor.upskill.view.custom.USTextView text0 = ((com.syrenor.upskill.view.custom.USTextView) bindings[4]);
        com.syrenor.upskill.view.custom.USTextView text2 = ((com.syrenor.upskill.view.custom.USTextView) bindings[11]);
        // Same view as the last argument passed to the base class.
        com.syrenor.upskill.view.custom.USTextView whereAreYouTravelingTo = ((com.syrenor.upskill.view.custom.USTextView) bindings[9]);
        androidx.constraintlayout.widget.ConstraintLayout nestedSwipeRefresh = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the mapping tag on the root ConstraintLayout.
        nestedSwipeRefresh.setTag(null);

        this.setRootTag(root);
        // Invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind below schedules executeBindings.
                mDirtyFlags = 1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
