/*
 * Finds the card's views through viewIdMap and hands them to ContentDetailBinding, then tags the
 * root and marks itself dirty. No variables or observables feed it, so executeBindings only clears
 * dirtyFlags, and setVariable reports every id as accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.MaxHeightLayout;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class ContentDetailBindingImpl extends ContentDetailBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps view ids to binding slots 1 to 11. Slot 0 is the root, which is why mapBindings is
        // asked for 12 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362641, 1);
        viewIdMap.put(2131363384, 2);
        viewIdMap.put(2131362458, 3);
        viewIdMap.put(2131363443, 4);
        viewIdMap.put(2131362578, 5);
        viewIdMap.put(2131362153, 6);
        viewIdMap.put(2131362585, 7);
        viewIdMap.put(2131363042, 8);
        viewIdMap.put(2131363678, 9);
        viewIdMap.put(2131363251, 10);
        viewIdMap.put(2131363250, 11);
    }

    /**
     * The -1 initializer runs before the rest of the constructor body, so the invalidateAll at its
     * end always leaves the value at 0x1.
     */
    public long dirtyFlags = -1L;

    public ContentDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order, not the slot order: webText 6,
        // imgProfile 3, maxHeightLayout 5, tagsContainer 7, feedbackToggle 8, tagGroup 11, usernameText
        // 2, dateText 4.
        super(bindingComponent, root, (WebTextView) bindings[6],(ShapeableImageView) bindings[3],(MaxHeightLayout) bindings[5],(LinearLayout) bindings[7],(USTextView) bindings[8],(ChipGroup) bindings[11],(USTextView) bindings[2],(USTextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so library lookups such as
        // DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings stays true until the first
        // executeBindings.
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
                // Any nonzero value only means pending. Nothing in this class reads individual
                // bits.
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
