/*
 * Data binding for a screen holding two lists, a coordinator layout, four images, a LinearLayout
 * and four text views, all forwarded to ScreenBindingBase in constructor order. The id table maps
 * twenty view ids to slots 1 to 20. The rebinding methods keep only a dirty flag under the
 * binding's lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class SkillListBinding extends ScreenBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, unlike the bindings that start at -1, so nothing reports pending until
     * invalidateAll.
     */
    public long mDirtyFlags;

    public SkillListBinding(Object obj, View view, USTextView uSTextView, USTextView uSTextView2, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, RecyclerView recyclerView2, USTextView uSTextView3, USTextView uSTextView4) {
        // The two RecyclerViews travel in separate positions, third and twelfth, so swapping them
        // compiles but gives each field the other list.
        super(obj, view, uSTextView, uSTextView2, recyclerView, coordinatorLayout, imageView, imageView2, imageView3, imageView4, linearLayout, recyclerView2, uSTextView3, uSTextView4);
    }

    // view ids mapped to their binding slots
    static {
        // Slots 1 to 8 use the same ids as CoursePlanBinding's table.
        sViewsWithIds.put(2131362348, 1);
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131362057, 3);
        sViewsWithIds.put(2131363588, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131363585, 6);
        sViewsWithIds.put(2131363584, 7);
        sViewsWithIds.put(2131363647, 8);
        sViewsWithIds.put(2131363554, 9);
        sViewsWithIds.put(2131362565, 10);
        sViewsWithIds.put(2131362566, 11);
        sViewsWithIds.put(2131362252, 12);
        sViewsWithIds.put(2131363650, 13);
        sViewsWithIds.put(2131363552, 14);
        sViewsWithIds.put(2131362557, 15);
        sViewsWithIds.put(2131362558, 16);
        sViewsWithIds.put(2131362811, 17);
        // These three ids also end CoursePlanBinding's table, there at slots 24 to 26.
        sViewsWithIds.put(2131361967, 18);
        sViewsWithIds.put(2131361991, 19);
        sViewsWithIds.put(2131361990, 20);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written because no variable is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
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
        // Every id reports success, and the value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }
}
