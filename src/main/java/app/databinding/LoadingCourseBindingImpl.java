/*
 * Concrete binding for the loading course layout. A static table maps layout view ids to slot
 * indexes 4 through 25, the constructor forwards its fifteen arguments unchanged, and mDirtyFlags
 * alone drives the rebind cycle. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class LoadingCourseBindingImpl extends LoadingCourseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131362103, 4);
        // Slots 1 to 3 have no entry. Each of the 22 keys appears once, and a repeated put would
        // replace the earlier index.
        sViewsWithIds.put(2131363162, 5);
        sViewsWithIds.put(2131362120, 6);
        sViewsWithIds.put(2131362608, 7);
        sViewsWithIds.put(2131362110, 8);
        sViewsWithIds.put(2131363384, 9);
        // Several keys are shared with CourseCardBindingImpl but at other slots: 2131362645 is 10
        // here and 12 there.
        sViewsWithIds.put(2131362645, 10);
        sViewsWithIds.put(2131362445, 11);
        sViewsWithIds.put(2131363597, 12);
        sViewsWithIds.put(2131362404, 13);
        sViewsWithIds.put(2131362424, 14);
        sViewsWithIds.put(2131362658, 15);
        sViewsWithIds.put(2131362394, 16);
        sViewsWithIds.put(2131362112, 17);
        sViewsWithIds.put(2131363379, 18);
        sViewsWithIds.put(2131362449, 19);
        sViewsWithIds.put(2131363418, 20);
        sViewsWithIds.put(2131362171, 21);
        sViewsWithIds.put(2131362415, 22);
        sViewsWithIds.put(2131363369, 23);
        sViewsWithIds.put(2131362446, 24);
        sViewsWithIds.put(2131363429, 25);
    }

    public LoadingCourseBindingImpl(final Object bindingComponent, final View root,
            final IconRowBinding header, final FrameHeaderBinding creditLayout, final FrameLayout container,
            final ConstraintLayout imageLayout, final ImageView imgCourse, final ImageBinding placeholder,
            final ShimmerFrameLayout shimmerView, final LinearLayout listContainer, final USTextView courseNameText,
            final USTextView instructorsText, final USTextView dateText, final USTextView dateRangeText,
            final USTextView locationText) {
        super(bindingComponent, root, header, creditLayout, container, imageLayout, imgCourse, placeholder,
                shimmerView, listContainer, courseNameText, instructorsText, dateText, dateRangeText, locationText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this store ordered with the reset in
                // executeBindings; the rebind request happens after the lock is released.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // True for any id; the value is neither stored nor used to mark the binding dirty.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because the base constructor registered 0 observable fields.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
