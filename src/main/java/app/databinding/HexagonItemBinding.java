/*
 * Concrete data binding for the hexagon item. The public constructor has the runtime walk the view
 * tree and collect views by id into a seven-slot array. The private constructor then casts chosen
 * slots into the base class fields, clears the root's tag, tags the root with this binding and
 * marks it for a rebind. The rebinding methods only keep a dirty flag, since no variables are
 * bound.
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
import com.syrenor.upskill.utils.HexagonView;
import com.syrenor.upskill.view.custom.USTextView;

public final class HexagonItemBinding extends AbstractHexagonItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, a non-zero value, so the binding reports pending bindings from construction
     * on.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131362127, 1);
        sViewsWithIds.put(2131362381, 2);
        sViewsWithIds.put(2131363463, 3);
        sViewsWithIds.put(2131362533, 4);
        sViewsWithIds.put(2131363443, 5);
        sViewsWithIds.put(2131363383, 6);
    }

    public HexagonItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Seven slots: index 0 for the root plus the six ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private HexagonItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to fields by position: 1 container, 2 hexagon, 4 avatar, 6 title, 5 subtitle, 3
        // value; changing the table without this line would cast the wrong view.
        super(component, view, (ConstraintLayout) bindings[1], (HexagonView) bindings[2], (ShapeableImageView) bindings[4], (USTextView) bindings[6], (USTextView) bindings[5], (USTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tag is cleared first, then the root is tagged so the runtime can find this
        // binding from the root view later.
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all it does; the views keep whatever the layout gave them.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
