/*
 * Concrete binding that passes four text views to TextViewsBinding and keeps only a dirty flag.
 * Variables are ignored and no field is observed, so executeBindings merely clears the flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class TextGroupBinding2 extends TextViewsBinding {

    /**
     * Assigns view IDs to slots 1 to 5; slot 0 has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362050, 1);
        sViewsWithIds.put(2131362173, 2);
        sViewsWithIds.put(2131362049, 3);
        sViewsWithIds.put(2131363370, 4);
        sViewsWithIds.put(2131363524, 5);
    }

    /**
     * The constructor neither maps views nor invalidates, so the flag starts at 0 and
     * hasPendingBindings is false until invalidateAll runs.
     */
    public TextGroupBinding2(Object bindingComponent, View root, USTextView firstText1, USTextView secondText2, USTextView thirdText3, USTextView fourthText4) {
        super(bindingComponent, root, firstText1, secondText2, thirdText3, fourthText4);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and nothing is kept.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
    public long mDirtyFlags;
}
