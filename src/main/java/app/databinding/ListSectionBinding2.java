/*
 * A concrete ListCardBinding that takes its views ready-made from the caller instead of mapping
 * them from a root view. It tracks only a dirty flag, but here the flag starts at 0 and the
 * constructor does not call invalidateAll. As a result, hasPendingBindings stays false until
 * invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class ListSectionBinding2 extends ListCardBinding {

    // View ids mapped to their index in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362782, 2);
        viewIds.put(2131362725, 3);
        viewIds.put(2131362743, 4);
        viewIds.put(2131362522, 5);
        viewIds.put(2131362793, 6);
        viewIds.put(2131363298, 7);
        viewIds.put(2131362477, 8);
    }

    /**
     * Every argument goes straight to the base constructor in the same order; nothing is tagged or
     * rebound here.
     */
    public ListSectionBinding2(Object bindingComponent, View rootView, LinearLayout root, ImageView contentDescription, USTextView label, LinearLayout poolLayout, ItemImageBinding container, RecyclerView poolView, CardView button) {
        super(bindingComponent, rootView, root, contentDescription, label, poolLayout, container, poolView, button);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind. This way a hasPendingBindings call
        // from another thread sees the work as pending as soon as the rebind is requested.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
