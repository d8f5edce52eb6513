/*
 * Binds a card layout with fifteen mapped views and hands four of them (slots 15, 2, 0 and 3) to
 * ContentBaseBinding. It holds no variables. Its only state is a dirty flag, set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class CardItemBinding4 extends ContentBaseBinding {

    // View ids mapped to their index in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * -1 has every bit set, so any check before the first executeBindings sees pending work.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363363, 1);
        viewIds.put(2131362178, 2);
        viewIds.put(2131363395, 3);
        viewIds.put(2131362095, 4);
        viewIds.put(2131362040, 5);
        viewIds.put(2131362037, 6);
        viewIds.put(2131362437, 7);
        viewIds.put(2131362679, 8);
        viewIds.put(2131362467, 9);
        viewIds.put(2131362468, 10);
        viewIds.put(2131362428, 11);
        viewIds.put(2131363443, 12);
        viewIds.put(2131363522, 13);
        viewIds.put(2131363510, 14);
        viewIds.put(2131362038, 15);
    }

    public CardItemBinding4(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: slot 0 is the root and slots 1 to 15 follow viewIds. The size must exceed
        // the largest index in viewIds (15), or mapBindings would have no slot for that view.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIds));
    }

    private CardItemBinding4(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order: slot 15 goes
        // first and slot 0, the root ConstraintLayout, goes third.
        super(bindingComponent, rootView, (USTextView) bindings[15], (LinearLayout) bindings[2], (ConstraintLayout) bindings[0], (USTextView) bindings[3]);
        // layoutRoot is a base-class field, so this line relies on the super call having already
        // filled it.
        layoutRoot.setTag(null);
        setRootTag(rootView);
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
