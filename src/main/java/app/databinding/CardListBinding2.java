/*
 * Binds a card layout by walking the inflated view tree once with mapBindings. The card at slot 0
 * goes to the base class, and the other ten slots are only checked by cast. The binding holds no
 * variables, so its dirty flag only records that a rebind was asked for, and executeBindings
 * clears it. The constructor's closing invalidateAll schedules the first, empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class CardListBinding2 extends CardBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot in the array that mapBindings returns: ten ids fill slots
        // 1 to 10, and slot 0 holds the card passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362007, 1);
        sViewsWithIds.put(2131363378, 2);
        sViewsWithIds.put(2131363517, 3);
        sViewsWithIds.put(2131363461, 4);
        sViewsWithIds.put(2131363046, 5);
        sViewsWithIds.put(2131362238, 6);
        sViewsWithIds.put(2131363266, 7);
        sViewsWithIds.put(2131362664, 8);
        sViewsWithIds.put(2131362654, 9);
        sViewsWithIds.put(2131363394, 10);
    }

    public CardListBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the slot count: the card plus the ten mapped ids. A view absent from the tree
        // leaves its slot null, and the casts below let null through.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CardListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);
        // The other bound views are only type-checked; this binding keeps none of them.
        RelativeLayout firstRelativeLayout = (RelativeLayout) bindings[1];
        USEditText editText = (USEditText) bindings[6];
        LinearLayout firstLinearLayout = (LinearLayout) bindings[9];
        LinearLayout secondLinearLayout = (LinearLayout) bindings[8];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        RelativeLayout secondRelativeLayout = (RelativeLayout) bindings[7];
        USTextView firstTextView = (USTextView) bindings[2];
        USTextView secondTextView = (USTextView) bindings[10];
        WebTextView webTextView = (WebTextView) bindings[4];
        USTextView thirdTextView = (USTextView) bindings[3];
        // Clears the tag that was used to find the card, then stores this binding as the root's
        // tag so it can be found from the view.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is read and written under this object's lock, which hasPendingBindings and
        // invalidateAll also take.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base passes 0 observed fields, so no change ever needs reporting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because no method here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }
}
