/*
 * Concrete binding that builds itself from an inflated view. The public constructor maps the view
 * tree into a four-slot array using the id table. The private constructor then casts those slots
 * into the three text fields, clears the root's tag, tags the root with this binding and marks it
 * dirty. After that, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ThreeTextBindingImpl extends ThreeTextBinding2 {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, but the constructor's call to invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362049, 1);
        viewIds.put(2131363370, 2);
        viewIds.put(2131363524, 3);
    }

    public ThreeTextBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root and slots 1 to 3 come from the id table; null means there are no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 4,
                null, viewIds));
    }

    // Receives the views already mapped from the layout, index 0 being the root
    private ThreeTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,
                (USTextView) objects[1],
                (USTextView) objects[2],
                (USTextView) objects[3]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(view);
        // Leaves the flag at 1 and requests a rebind, so a new binding reports pending work until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
