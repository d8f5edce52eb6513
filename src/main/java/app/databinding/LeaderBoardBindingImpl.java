/*
 * Concrete leaderboard binding that nests the included header binding inside its own cycle.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each handle this
 * binding's own part and then forward to the header, so the header is refreshed and tracked with
 * the screen. A static include table and a view-id table say where the header and the other views
 * sit in the mapped-view array.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public final class LeaderBoardBindingImpl extends LeaderBoardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit value 1 records a change reported by the header, and value 2 is what invalidateAll
     * writes.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The header's pending bindings run after this binding's flags are cleared and outside the
        // lock.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding's flag or the header's own pending state is
        // set.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, so an earlier bit 1 is dropped. The
            // header is then invalidated as well.
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // only the included header (local field 0) is observed
        if (localFieldId != 0) {
            return false;
        }
        // For example, if the header reports BR._all while the flags are 0, the flags become 1 and
        // true is returned. Any other field id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts layouts;
        // There are 13 slots in total. The leader_board_header include sits inside the view at
        // slot 1 and fills slot 2.
        includedLayouts = layouts = new ViewDataBinding.IncludedLayouts(13);
        layouts.setIncludes(1, new String[]{"leader_board_header"}, new int[]{2}, new int[]{2131558692});
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363309, 3);
        viewIds.put(2131362412, 4);
        viewIds.put(2131363513, 5);
        viewIds.put(2131363571, 6);
        viewIds.put(2131363555, 7);
        viewIds.put(2131363591, 8);
        viewIds.put(2131363590, 9);
        viewIds.put(2131363589, 10);
        viewIds.put(2131363241, 11);
        viewIds.put(2131363123, 12);
    }

    public LeaderBoardBindingImpl(Object object, View view, ConstraintLayout root, ImageView emptyImage, AbstractHexagonItemBinding header, ConstraintLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, USTextView titleText, USTextView subtitleText) {
        super(object, view, root, emptyImage, header, contentLayout, recyclerView, refreshLayout, titleText, subtitleText);
    }
}
