/*
 * Binds a layout whose root is a ConstraintLayout and which has an included sub-layout in slot 1.
 * The constructor wraps that sub-layout in a LottieViewBinding through bindContent, which requires
 * an animation view, and passes the result to BaseContentBinding. When the slot is empty it passes
 * null instead. No variables or observable fields are bound; the only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;
import com.syrenor.upskill.utils.USLottieView;

public final class LottieBinding extends BaseContentBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(2131362489, 1);
    }

    public LottieBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // A size of 2 holds the root in slot 0 and the included layout in slot 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexes));
    }

    private LottieBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // An empty slot 1 yields a null nested binding without an exception. If the view exists
        // but lacks its animation view, bindContent throws instead.
        super(dataBindingComponent, root, bindings[1] != null ? LottieBinding.bindContent((View) bindings[1]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, and the value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    // Binds the included layout; its animation view is required.
    private static LottieViewBinding bindContent(View view) {
        // The cast requires the included view to be a ConstraintLayout; any other type throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // findChildViewById searches the view's descendants for the id and returns null when none
        // matches.
        USLottieView animationView = ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView == null) {
            // Looks up the id's full resource name so that the exception names the missing view
            // instead of a bare number.
            String resourceName = view.getResources().getResourceName(R.id.animationView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new LottieViewBinding(root, animationView);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag inside the lock keeps hasPendingBindings consistent with concurrent
            // callers.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag.
            dirtyFlags = 0L;
        }
    }
}
