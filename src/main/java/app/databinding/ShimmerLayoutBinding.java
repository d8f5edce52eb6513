/*
 * Binds a shimmer placeholder layout that has no variables or observed fields. It forwards
 * already-resolved views and two nested objects, headerBinding and contentBinding, to
 * ShimmerItemBinding. The static table maps twenty-four view ids to slots 3 through 26, so slots 0
 * to 2 fall outside the id table. The dirty flag follows a single cycle: invalidateAll sets it to
 * 0x1 and schedules a pass, and hasPendingBindings reports any non-zero value. executeBindings
 * then resets the flag to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShimmerLayoutBinding extends ShimmerItemBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Zero after construction, because the constructor does not call invalidateAll.
   * hasPendingBindings therefore returns false until invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362103, 3);
        sViewsWithIds.put(2131363162, 4);
        sViewsWithIds.put(2131362608, 5);
        sViewsWithIds.put(2131362372, 6);
        sViewsWithIds.put(2131362373, 7);
        sViewsWithIds.put(2131362371, 8);
        sViewsWithIds.put(2131362632, 9);
        sViewsWithIds.put(2131362110, 10);
        sViewsWithIds.put(2131363384, 11);
        sViewsWithIds.put(2131362404, 12);
        sViewsWithIds.put(2131362705, 13);
        sViewsWithIds.put(2131363424, 14);
        sViewsWithIds.put(2131363371, 15);
        sViewsWithIds.put(2131362945, 16);
        sViewsWithIds.put(2131363399, 17);
        sViewsWithIds.put(2131362650, 18);
        sViewsWithIds.put(2131362115, 19);
        sViewsWithIds.put(2131362944, 20);
        sViewsWithIds.put(2131362609, 21);
        sViewsWithIds.put(2131362535, 22);
        sViewsWithIds.put(2131363425, 23);
        sViewsWithIds.put(2131362537, 24);
        sViewsWithIds.put(2131363380, 25);
        sViewsWithIds.put(2131362442, 26);
    }

    /**
     * Arguments are forwarded unchanged and in order. This class never invalidates or executes
     * headerBinding or contentBinding itself.
     */
    public ShimmerLayoutBinding(Object bindingComponent, View root, IconRowBinding headerBinding,
            USTextView firstText, RelativeLayout relativeLayout, ConstraintLayout constraintLayout,
            LinearLayout firstRow, LinearLayout secondRow, ShapeableImageView shapeableImage, USTextView secondText,
            LessonItemBinding contentBinding, ShimmerFrameLayout shimmerLayout, LinearLayout thirdRow,
            USTextView thirdText, USTextView fourthText, USTextView fifthText, USTextView sixthText,
            USTextView seventhText) {
        super(bindingComponent, root, headerBinding, firstText, relativeLayout, constraintLayout, firstRow, secondRow,
                shapeableImage, secondText, contentBinding, shimmerLayout, thirdRow, thirdText, fourthText, fifthText,
                sixthText, seventhText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that later calls executeBindings and clears the flag.
        requestRebind();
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
        // Returns true for every id and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so the pass consists only of clearing the flag
            // under the lock.
            mDirtyFlags = 0;
        }
    }
}
