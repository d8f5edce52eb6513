/*
 * Binds a list item card that declares no data variables. The public constructor fills 20 slots
 * from the view tree. The private one passes eight of them to CardDetailBinding, wrapping slot 2
 * in an IconRowBinding when present. It then clears the binding tags on the root FrameLayout and
 * on contentLayout, links the root to this binding and requests a first rebind; after that the
 * flag methods only track whether a rebind is pending.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ListItemBinding extends CardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // View ids fill slots 2 to 19; with the tagged FrameLayout at slot 0 and the LinearLayout
        // at slot 1, that makes the 20 slots given to mapBindings.
        sViewsWithIds.put(2131362103, 2);
        sViewsWithIds.put(2131362137, 3);
        sViewsWithIds.put(2131362689, 4);
        sViewsWithIds.put(2131362414, 5);
        sViewsWithIds.put(2131363316, 6);
        sViewsWithIds.put(2131363368, 7);
        sViewsWithIds.put(2131363366, 8);
        sViewsWithIds.put(2131362645, 9);
        sViewsWithIds.put(2131363597, 10);
        sViewsWithIds.put(2131361960, 11);
        sViewsWithIds.put(2131363367, 12);
        sViewsWithIds.put(2131362682, 13);
        sViewsWithIds.put(2131362469, 14);
        sViewsWithIds.put(2131363493, 15);
        sViewsWithIds.put(2131362985, 16);
        sViewsWithIds.put(2131362943, 17);
        sViewsWithIds.put(2131362609, 18);
        sViewsWithIds.put(2131362425, 19);
    }
    public ListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The wrapped row is the only argument checked for null first; every other entry is cast
        // straight to the type expected at its position.
        super(bindingComponent, root
            , bindings[2] != null ? IconRowBinding.bind((View) bindings[2]) : null
            , (CardView) bindings[3]
            , (ShapeableImageView) bindings[5]
            , (USTextView) bindings[17]
            , (LinearLayout) bindings[1]
            , (USTextView) bindings[8]
            , (USTextView) bindings[12]
            , (USTextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // contentLayout is a superclass field set by the call above, so this reset must come after
        // super returns.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings clears
        // the flag.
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
