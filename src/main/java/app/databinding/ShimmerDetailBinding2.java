/*
 * Binds a layout rooted at a FrameLayout. viewIndexes maps ids to slots 3 to 22, and the
 * constructor passes twelve slots to ShimmerContentBinding2, wrapping two of them as nested
 * bindings. Slots 1 and 2 have no entry in viewIndexes. The views in them become listLayout and
 * shimmerView, and their tags are cleared like the root's. No variables or observable fields are
 * bound; the dirty flag, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShimmerDetailBinding2 extends ShimmerContentBinding2 {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(2131362103, 3);
        viewIndexes.put(2131363162, 4);
        viewIndexes.put(2131362621, 5);
        viewIndexes.put(2131362372, 6);
        viewIndexes.put(2131362373, 7);
        viewIndexes.put(2131362371, 8);
        viewIndexes.put(2131362632, 9);
        viewIndexes.put(2131362246, 10);
        viewIndexes.put(2131363384, 11);
        viewIndexes.put(2131362645, 12);
        viewIndexes.put(2131362445, 13);
        viewIndexes.put(2131363597, 14);
        viewIndexes.put(2131362404, 15);
        viewIndexes.put(2131362430, 16);
        viewIndexes.put(2131362247, 17);
        viewIndexes.put(2131362403, 18);
        viewIndexes.put(2131363272, 19);
        viewIndexes.put(2131362720, 20);
        viewIndexes.put(2131363403, 21);
        viewIndexes.put(2131363510, 22);
    }

    public ShimmerDetailBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        // A size of 23 covers root slot 0 through the highest mapped slot, 22.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, viewIndexes));
    }

    private ShimmerDetailBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Included layouts at slots 3 and 4 are bound only if present; otherwise their nested
        // binding is null. Arguments follow the base constructor's order, not slot order. For
        // example, container is slot 7 but imageLayout is slot 15. Swapping two slots of the
        // same type compiles but binds the wrong view.
        super(dataBindingComponent, root, (bindings[3] != null ? IconRowBinding.bind((View) bindings[3]) : null), (USTextView) bindings[10], (RelativeLayout) bindings[7], (ConstraintLayout) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[9], (bindings[4] != null ? ImageBinding.bind((View) bindings[4]) : null), (ShimmerFrameLayout) bindings[2], (LinearLayout) bindings[1], (USTextView) bindings[11], (USTextView) bindings[21], (USTextView) bindings[22]);
        ((FrameLayout) bindings[0]).setTag(null);
        // shimmerView holds slot 2 and listLayout holds slot 1. Both fields are set by the base
        // constructor, so these calls must come after super.
        shimmerView.setTag(null);
        listLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Starts dirty so the first pass runs.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the lock is released, so scheduling never holds it.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, as no bindings exist.
            dirtyFlags = 0L;
        }
    }
}
