/*
 * Concrete ListScreenBinding that receives views already located as constructor arguments and
 * passes them to the superclass in the same order. It binds no variables: invalidateAll sets its
 * single dirty bit, hasPendingBindings checks it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class ListHeaderBinding extends ListScreenBinding {

    /**
     * Maps ten view IDs to slots 1 to 10 of a mapped view tree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362605, 1);
        sViewsWithIds.put(2131362394, 2);
        sViewsWithIds.put(2131362550, 3);
        sViewsWithIds.put(2131362567, 4);
        sViewsWithIds.put(2131363603, 5);
        sViewsWithIds.put(2131363602, 6);
        sViewsWithIds.put(2131362375, 7);
        sViewsWithIds.put(2131362618, 8);
        sViewsWithIds.put(2131362092, 9);
        sViewsWithIds.put(2131361953, 10);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings returns false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ListHeaderBinding(Object bindingComponent, View root
            , RecyclerView itemList
            , CoordinatorLayout container
            , USTextView title
            , ImageView leftImage
            , ImageView rightImage
            , ConstraintLayout header
            , USTextView footer) {

        super(bindingComponent, root, itemList, container, title, leftImage, rightImage, header, footer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass whose executeBindings only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever requests a rebind.
        return false;
    }

}
