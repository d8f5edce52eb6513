/*
 * Binds a row of one image and two texts by walking the inflated tree once and passing the found
 * views to ImageTitleBaseBinding. The binding has no variables, so its flag only records that a
 * rebind was asked for. The constructor calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTwoTextBinding2 extends ImageTwoTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362530, 1);
        sViewsWithIds.put(2131363571, 2);
        sViewsWithIds.put(2131363550, 3);
    }

    public ImageTwoTextBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root row at slot 0 and the three mapped ids at slots 1, 2 and 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageTwoTextBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes the title and slot 2 the subtitle; swapping these two casts would swap
        // the texts on screen.
        super(root, (ImageView) bindings[1],
                (USTextView) bindings[3],
                (USTextView) bindings[2],
                bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
