/*
 * Concrete data binding with no bound variables whose constructor forwards already resolved views
 * to BaseCoursePlanBinding. The rebinding methods only maintain a dirty flag: invalidateAll sets
 * it and asks the runtime to rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set. The static table maps layout view ids to
 * slot indexes in a bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

public final class CoursePlanBinding extends BaseCoursePlanBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero here, so hasPendingBindings returns false until invalidateAll runs; every
     * access synchronizes on this binding.
     */
    public long mDirtyFlags;

    public CoursePlanBinding(Object obj, View view, USTextView uSTextView, USTextView uSTextView2, RecyclerView recyclerView, RecyclerView recyclerView2, CoordinatorLayout coordinatorLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, ChipGroup chipGroup, USTextView uSTextView3, USTextView uSTextView4, USTextView uSTextView5, USTextView uSTextView6, USTextView uSTextView7, USTextView uSTextView8, View view2) {
        // Passes the twenty views straight through in the same order it received them.
        super(obj, view, uSTextView, uSTextView2, recyclerView, recyclerView2, coordinatorLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, chipGroup, uSTextView3, uSTextView4, uSTextView5, uSTextView6, uSTextView7, uSTextView8, view2);
    }

    // view ids mapped to their binding slots
    static {
        // Slots run from 1 to 26 with no gaps; the first eight entries match SkillListBinding's
        // table id for id and slot for slot.
        sViewsWithIds.put(2131362348, 1);
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131362057, 3);
        sViewsWithIds.put(2131363588, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131363585, 6);
        sViewsWithIds.put(2131363584, 7);
        sViewsWithIds.put(2131363647, 8);
        sViewsWithIds.put(2131363543, 9);
        sViewsWithIds.put(2131362549, 10);
        sViewsWithIds.put(2131362548, 11);
        sViewsWithIds.put(2131362024, 12);
        sViewsWithIds.put(2131363649, 13);
        sViewsWithIds.put(2131363567, 14);
        sViewsWithIds.put(2131362554, 15);
        sViewsWithIds.put(2131362555, 16);
        sViewsWithIds.put(2131362116, 17);
        sViewsWithIds.put(2131363648, 18);
        sViewsWithIds.put(2131363592, 19);
        sViewsWithIds.put(2131362563, 20);
        sViewsWithIds.put(2131362564, 21);
        sViewsWithIds.put(2131363321, 22);
        sViewsWithIds.put(2131363596, 23);
        // These last three ids also end SkillListBinding's table, there at slots 18 to 20.
        sViewsWithIds.put(2131361967, 24);
        sViewsWithIds.put(2131361991, 25);
        sViewsWithIds.put(2131361990, 26);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The lock makes the cleared flag visible to invalidateAll and hasPendingBindings on other
        // threads; no view is updated because no variable is bound.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so a rebind scheduled by that call finds
            // pending work.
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
        // Every variable id is accepted without storing the value or scheduling a rebind.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }
}
