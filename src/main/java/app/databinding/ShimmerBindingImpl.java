/*
 * Concrete binding over the ScreenBinding base for a layout that mixes plain views, two included
 * bindings and a ShimmerFrameLayout. The constructor only forwards its eighteen view and binding
 * arguments upward. The binding cycle tracks one dirty flag, set by invalidateAll and cleared by
 * executeBindings, and no variables or observed fields take part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShimmerBindingImpl extends ScreenBinding {

    /**
     * Maps twenty-one view ids to slots 4 through 24 of the mapped-view array.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362103, 4);
        viewIds.put(2131363162, 5);
        viewIds.put(2131362120, 6);
        viewIds.put(2131362608, 7);
        viewIds.put(2131362372, 8);
        viewIds.put(2131362373, 9);
        viewIds.put(2131362371, 10);
        viewIds.put(2131362632, 11);
        viewIds.put(2131362110, 12);
        viewIds.put(2131363384, 13);
        viewIds.put(2131362645, 14);
        viewIds.put(2131362445, 15);
        viewIds.put(2131363597, 16);
        viewIds.put(2131362404, 17);
        viewIds.put(2131362424, 18);
        viewIds.put(2131362394, 19);
        viewIds.put(2131362112, 20);
        viewIds.put(2131363379, 21);
        viewIds.put(2131363371, 22);
        viewIds.put(2131361969, 23);
        viewIds.put(2131363436, 24);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so hasPendingBindings already
            // returns true once the rebind is scheduled.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed and outside changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set and keeps none.
        return true;
    }


    /**
     * The arguments pass straight to ScreenBinding in the same order; reordering them here would
     * hand views to different base-class parameters.
     */
    public ShimmerBindingImpl(Object object, View view, View lineView, IconRowBinding iconRowBinding, USTextView labelText, FrameHeaderBinding frameHeaderBinding, FrameLayout frameLayout, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout firstLayout, ImageBinding imageBinding, ShimmerFrameLayout shimmerFrameLayout, LinearLayout secondLayout, USTextView firstText, USTextView secondText, USTextView thirdText, USTextView fourthText) {
        super(object, view, lineView, iconRowBinding, labelText, frameHeaderBinding, frameLayout, relativeLayout, constraintLayout, imageView, firstLayout, imageBinding, shimmerFrameLayout, secondLayout, firstText, secondText, thirdText, fourthText);
    }
}
