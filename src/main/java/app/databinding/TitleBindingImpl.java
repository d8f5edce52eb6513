/*
 * Maps a four-slot view tree into the root layout and two text views of TitleSubtitleBinding and
 * keeps one dirty bit. The constructor clears the root's mapping tag, tags the root with this
 * binding and calls invalidateAll. executeBindings only clears the bit, and no fields are
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.view.custom.USTextView;

public final class TitleBindingImpl extends TitleSubtitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131363370, 2);
        sViewsWithIds.put(2131363501, 3);
    }
    /**
     * Starts with all bits set from -1L; invalidateAll sets exactly 0x1, executeBindings resets it
     * to zero, and hasPendingBindings reads it.
     */
    public long mDirtyFlags = -1L;

    public TitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the root, and slots 1 to 3 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (USTextView) bindings[2]
            , (USTextView) bindings[3])
        ;
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Zero means nothing is pending; any set bit, including the initial -1L, reports
            // pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
}
