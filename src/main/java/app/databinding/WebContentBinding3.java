/*
 * Concrete data binding for the web content layout. mapBindings gathers views into a seven-slot
 * array by the ids in the table. The private constructor casts six slots into the base class
 * fields, then clears the root LinearLayout's tag, tags the root with this binding and calls
 * invalidateAll. No variables exist, so rebinding only flips a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class WebContentBinding3 extends AbstractWebContentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a rebind counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131361914, 1);
        sViewsWithIds.put(2131363037, 2);
        sViewsWithIds.put(2131363356, 3);
        sViewsWithIds.put(2131362626, 4);
        sViewsWithIds.put(2131363407, 5);
        sViewsWithIds.put(2131362418, 6);
    }

    public WebContentBinding3(@NonNull View view, @Nullable DataBindingComponent component) {
        // Seven slots: the root at index 0 and the six mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private WebContentBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to fields as 1 first card, 6 first image, 4 second card, 2 second image, 3 web
        // text, 5 footer; a table change needs a matching change here.
        super(component, view, (LinearLayout) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[4], (ImageView) bindings[2], (WebTextView) bindings[3], (USTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the runtime can later look this binding up from it.
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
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
