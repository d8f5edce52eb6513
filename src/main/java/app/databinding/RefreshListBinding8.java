/*
 * Binding for a list screen with a back button, swipe refresh, progress, error and retry views. It
 * receives these views ready-made through the constructor and forwards them to the superclass. Its
 * only state is one dirty flag, which invalidateAll sets and executeBindings clears. setVariable
 * accepts any id without storing it, and onFieldChange reports no change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.R;

public final class RefreshListBinding8 extends ListBinding2 {
    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.listview_items, 1);
        sViewIds.put(R.id.button_refresh, 2);
        sViewIds.put(R.id.button_retry, 3);
        sViewIds.put(R.id.progressbar, 4);
        sViewIds.put(R.id.layout_error, 5);
        sViewIds.put(R.id.textview_empty, 6);
        sViewIds.put(R.id.textview_error, 7);
        sViewIds.put(R.id.button_back, 8);
    }

    /**
     * Starts at zero because the constructor does not invalidate, so hasPendingBindings returns
     * false until invalidateAll is called.
     */
    public long mDirtyFlags;

    public RefreshListBinding8(Object bindingComponent, View root, ImageView backButton, LinearLayout refreshLayout,
            RelativeLayout errorLayout, LinearLayout retryLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, RelativeLayout progressLayout) {
        super(bindingComponent, root, backButton, refreshLayout, errorLayout, retryLayout, recyclerView, swipeRefreshLayout, progressLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, so a caller cannot detect an unsupported variable here.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
