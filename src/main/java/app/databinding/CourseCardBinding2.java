/*
 * Binds a card layout rooted at a CardView. mapBindings collects ten id-mapped views into slots 1
 * to 10, and the constructor passes eight of them, each cast to its widget type, to
 * RecyclerBinding. No variables or observable fields are bound. The only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class CourseCardBinding2 extends RecyclerBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(2131362605, 1);
        viewIndexes.put(2131362394, 2);
        viewIndexes.put(2131361887, 3);
        viewIndexes.put(2131363603, 4);
        viewIndexes.put(2131363602, 5);
        viewIndexes.put(2131362471, 6);
        viewIndexes.put(2131362375, 7);
        viewIndexes.put(2131362618, 8);
        viewIndexes.put(2131362092, 9);
        viewIndexes.put(2131363293, 10);
    }

    public CourseCardBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        // A size of 11 is the root slot 0 plus slots 1 to 10 from viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIndexes));
    }

    private CourseCardBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow RecyclerBinding's parameter order, not slot order: slot 3, then 9, 7,
        // 6, 1, 8, 10 and 5. If a slot holds a different widget type than its cast, construction
        // throws ClassCastException.
        super(dataBindingComponent, root, (ImageView) bindings[3], (USTextView) bindings[9], (USTextView) bindings[7], (ImageView) bindings[6], (RelativeLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (RecyclerView) bindings[10], (USTextView) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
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
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so the lock is not held while it is
        // scheduled.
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
