/*
 * Concrete data binding for the stats item, forwarding an icon and three text views to
 * AbstractStatsItemBinding. The id table maps five view ids to slots 1 to 5. No variables are
 * bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and read a dirty
 * flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class StatsItemBinding extends AbstractStatsItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero at start, so hasPendingBindings is false until invalidateAll.
     */
    public long mDirtyFlags;

    public StatsItemBinding(Object obj, View view, ImageView imageView, USTextView uSTextView, USTextView uSTextView2, USTextView uSTextView3) {
        // The base assigns these in order to icon, label, value and caption.
        super(obj, view, imageView, uSTextView, uSTextView2, uSTextView3);
    }

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131362437, 1);
        sViewsWithIds.put(2131362413, 2);
        sViewsWithIds.put(2131363378, 3);
        sViewsWithIds.put(2131363443, 4);
        sViewsWithIds.put(2131363510, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is raised before requestRebind so the rebind it schedules finds pending
            // work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
