/*
 * Builds the photo binding from an already inflated root. mapBindings fills a four-slot array from
 * the id table. Slot 2 becomes imageView, slot 0's tag is cleared, the root is tagged with this
 * binding, and the binding is marked dirty. From then on the flag follows the usual cycle, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class PhotoBindingImpl extends PhotoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131363309, 1);
        sViewsWithIds.put(2131362412, 2);
        sViewsWithIds.put(2131362474, 3);
    }

    public PhotoBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Four slots cover index 0 plus table indexes 1 to 3, one more than the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PhotoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts throw ClassCastException if a slot holds a different view type, so the table
        // and the layout must agree.
        super(bindingComponent, root,
            (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Ties this binding to root so it can be found from the view later. invalidateAll then
        // sets the flag to 1 and requests a first bind, replacing the -1 field initializer before
        // the constructor returns.
        setRootTag(root);
        invalidateAll();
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
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
