/*
 * Binds a layout whose root is a LinearLayout with two mapped child views, none of which it passes
 * to SimpleBaseBinding. Its state is a single dirty flag. The constructor and invalidateAll set it
 * and schedule a rebind, executeBindings clears it, and hasPendingBindings is true while it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTitleItemBinding extends SimpleBaseBinding {

    // View ids mapped to their index in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363340, 1);
        viewIds.put(2131362568, 2);
    }

    public ImageTitleItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, then slots 1 and 2 from viewIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    private ImageTitleItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Called last, after setRootTag, so the rebind it requests runs against a fully set-up
        // binding.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
