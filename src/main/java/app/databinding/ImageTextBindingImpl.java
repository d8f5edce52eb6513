/*
 * Locates its views by walking the inflated layout, then manages a single dirty flag. The public
 * constructor calls mapBindings to collect views into a six-slot array. The private constructor
 * then casts slots into the superclass fields, clears the root's tag, attaches this binding to the
 * root and marks everything dirty, so the binding reports pending work until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTextBindingImpl extends ImageTextBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set), so it is nonzero even before invalidateAll. The constructor
     * then replaces it with 1, and executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362689, 1);
        sViewsWithIds.put(2131362438, 2);
        sViewsWithIds.put(2131363443, 3);
        sViewsWithIds.put(2131363389, 4);
        sViewsWithIds.put(2131363375, 5);
    }

    public ImageTextBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: index 0 for the root plus the highest value, 5, in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Builds the binding from the views collected by mapBindings
    private ImageTextBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes the image, slot 5 the title and slot 3 the subtitle. A view of another
        // type in any of these slots throws ClassCastException here.
        super(bindingComponent, root, (ShapeableImageView) bindings[2], (USTextView) bindings[5],
                (USTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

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
