/*
 * Concrete AssignCourseBinding whose constructor forwards every view and the nested
 * FlexEditBinding straight to the parent, instead of building them through mapBindings. dirtyFlags
 * uses bit 1 for a change reported at local field 0 and bit 2 for a full invalidation. The
 * rowSelector binding is consulted by hasPendingBindings and also receives the invalidateAll,
 * executeBindings and lifecycle owner calls, so parent and child move together.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class TagListBinding extends AssignCourseBinding {
    /**
     * Starts at 0, and the constructor never invalidates, so nothing is pending until
     * invalidateAll or a field change sets a bit.
     */
    public long dirtyFlags;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Clears this object's flags first, then runs any pending bindings in rowSelector. This
        // class updates no views itself.
        ViewDataBinding.executeBindingsOn(rowSelector);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;

        }

        // Even when dirtyFlags is 0, pending work in rowSelector makes this return true.
        if (rowSelector.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The child is invalidated as well, so both are rebound on the next pass, which
        // requestRebind then schedules.
        rowSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retval = false;
        switch (localFieldId) {
            case 0:
                FlexEditBinding binding = (FlexEditBinding) object;

                switch (fieldId) {
                    // For localFieldId 0 and BR._all, bit 1 is set and true is returned, so a
                    // dirtyFlags of 2 becomes 3. The break inside the lock exits only the inner
                    // switch. Any other field id or local field returns false.
                    case BR._all:
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            retval = true;
                            break;
                        }

                    default:
                        retval = false;
                }
                break;

            default:
                retval = false;
        }

        return retval;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner, so both observe with one lifecycle.
        rowSelector.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        return handled;
    }

    static {
        // Sized for 26 slots. The tag_layout include inside slot 1 fills slot 2, and the id map
        // covers slots 3 to 25.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);

        includedLayouts.setIncludes(1, new String[]{"tag_layout"}, new int[]{2}, new int[]{2131558851});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362348, 3);
        viewIdMap.put(2131362088, 4);
        viewIdMap.put(2131363350, 5);
        viewIdMap.put(2131362173, 6);
        viewIdMap.put(2131363527, 7);
        viewIdMap.put(2131362659, 8);
        viewIdMap.put(2131363064, 9);
        viewIdMap.put(2131362633, 10);
        viewIdMap.put(2131363379, 11);
        viewIdMap.put(2131362608, 12);
        viewIdMap.put(2131362424, 13);
        viewIdMap.put(2131363381, 14);
        viewIdMap.put(2131362650, 15);
        viewIdMap.put(2131362026, 16);
        viewIdMap.put(2131362111, 17);
        viewIdMap.put(2131362613, 18);
        viewIdMap.put(2131363384, 19);
        viewIdMap.put(2131362614, 20);
        viewIdMap.put(2131362025, 21);
        viewIdMap.put(2131362143, 22);
        viewIdMap.put(2131361967, 23);
        viewIdMap.put(2131363370, 24);
        viewIdMap.put(2131363478, 25);
    }

    public TagListBinding(Object bindingComponent, View root, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox,
                          ImageView firstImage, ImageView secondImage, ShapeableImageView avatarImage,
                          FlexEditBinding tagLayout, LinearLayout firstLayout, LinearLayout secondLayout, ConstraintLayout headerLayout,
                          RecyclerView recyclerView, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout,
                          USTextView firstText, USTextView secondText, USTextView thirdText, USTextView fourthText) {
        super(bindingComponent, root,
                firstCheckBox, secondCheckBox, firstImage, secondImage, avatarImage, tagLayout, firstLayout, secondLayout,
                headerLayout, recyclerView, contentLayout, coordinatorLayout, firstText, secondText, thirdText, fourthText);

    }
}
