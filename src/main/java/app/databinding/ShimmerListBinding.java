/*
 * Binds a list layout that has a shimmer loading placeholder and declares no data variables. The
 * public constructor maps the view tree into 30 slots. The private one passes sixteen of them to
 * ShimmerDetailBinding, wrapping three included layouts in IconRowBinding, FrameHeaderBinding and
 * ImageBinding. It then clears the binding tags, links the root to this binding and requests a
 * first rebind, after which mDirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShimmerListBinding extends ShimmerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // View ids fill slots 4 to 29; slots 0 to 3 are tagged views, which makes the 30 passed to
        // mapBindings.
        sViewsWithIds.put(2131362103, 4);
        sViewsWithIds.put(2131363162, 5);
        sViewsWithIds.put(2131362120, 6);
        sViewsWithIds.put(2131362608, 7);
        sViewsWithIds.put(2131362372, 8);
        sViewsWithIds.put(2131362373, 9);
        sViewsWithIds.put(2131362371, 10);
        sViewsWithIds.put(2131362632, 11);
        sViewsWithIds.put(2131362110, 12);
        sViewsWithIds.put(2131363384, 13);
        sViewsWithIds.put(2131362645, 14);
        sViewsWithIds.put(2131362445, 15);
        sViewsWithIds.put(2131363597, 16);
        sViewsWithIds.put(2131362404, 17);
        sViewsWithIds.put(2131362424, 18);
        sViewsWithIds.put(2131362658, 19);
        sViewsWithIds.put(2131362394, 20);
        sViewsWithIds.put(2131362112, 21);
        sViewsWithIds.put(2131363379, 22);
        sViewsWithIds.put(2131362449, 23);
        sViewsWithIds.put(2131363418, 24);
        sViewsWithIds.put(2131362171, 25);
        sViewsWithIds.put(2131362415, 26);
        sViewsWithIds.put(2131363369, 27);
        sViewsWithIds.put(2131362446, 28);
        sViewsWithIds.put(2131363429, 29);
    }
    public ShimmerListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is bound only if its slot was found, so the superclass may receive
        // null for slots 4, 6 and 5; the other slots are cast straight to their view types.
        super(bindingComponent, root
            , bindings[4] != null ? IconRowBinding.bind((View) bindings[4]) : null
            , (USTextView) bindings[12]
            , bindings[6] != null ? FrameHeaderBinding.bind((View) bindings[6]) : null
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[11]
            , bindings[5] != null ? ImageBinding.bind((View) bindings[5]) : null
            , (ShimmerFrameLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (USTextView) bindings[27]
            , (USTextView) bindings[22]
            , (USTextView) bindings[13]
            , (USTextView) bindings[24]
            , (USTextView) bindings[29]
            );
        // frameLayout, shimmerView and footerLayout are superclass fields set by the call above,
        // so these tag resets must follow it; the root in slot 0 is cleared directly.
        this.frameLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.shimmerView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind; executeBindings then has only the flag to clear.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is reported as handled because the layout declares no variables; the value
            // is dropped.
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
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
