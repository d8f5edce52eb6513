/*
 * Finds a layout's views in one pass and hands them to BaseScrollBinding. The public constructor
 * has mapBindings fill a 24-slot array from the root, using sViewsWithIds for views located by ID.
 * The private constructor casts the slots, binds the included layouts, clears the matched tags and
 * marks the binding dirty. No variables or observable fields are bound, so each later rebind only
 * clears the dirty flag.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ChipContentBinding extends BaseScrollBinding {

    /**
     * Maps view IDs to slots 4 to 23 of the array that mapBindings fills; slots 0 to 3 have no ID
     * entry in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362502, 4);
        sViewsWithIds.put(2131362708, 5);
        sViewsWithIds.put(2131362782, 6);
        sViewsWithIds.put(2131363309, 7);
        sViewsWithIds.put(2131363318, 8);
        sViewsWithIds.put(2131362412, 9);
        sViewsWithIds.put(2131362795, 10);
        sViewsWithIds.put(2131362720, 11);
        sViewsWithIds.put(2131362808, 12);
        sViewsWithIds.put(2131361878, 13);
        sViewsWithIds.put(2131362792, 14);
        sViewsWithIds.put(2131363588, 15);
        sViewsWithIds.put(2131363678, 16);
        sViewsWithIds.put(2131363251, 17);
        sViewsWithIds.put(2131363250, 18);
        sViewsWithIds.put(2131362698, 19);
        sViewsWithIds.put(2131363549, 20);
        sViewsWithIds.put(2131363580, 21);
        sViewsWithIds.put(2131362723, 22);
        sViewsWithIds.put(2131361992, 23);
    }

    public ChipContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 24 must be greater than the largest slot index, 23, or a mapped view would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // Takes the already mapped views so they can be handed to the superclass constructor
    private ChipContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are included layouts: each is bound only when present and otherwise passed
        // as null. Slot 5 goes through bindDetail, which throws if its required children are
        // missing. A view of the wrong type in any slot fails here with ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[3], (USTextView) bindings[23],
                (ConstraintLayout) bindings[0], (ImageView) bindings[9],
                bindings[4] != null ? InfoItemBinding.bind((View) bindings[4]) : null,
                bindDetail(bindings[5]), (LinearLayout) bindings[2], (LinearLayout) bindings[1],
                bindings[6] != null ? ItemImageBinding.bind((View) bindings[6]) : null,
                (ShapeableImageView) bindings[14], (NestedScrollView) bindings[12], (ChipGroup) bindings[18],
                (LinearLayout) bindings[17], (USTextView) bindings[20], (USTextView) bindings[21],
                (USTextView) bindings[15]);
        // Clears the tags that mapBindings matched on, so these views do not keep a stale binding
        // tag.
        containerLayout.setTag(null);
        mainLayout.setTag(null);
        leftPanel.setTag(null);
        rightPanel.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call lowers it to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    // Binds the included detail layout, failing when one of its required children is missing
    @Nullable
    private static RecyclerBinding5 bindDetail(@Nullable Object included) {
        // An absent include yields a null binding rather than an error.
        if (included == null) {
            return null;
        }
        View includedView = (View) included;
        // missingId is moved forward before each lookup, so a null result always names the view
        // that was just sought. For example, if linear_layout3_2 and pool_layout are found but
        // pool_view is absent, the exception names pool_view.
        int missingId = R.id.linear_layout3_2;
        if ((LinearLayout) ViewBindings.findChildViewById(includedView, R.id.linear_layout3_2) != null) {
            missingId = R.id.pool_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(includedView, R.id.pool_layout) != null) {
                missingId = R.id.pool_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(includedView, R.id.pool_view);
                if (recyclerView != null) {
                    return new RecyclerBinding5((ConstraintLayout) includedView, recyclerView);
                }
            }
        }
        // getResourceName returns the package-qualified name, which pins down the exact missing
        // view in the message.
        String resourceName = includedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after construction or invalidateAll, and false once executeBindings has cleared
     * the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports success for any variable id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered, so a field change never requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; no view is updated because no variable is held.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
