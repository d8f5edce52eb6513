/*
 * Binds a counter row that has no binding expressions. mapBindings fills six slots from the root
 * RelativeLayout, two texts go to LabelPairBinding, and the root is tagged with this binding
 * before the first rebind is requested. The dirtyFlags word, read and written under the object's
 * lock, is the only state: invalidateAll sets it to 1 and executeBindings resets it to 0 without
 * updating any view.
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

public final class CounterBinding2 extends LabelPairBinding {



    /**
     * -1 leaves every bit set, so a new binding reports pending work.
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
        // Every variable id is reported as handled, and nothing is stored.
        boolean handled = true;
        return handled;
    }

    static {

        // Slot 0 is the root, and this map fills slots 1 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362050, 1);
        viewIdMap.put(2131362173, 2);
        viewIdMap.put(2131362048, 3);
        viewIdMap.put(2131363490, 4);
        viewIdMap.put(2131363524, 5);
    }


    public CounterBinding2(@NonNull View view, @Nullable DataBindingComponent bindings) {
        // Unlike the public signature, the private constructor takes the component before the
        // view, so the arguments are passed in that order.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CounterBinding2(@Nullable DataBindingComponent bindings, @NonNull View view, Object[] varArgs) {
        // Only slot 4 (subtitleView) and slot 5 (labelRightView) reach the superclass.
        super(bindings, view, (USTextView) varArgs[4], (USTextView) varArgs[5]);
        // The other slots are read out of id order.
        USTextView valueView = (USTextView) varArgs[3];
        USTextView labelView = (USTextView) varArgs[1];
        View dividerView = (View) varArgs[2];


        ((RelativeLayout) varArgs[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();

    }
}
