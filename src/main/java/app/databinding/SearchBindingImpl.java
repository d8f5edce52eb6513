/*
 * Adds pending-state tracking and a single accepted variable, BR.vm, to SearchBinding3.
 * setVariable returns true only for that id and false for any other, so callers learn whether the
 * variable belongs to this binding.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.view.search.SearchVM;

public final class SearchBindingImpl extends SearchBinding3 {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363544, 1);
    }

    /**
     * Starts at 0, and the constructor never invalidates, so no rebind is pending until
     * invalidateAll writes 0x2.
     */
    public long dirtyFlags;

    public SearchBindingImpl(Object component, View root, ConstraintLayout rootLayout) {
        super(component, root, rootLayout);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 7 is the search view model
        if (BR.vm == variableId) {
            // Any non-null value that is not a SearchVM throws ClassCastException here, while null
            // passes the cast.
            SearchVM viewModel = (SearchVM) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
