/*
 * Concrete profile card binding. A static table maps view ids to slot indexes 2 through 19, and
 * the constructor forwards its nine arguments unchanged. A dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ProfileCardBindingImpl extends ProfileCardBinding3 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131362103, 2);
        // Slot 1 has no entry, and each of the 18 keys appears once.
        sViewsWithIds.put(2131362689, 3);
        // Slot numbers are local to each layout: 2131362424 is 4 here, 7 in CourseCardBindingImpl
        // and 14 in LoadingCourseBindingImpl.
        sViewsWithIds.put(2131362424, 4);
        sViewsWithIds.put(2131363382, 5);
        sViewsWithIds.put(2131362635, 6);
        sViewsWithIds.put(2131362435, 7);
        sViewsWithIds.put(2131362384, 8);
        sViewsWithIds.put(2131362645, 9);
        sViewsWithIds.put(2131363597, 10);
        sViewsWithIds.put(2131362115, 11);
        sViewsWithIds.put(2131363404, 12);
        sViewsWithIds.put(2131362682, 13);
        sViewsWithIds.put(2131362469, 14);
        sViewsWithIds.put(2131363510, 15);
        sViewsWithIds.put(2131362623, 16);
        sViewsWithIds.put(2131362431, 17);
        sViewsWithIds.put(2131363530, 18);
        sViewsWithIds.put(2131361971, 19);
    }

    public ProfileCardBindingImpl(final Object bindingComponent, final View root, final IconRowBinding includeHeader,
            final ShapeableImageView avatarImage, final LinearLayout infoLayout, final LinearLayout actionLayout,
            final USTextView nameText, final USTextView titleText, final USTextView subtitleText) {
        // Passes the values through in the base constructor's order without consulting
        // sViewsWithIds.
        super(bindingComponent, root, includeHeader, avatarImage, infoLayout, actionLayout, nameText, titleText,
                subtitleText);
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
            // Only zero means clean; any other value, including 1 from invalidateAll, reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: no fields are observed, so no change can make the binding dirty.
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
