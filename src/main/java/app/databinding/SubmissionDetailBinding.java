/*
 * Binds a submission detail screen that contains one included layout. mapBindings fills 20 slots,
 * fourteen of which go to SettingsBinding, and the included binding is registered as a child.
 * dirtyFlags uses bit 1 for a change reported by the included binding and bit 2 for a full
 * invalidation. Both these bits and footerBinding's own state decide whether work is pending.
 * invalidateAll, executeBindings and setLifecycleOwner each pass the call on to footerBinding.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class SubmissionDetailBinding extends SettingsBinding {
    /**
     * -1 marks every bit as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The only work done here is to run the included binding's pending bindings after this
        // object's flags are cleared.
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;

        }

        // This is checked outside the lock, so a child change still counts as pending when this
        // object's flags are 0.
        if (footerBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full invalidation. The child is invalidated too, so both are rebound
            // together.
            dirtyFlags = 2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retval = false;
        switch (localFieldId) {
            case 0:
                TextLayoutBinding binding = (TextLayoutBinding) object;

                switch (fieldId) {
                    // A change to any field of the included binding sets bit 1. The break inside
                    // the lock leaves only the inner switch, so retval stays true. For example,
                    // localFieldId 0 with BR._all returns true and moves dirtyFlags from 0 to 1.
                    case BR._all:
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            retval = true;
                            break;
                        }

                    default:
                        retval = false;
                }
                break;

            default:
                retval = false;
        }

        return retval;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        return handled;
    }

    static {

        // Twenty slots, matching the count given to mapBindings. The include sits inside the view
        // at slot 1, and its binding fills slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);

        includedLayouts.setIncludes(1, new String[]{"submission_viewmore_button"}, new int[]{2}, new int[]{2131558849});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363077, 3);
        viewIdMap.put(2131362690, 4);
        viewIdMap.put(2131363496, 5);
        viewIdMap.put(2131363502, 6);
        viewIdMap.put(2131362461, 7);
        viewIdMap.put(2131363439, 8);
        viewIdMap.put(2131362683, 9);
        viewIdMap.put(2131363493, 10);
        viewIdMap.put(2131362671, 11);
        viewIdMap.put(2131362629, 12);
        viewIdMap.put(2131362639, 13);
        viewIdMap.put(2131363416, 14);
        viewIdMap.put(2131362633, 15);
        viewIdMap.put(2131363053, 16);
        viewIdMap.put(2131362655, 17);
        viewIdMap.put(2131363445, 18);
        viewIdMap.put(2131363446, 19);
    }


    public SubmissionDetailBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 20, includedLayouts, viewIdMap));
    }

    private SubmissionDetailBinding(View view, DataBindingComponent bindings, Object[] varArgs) {
        super(bindings, view, (ImageView) varArgs[7], (LinearLayout) varArgs[1], (LinearLayout) varArgs[15],
                (LinearLayout) varArgs[13], (LinearLayout) varArgs[17], (LinearLayout) varArgs[9],
                (TextLayoutBinding) varArgs[2], (RecyclerView) varArgs[16], (USTextView) varArgs[14],
                (USTextView) varArgs[8],
                (WebTextView) varArgs[19], (USTextView) varArgs[10], (USTextView) varArgs[5], (USTextView) varArgs[6]);

        this.sectionOne.setTag(null);
        // Marks the child as contained by this binding, so the library routes the child's rebind
        // requests through this one.
        this.setContainedBinding(this.footerBinding);

        ((ConstraintLayout) varArgs[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();

    }
}
