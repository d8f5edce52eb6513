/*
 * Binds a card layout that has no binding expressions. mapBindings gathers seven views, the
 * constructor hands five of them to ThreeIconBinding, and the root CardView is tagged. A single
 * dirtyFlags word, guarded by the object's lock, records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class CardImageBinding extends ThreeIconBinding {



    /**
     * The initial -1 makes hasPendingBindings return true until the first executeBindings sets it
     * to 0.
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
            // Any nonzero value counts as pending, so one bit is enough. requestRebind then
            // schedules executeBindings.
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

        // Slots 1 to 6 come from this map, and slot 0 is the root CardView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362437, 1);
        viewIdMap.put(2131362679, 2);
        viewIdMap.put(2131362467, 3);
        viewIdMap.put(2131362468, 4);
        viewIdMap.put(2131363443, 5);
        viewIdMap.put(2131363510, 6);
    }


    public CardImageBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CardImageBinding(View view, DataBindingComponent bindings, Object[] varArgs) {
        // Slots 1, 3 and 4 go up as images, and slots 5 and 6 as texts. Slot 2, the
        // RelativeLayout, stays in a local.
        super(bindings, view, (ImageView) varArgs[1], (ImageView) varArgs[3], (ImageView) varArgs[4], (USTextView) varArgs[5], (USTextView) varArgs[6]);
        RelativeLayout imageLayout = (RelativeLayout) varArgs[2];

        ((CardView) varArgs[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
