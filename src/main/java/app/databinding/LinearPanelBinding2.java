/*
 * Binding over AdoptedChipBinding for a container, an icon and a label supplied by the caller. It
 * has no variables or observed fields, so hasPendingBindings is true only between invalidateAll,
 * which sets dirtyFlags to 1, and the next executeBindings, which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class LinearPanelBinding2 extends AdoptedChipBinding {

    /**
     * Pairs three view ids with slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131361914, 1);
        viewsWithIds.put(2131363037, 2);
        viewsWithIds.put(2131363356, 3);
    }
    public long dirtyFlags;

    public LinearPanelBinding2(Object object, View root, LinearLayout container, ImageView icon, USTextView label) {
        super(object, root, container, icon, label);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields whose change could mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        return true;
    }
}
