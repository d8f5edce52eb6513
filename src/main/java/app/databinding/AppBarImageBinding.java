/*
 * Binds an app bar layout that has no binding expressions. The constructor lets mapBindings
 * collect five views, tags the root with this binding and schedules a first rebind. dirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the object's lock, and no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class AppBarImageBinding extends AppBarBaseBinding {



    /**
     * Starts at -1 with every bit set, so the binding reports pending work until its first
     * executeBindings run.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;

        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retval = false;
        switch (localFieldId) {

        }

        return retval;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        return handled;
    }

    static {

        // Each key is a view id that mapBindings looks for under the root, and its value is the
        // slot that view fills in the returned array. Slot 0 is left for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363309, 1);
        viewIdMap.put(2131362473, 2);
        viewIdMap.put(2131363157, 3);
        viewIdMap.put(2131362465, 4);
    }


    public AppBarImageBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        // Five slots: the root at 0, plus the four mapped ids at 1 to 4.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private AppBarImageBinding(View view, DataBindingComponent bindings, Object[] varArgs) {
        super(bindings, view, 0);
        ImageView leftImage = (ImageView) varArgs[4];
        ShapeableImageView logoImage = (ShapeableImageView) varArgs[2];
        RelativeLayout buttonContainer = (RelativeLayout) varArgs[3];
        AppBarLayout appBar = (AppBarLayout) varArgs[1];

        ((ConstraintLayout) varArgs[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
