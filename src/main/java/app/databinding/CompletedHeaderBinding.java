/*
 * Locates seventeen views under a root and hands them to CompletedBindingBase, including an
 * included layout whose binding sits in slot 1. The child binding is registered as observed field
 * 0, so a whole-object change in it sets bit 1 of dirtyFlags through onFieldChange. invalidateAll
 * sets the flags to 2 instead. Pending checks, execution, invalidation and the lifecycle owner are
 * all forwarded to the child, and no variables are bound.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrenor.upskill.view.custom.USTextView;

public final class CompletedHeaderBinding extends CompletedBindingBase {

    /**
     * Seventeen slots. The entry for slot 0, the root, includes the layout named
     * item_completed_header, and that layout's binding goes into slot 1 under the given layout
     * resource id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"item_completed_header"}, new int[]{1}, new int[]{2131558680});
        // Maps ids to slots 2 through 16, because slot 1 is filled through the include entry
        // instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362519, 2);
        viewsWithIds.put(2131362534, 3);
        viewsWithIds.put(2131362417, 4);
        viewsWithIds.put(2131362532, 5);
        viewsWithIds.put(2131363386, 6);
        viewsWithIds.put(2131362633, 7);
        viewsWithIds.put(2131363493, 8);
        viewsWithIds.put(2131362720, 9);
        viewsWithIds.put(2131363384, 10);
        viewsWithIds.put(2131363436, 11);
        viewsWithIds.put(2131362643, 12);
        viewsWithIds.put(2131362443, 13);
        viewsWithIds.put(2131363425, 14);
        viewsWithIds.put(2131362451, 15);
        viewsWithIds.put(2131363631, 16);
    }
    public long dirtyFlags;

    public CompletedHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, viewsWithIds));
    }

    private CompletedHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SearchBinding3) bindings[1], (ImageView) bindings[4], (ImageView) bindings[15],
                (ImageView) bindings[5], (View) bindings[9], (USTextView) bindings[10], (USTextView) bindings[6],
                (USTextView) bindings[11], (USTextView) bindings[8]);
        // All bits are set until invalidateAll, below, replaces the value with 2.
        this.dirtyFlags = -1;
        // Registers the child so that its property changes reach onFieldChange as local field 0.
        this.setContainedBinding(this.completedHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child's views are bound in the same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.completedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the child owes a rebind, even if this
        // binding's flags are 0.
        if (this.completedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.completedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCompletedHeader(((SearchBinding3) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCompletedHeader(SearchBinding3 completedHeader, int fieldId) {
        // Only a whole-object change counts. For example, flags of 2 become 2 | 1 = 3, while any
        // specific field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the child the same owner, so both bindings follow one lifecycle.
        this.completedHeader.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Accepts any variable id without storing it.
        return true;
    }
}
