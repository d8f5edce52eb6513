/*
 * Concrete binding for a layout with three text views and no binding variables or expressions; its
 * dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class ProgressBinding extends ThreeTextBinding {

   /**
    * Maps each view id to its slot, 1 through 6, in a bindings array.
    */
   @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
     sViewsWithIds.put(R.id.titleView, 1); sViewsWithIds.put(R.id.separatorView, 2); sViewsWithIds.put(R.id.subtitleView, 3); sViewsWithIds.put(R.id.statsView, 4); sViewsWithIds.put(R.id.tipView, 5); sViewsWithIds.put(R.id.footerView, 6);
   }

   /**
    * Starts at 0, so no rebind is pending until invalidateAll sets bit 1.
    */
   public long mDirtyFlags;

   public ProgressBinding(Object bindingComponent, View root, USTextView firstTextView, USTextView secondTextView,
           USTextView thirdTextView) {
       super(bindingComponent, root, firstTextView, secondTextView, thirdTextView);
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
        // Accepts every variable id without storing the value, since the layout binds none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
