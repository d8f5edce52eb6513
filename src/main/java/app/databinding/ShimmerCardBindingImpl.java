/*
 * Builds a shimmer placeholder card binding. It maps the inflated layout into a fifteen-slot
 * array, wraps two included sub-layouts in their own bindings, and hands those plus eight plain
 * views to HeaderLoaderBinding. It then clears view tags, attaches itself to the root and
 * invalidates. From then on, mDirtyFlags follows the set, test and clear cycle under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShimmerCardBindingImpl extends HeaderLoaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Values start at 3. Slots 1 and 2, later cast to the shimmer layout and a FrameLayout,
        // get no entry here.
        sViewsWithIds.put(2131363162, 3);
        sViewsWithIds.put(2131362120, 4);
        sViewsWithIds.put(2131362621, 5);
        sViewsWithIds.put(2131362110, 6);
        sViewsWithIds.put(2131363384, 7);
        sViewsWithIds.put(2131362404, 8);
        sViewsWithIds.put(2131362424, 9);
        sViewsWithIds.put(2131362394, 10);
        sViewsWithIds.put(2131362112, 11);
        sViewsWithIds.put(2131363379, 12);
        sViewsWithIds.put(2131363371, 13);
        sViewsWithIds.put(2131363399, 14);
    }

    public ShimmerCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots: index 0 plus every value up to the highest, 14.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Builds the binding from the views collected by mapBindings
    private ShimmerCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // If slot 4 or slot 3 holds no include view, null goes to the superclass in its place
        // instead of calling bind on null.
        super(bindingComponent, root,
                bindings[4] != null ? FrameHeaderBinding.bind((View) bindings[4]) : null,
                (FrameLayout) bindings[2], (ConstraintLayout) bindings[8], (ImageView) bindings[9],
                bindings[3] != null ? ImageBinding.bind((View) bindings[3]) : null,
                (ShimmerFrameLayout) bindings[1], (USTextView) bindings[13], (USTextView) bindings[12],
                (USTextView) bindings[7], (USTextView) bindings[14]);
        // Clears tags on the container, the outer FrameLayout in slot 0 and the shimmer view
        // before the root is tagged with this binding.
        frameContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; it stays 1 until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
