/*
 * Binding for a card with a title and an icon whose only state is one dirty flag. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it. No variable or observed field updates any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class ItemCardBinding2 extends EmptyStateBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.textview_title, 1);
        sViewIds.put(R.id.imageview_icon, 2);
    }

    /**
     * Zero until invalidateAll runs. Every read and write of it happens inside a synchronized
     * block on this binding.
     */
    public long dirtyFlags;

    public ItemCardBinding2(Object bindingComponent, View root, RelativeLayout containerLayout, USTextView titleText, ImageView iconImage) {
        super(bindingComponent, root, containerLayout, titleText, iconImage);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
