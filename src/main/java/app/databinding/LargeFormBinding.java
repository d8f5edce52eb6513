/*
 * Concrete binding that builds itself from an inflated root by locating all its views in one pass.
 * The public constructor lets mapBindings fill a 52-slot array, with slot 0 for the root and slots
 * 1 to 51 from the ID table. The private constructor then casts chosen slots to their view types
 * in the order the parent binding expects. Its only state is a dirty mask: the constructor ends by
 * calling invalidateAll, and executeBindings clears the mask without writing any view, since no
 * variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class LargeFormBinding extends ProfileEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps 51 view IDs to slots 1 to 51 of the array that mapBindings fills; slot 0 is the
        // root and is not listed. Any change here must keep the casts in the private constructor
        // in line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362807, 1);
        sViewsWithIds.put(2131361894, 2);
        sViewsWithIds.put(2131362680, 3);
        sViewsWithIds.put(2131362238, 4);
        sViewsWithIds.put(2131362625, 5);
        sViewsWithIds.put(2131363441, 6);
        sViewsWithIds.put(2131363426, 7);
        sViewsWithIds.put(2131363525, 8);
        sViewsWithIds.put(2131362633, 9);
        sViewsWithIds.put(2131362662, 10);
        sViewsWithIds.put(2131361888, 11);
        sViewsWithIds.put(2131362695, 12);
        sViewsWithIds.put(2131361890, 13);
        sViewsWithIds.put(2131363415, 14);
        sViewsWithIds.put(2131363168, 15);
        sViewsWithIds.put(2131362637, 16);
        sViewsWithIds.put(2131363630, 17);
        sViewsWithIds.put(2131362616, 18);
        sViewsWithIds.put(2131362584, 19);
        sViewsWithIds.put(2131362408, 20);
        sViewsWithIds.put(2131363349, 21);
        sViewsWithIds.put(2131363067, 22);
        sViewsWithIds.put(2131362696, 23);
        sViewsWithIds.put(2131363614, 24);
        sViewsWithIds.put(2131362149, 25);
        sViewsWithIds.put(2131363513, 26);
        sViewsWithIds.put(2131363526, 27);
        sViewsWithIds.put(2131362701, 28);
        sViewsWithIds.put(2131363407, 29);
        sViewsWithIds.put(2131362418, 30);
        sViewsWithIds.put(2131363265, 31);
        sViewsWithIds.put(2131363250, 32);
        sViewsWithIds.put(2131362239, 33);
        sViewsWithIds.put(2131362685, 34);
        sViewsWithIds.put(2131363506, 35);
        sViewsWithIds.put(2131363505, 36);
        sViewsWithIds.put(2131362946, 37);
        sViewsWithIds.put(2131363344, 38);
        sViewsWithIds.put(2131363068, 39);
        sViewsWithIds.put(2131362367, 40);
        sViewsWithIds.put(2131362368, 41);
        sViewsWithIds.put(2131362236, 42);
        sViewsWithIds.put(2131363558, 43);
        sViewsWithIds.put(2131362755, 44);
        sViewsWithIds.put(2131363411, 45);
        sViewsWithIds.put(2131363066, 46);
        sViewsWithIds.put(2131363509, 47);
        sViewsWithIds.put(2131363069, 48);
        sViewsWithIds.put(2131361968, 49);
        sViewsWithIds.put(2131362169, 50);
        sViewsWithIds.put(2131363126, 51);
    }

    public LargeFormBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 52 is the slot count, one more than the highest index in sViewsWithIds, and the null
        // argument means there are no included layouts. For example, the view whose ID maps to 42
        // is read back as bindings[42] and cast to USEditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    private LargeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the type the parent constructor takes, in that
        // constructor's order; a slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (USTextView) bindings[50]
            , (USEditText) bindings[42]
            , (USEditText) bindings[4]
            , (USEditText) bindings[33]
            , (LinearLayout) bindings[40]
            , (FlexboxLayout) bindings[41]
            , (ImageView) bindings[30]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[34]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[37]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[48]
            , (USTextView) bindings[51]
            , (FlexboxLayout) bindings[32]
            , (LinearLayout) bindings[31]
            , (USTextView) bindings[38]
            , (USTextView) bindings[43]
            , (USTextView) bindings[45]
            , (USTextView) bindings[14]
            , (USTextView) bindings[7]
            , (USTextView) bindings[6]
            , (USTextView) bindings[36]
            , (USTextView) bindings[35]
            , (USTextView) bindings[47]
            , (USTextView) bindings[26]
            , (USTextView) bindings[8]
            , (USTextView) bindings[27]
            , (LinearLayout) bindings[24]
            , (ShapeableImageView) bindings[17]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's own tag is cleared, setRootTag attaches this binding to root so it can
        // be found from that view later.
        setRootTag(root);
        // Called last, once every field is set, so the first rebind sees a complete binding; it
        // also replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero mask means pending work, so 0x1 is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable ID and keeps none.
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
            // Clearing the mask is all that executing does, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
