/*
 * Concrete binding for a layout with one included child binding, noDataBinding, and no binding
 * variables. Its own dirty bits only track full invalidation (2) and a change reported by the
 * child (1); each pass clears them and then runs the child's pending bindings. Lifecycle owner,
 * invalidation and pending checks are all passed on to the child as well.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrenor.upskill.view.custom.USTextView;

public final class ShareSheetBinding extends ToolbarFrameBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;

   @Nullable
   public static final SparseIntArray sViewsWithIds;

   /**
    * Starts at 0, since this constructor does not call invalidateAll.
    */
   public long dirtyFlags;

   public ShareSheetBinding(Object bindingComponent, View root, LinearLayout linearLayout, ImageView imageView,
         RelativeLayout relativeLayout, FrameLayout frameLayout, HeaderRowLayoutBinding noDataBinding,
         USTextView firstTextView, USTextView secondTextView) {
      super(bindingComponent, root, linearLayout, imageView, relativeLayout, frameLayout, noDataBinding,
            firstTextView, secondTextView);
   }

   static {
      // Twelve slots; the view in slot 1 holds one include whose binding goes to slot 2.
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      sIncludes.setIncludes(1, new String[]{"share_bottom_sheet"}, new int[]{2}, new int[]{2131558834});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362437, 3);
      sViewsWithIds.put(2131362679, 4);
      sViewsWithIds.put(2131362467, 5);
      sViewsWithIds.put(2131362468, 6);
      sViewsWithIds.put(2131362428, 7);
      sViewsWithIds.put(2131363443, 8);
      sViewsWithIds.put(2131363522, 9);
      sViewsWithIds.put(2131363510, 10);
      sViewsWithIds.put(2131362218, 11);
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The child gets the same owner so any LiveData it observes follows this binding's
      // lifecycle.
      this.noDataBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // The child keeps separate flags and must be invalidated on its own.
      this.noDataBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the child counts as pending here too, since executeBindings always rebinds
      // it.
      if (this.noDataBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
         case 0:
            HeaderRowLayoutBinding headerRow = (HeaderRowLayoutBinding)object;
            // Only a whole-binding change from the child sets bit 1; other field ids leave the
            // flags untouched.
            if (fieldId == BR._all) {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
                  changed = true;
                  return changed;
               }
            }

            return changed;
         default:
            return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The child is rebound on every pass regardless of which bits were set.
      executeBindingsOn(this.noDataBinding);
   }
}
