/*
 * Wires an already inflated layout to CourseCardBinding. The public constructor has
 * ViewDataBinding.mapBindings collect 27 views from the root. The private constructor then casts
 * chosen slots, binds two included layouts, clears view tags and registers itself on the root. It
 * evaluates no expressions, so the binding cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class ResumeBinding extends CourseCardBinding {

    // View ids of the layout mapped to their binding indexes
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots start at 3 because the constructor takes bindings[0], bindings[1] and
        // bindings[2] from views marked by tags, and it clears those tags afterwards.
        sViewsWithIds.put(R.id.includeStar, 3);
        sViewsWithIds.put(R.id.txtUserName, 4);
        sViewsWithIds.put(R.id.contactGender, 5);
        sViewsWithIds.put(R.id.contactRole, 6);
        sViewsWithIds.put(R.id.contactCourse, 7);
        sViewsWithIds.put(R.id.contactEducation, 8);
        sViewsWithIds.put(R.id.contactImage, 9);
        sViewsWithIds.put(R.id.contactLevel, 10);
        sViewsWithIds.put(R.id.contactLanguage, 11);
        sViewsWithIds.put(R.id.contactYear, 12);
        sViewsWithIds.put(R.id.contactInc, 13);
        sViewsWithIds.put(R.id.availability, 14);
        sViewsWithIds.put(R.id.profileImage, 15);
        sViewsWithIds.put(R.id.ellipse, 16);
        sViewsWithIds.put(R.id.contactBatch, 17);
        sViewsWithIds.put(R.id.batch, 18);
        sViewsWithIds.put(R.id.tagdot, 19);
        sViewsWithIds.put(R.id.contactDays, 20);
        sViewsWithIds.put(R.id.degree, 21);
        sViewsWithIds.put(R.id.courseLevel, 22);
        sViewsWithIds.put(R.id.texTSource, 23);
        sViewsWithIds.put(R.id.contactHeader, 24);
        sViewsWithIds.put(R.id.contactsCollege, 25);
        sViewsWithIds.put(R.id.contactIcon, 26);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, so it reads as pending until the private constructor's
     * invalidateAll sets it to 1.
     */
    public ResumeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 27 is the length of the views array, so every slot in sViewsWithIds, up to 26, must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private ResumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or a ClassCastException is thrown here. For
        // example, contactLevel maps to slot 10, so bindings[10] is passed first as a USTextView.
        // Slots 3 and 4 are included layouts wrapped through their bind methods, and they stay
        // null when the slot is empty.
        super(bindingComponent, root,
            (USTextView) bindings[10],
            bindings[3] != null ? IconRowBinding.bind((View) bindings[3]) : null,
            (RelativeLayout) bindings[7],
            (ConstraintLayout) bindings[15],
            (ShapeableImageView) bindings[16],
            (LinearLayout) bindings[9],
            bindings[4] != null ? ImageBinding.bind((View) bindings[4]) : null,
            (ShimmerFrameLayout) bindings[2],
            (LinearLayout) bindings[1],
            (USTextView) bindings[17],
            (USTextView) bindings[18],
            (USTextView) bindings[25],
            (USTextView) bindings[11]);
        ((FrameLayout) bindings[0]).setTag(null);
        // super has already assigned shimmerView and listLayout, so their tags can be cleared
        // through the fields now that the views are held.
        shimmerView.setTag(null);
        listLayout.setTag(null);
        // Stores this binding on the root so that it can later be looked up from the view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }
}
