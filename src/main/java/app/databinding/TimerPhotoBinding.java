/*
 * Concrete binding over the photo layout that accepts a TimerVM under the vm variable ID but binds
 * nothing from it. invalidateAll sets its dirty mask to 0x2, hasPendingBindings reads it, and
 * executeBindings clears it without writing any view.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.syrenor.upskill.view.learn.viewmodel.TimerVM;

public final class TimerPhotoBinding extends PhotoViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view IDs to slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362406, 1);
        sViewsWithIds.put(2131362412, 2);
        sViewsWithIds.put(2131362463, 3);
    }

    public TimerPhotoBinding(Object bindingComponent, View root, PhotoView photo, ImageView imageFirst, ImageView imageSecond, ConstraintLayout layout) {
        // layout becomes the parent's root field, separate from the binding root passed second.
        super(bindingComponent, root, photo, imageFirst, imageSecond, layout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only a non-zero mask matters to hasPendingBindings, so bit 0x2 alone marks the
                // binding as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm ID is accepted; a value of another type there throws ClassCastException at
        // the cast, and any other ID returns false.
        if (BR.vm == variableId) {
            // the view model is accepted but not kept
            TimerVM viewModel = (TimerVM) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
