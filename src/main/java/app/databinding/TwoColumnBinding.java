/*
 * A ResultListBinding whose constructor takes its four views directly instead of mapping them from
 * a root view. No variables or observable fields are bound. dirtyFlags starts at 0; invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class TwoColumnBinding extends ResultListBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362769, 1);
        viewIndexes.put(2131363586, 2);
        viewIndexes.put(2131362767, 3);
        viewIndexes.put(2131363581, 4);
        viewIndexes.put(2131363124, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at 0 and the constructor does not call invalidateAll, so this
            // returns false until invalidateAll runs.
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }

    public TwoColumnBinding(Object _bindingComponent, View _root, LinearLayout topBar, LinearLayout bottomBar, RecyclerView resultList, USTextView messageText) {
        // Unlike the mapBindings-based bindings, this constructor sets no root tag and does not
        // mark the binding dirty.
        super(_bindingComponent, _root, topBar, bottomBar, resultList, messageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag.
            dirtyFlags = 0L;
        }
    }
}
