/*
 * Builds the binding for a 14-slot layout. A data-binding include inside slot 1 is bound as a
 * TextLayoutBinding in slot 2 and passed to ListHeaderBaseBinding with the other views. No
 * variables are declared. A dirty mask is kept, and executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on navigationInclude, so the nested
 * binding refreshes with this one.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class SubmissionBinding extends ListHeaderBaseBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * -1 keeps the binding pending until the first executeBindings; invalidateAll uses 2 and
     * include changes OR in 1.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // The include is a child of the view in slot 1; mapBindings stores its nested binding in
        // slot 2, matched by the layout name and id given here.
        sIncludes.setIncludes(1, new String[]{"submission_viewmore_button"}, new int[]{2}, new int[]{2131558849});
        // Slots 0 and 1 are not listed, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363077, 3);
        sViewsWithIds.put(2131362690, 4);
        sViewsWithIds.put(2131363499, 5);
        sViewsWithIds.put(2131363502, 6);
        sViewsWithIds.put(2131362461, 7);
        sViewsWithIds.put(2131363439, 8);
        sViewsWithIds.put(2131362671, 9);
        sViewsWithIds.put(2131363053, 10);
        sViewsWithIds.put(2131362634, 11);
        sViewsWithIds.put(2131362953, 12);
        sViewsWithIds.put(2131363447, 13);
    }
    
    public SubmissionBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed by their binding position
    private SubmissionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[11], (LinearLayout) bindings[1],
                (TextLayoutBinding) bindings[2], (RecyclerView) bindings[10],
                (USTextView) bindings[8], (WebTextView) bindings[13], (USTextView) bindings[5],
                (USTextView) bindings[6]);
        bodyLayout.setTag(null);
        // Registers the include so lifecycle owner changes and rebinds reach it.
        setContainedBinding(navigationInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks this binding and the include dirty and schedules the first pass.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a change raised during that run stays pending.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(navigationInclude);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include alone also makes this binding pending.
        if (navigationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is kept apart from bit 1, which onFieldChange sets.
            mDirtyFlags = 2L;
        }
        navigationInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the only observed field; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        TextLayoutBinding changedBinding = (TextLayoutBinding) object;
        // BR._all means the include changed as a whole, so bit 1 is set and the true result asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner so it observes the same lifecycle.
        navigationInclude.setLifecycleOwner(owner);
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it; executeBindings evaluates no expressions
        // that could use one.
        return true;
    }
}
