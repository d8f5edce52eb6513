/*
 * Maps a 19-slot view tree into the fields of FeedDetailsCardBinding and tracks one dirty bit,
 * with no observed fields. Slot 2 is bound through IconRowBinding when it is present. The root and
 * rightRow tags are cleared before invalidateAll marks the binding dirty, and executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class CourseItemBindingImpl extends FeedDetailsCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362103, 2);
        sViewsWithIds.put(2131362137, 3);
        sViewsWithIds.put(2131362689, 4);
        sViewsWithIds.put(2131362424, 5);
        sViewsWithIds.put(2131363382, 6);
        sViewsWithIds.put(2131362635, 7);
        sViewsWithIds.put(2131362435, 8);
        sViewsWithIds.put(2131362384, 9);
        sViewsWithIds.put(2131362645, 10);
        sViewsWithIds.put(2131363597, 11);
        sViewsWithIds.put(2131362115, 12);
        sViewsWithIds.put(2131363404, 13);
        sViewsWithIds.put(2131362682, 14);
        sViewsWithIds.put(2131362469, 15);
        sViewsWithIds.put(2131363510, 16);
        sViewsWithIds.put(2131362623, 17);
        sViewsWithIds.put(2131362431, 18);
    }
    /**
     * Begins at -1L, so hasPendingBindings is true even before invalidateAll; invalidateAll
     * narrows it to 0x1, and executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;

    public CourseItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No includes are passed, so mapBindings fills the 19 slots from the root using only
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private CourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindings[2] != null ? IconRowBinding.bind((View) bindings[2]) : null
            , (CardView) bindings[3]
            , (ShapeableImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (USTextView) bindings[6]
            , (USTextView) bindings[13]
            , (USTextView) bindings[16])
        ;
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the mapping tags on the root FrameLayout and on rightRow, and then tags the root
        // with this binding.
        this.rightRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // concurrent clear is seen consistently.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
