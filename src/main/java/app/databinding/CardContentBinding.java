/*
 * Builds a card-content binding from an already inflated view tree by mapping its views into a
 * ten-slot array and handing three of them to InfoPanelBinding. There are no variables or observed
 * fields, so the dirty flag only records that a first bind is still due. The constructor sets that
 * flag through invalidateAll, and executeBindings clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class CardContentBinding extends InfoPanelBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the ten-element bindings array; slots 0 and 1
        // are not listed here.
        sViewsWithIds.put(2131362103, 2);
        sViewsWithIds.put(2131362109, 3);
        sViewsWithIds.put(2131362689, 4);
        sViewsWithIds.put(2131362632, 5);
        sViewsWithIds.put(2131363412, 6);
        sViewsWithIds.put(2131363494, 7);
        sViewsWithIds.put(2131363388, 8);
        sViewsWithIds.put(2131361972, 9);
    }

    public CardContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills ten slots, and a view that is absent leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 may be null, so IconRowBinding.bind runs only when that view exists; slots 8 and
        // 6 are cast directly and throw ClassCastException if the layout's view types differ.
        super(bindingComponent, root
            , bindings[2] != null ? IconRowBinding.bind((View) bindings[2]) : null
            , (USTextView) bindings[8]
            , (USTextView) bindings[6]
            );
        // remaining views are only type-checked
        View view9 = (View) bindings[9];
        CardView cardView3 = (CardView) bindings[3];
        RelativeLayout layout5 = (RelativeLayout) bindings[5];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        USTextView textView7 = (USTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
