/*
 * Maps five views under a root and hands them to LessonItemBinding: the root ConstraintLayout in
 * slot 0 and four text views in slots 1 to 4. It has no variables or observed fields, so its only
 * state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class CourseInfoBinding extends LessonItemBinding {

    /**
     * Slot 0 is the root and is not listed. The super call takes the slots in the order 0, 3, 4,
     * 2, 1, not in table order.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131363486, 1);
        viewsWithIds.put(2131363384, 2);
        viewsWithIds.put(2131363291, 3);
        viewsWithIds.put(2131363372, 4);
    }
    public long dirtyFlags;

    public CourseInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private CourseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (USTextView) bindings[3],
                (USTextView) bindings[4], (USTextView) bindings[2], (USTextView) bindings[1]);
        // Starts with every bit set, and invalidateAll below overwrites it with 1.
        this.dirtyFlags = -1;
        // Clears the root's tag once mapBindings has read it, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        return true;
    }
}
