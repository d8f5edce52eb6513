/*
 * Concrete binding for a swipe-to-refresh list layout with no binding variables. The constructor
 * finds views through mapBindings and hands them to SwipeListBinding; invalidateAll,
 * hasPendingBindings and executeBindings then only manage a single dirty bit, since no view is
 * updated by expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public final class RefreshListBinding extends SwipeListBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any pass
    * runs.
    */
   public long dirtyFlags = -1L;

   public RefreshListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Eleven slots and no includes: slot 0 is the root, slots 1 to 10 come from the id map
      // below.
      this(root, bindingComponent, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private RefreshListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // SwipeListBinding takes root first and the binding component last; the slots are passed in
      // its parameter order, not in ascending order.
      super(root, (LinearLayout)bindings[9], (LinearLayout)bindings[6], (LinearLayout)bindings[2],
            (RelativeLayout)bindings[5], (RelativeLayout)bindings[7], (RecyclerView)bindings[4],
            (SwipeRefreshLayout)bindings[1], bindingComponent);
      USTextView firstLabel = (USTextView)bindings[3];
      USTextView secondLabel = (USTextView)bindings[10];
      USTextView thirdLabel = (USTextView)bindings[8];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the root view so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363233, 1);
      sViewsWithIds.put(2131362627, 2);
      sViewsWithIds.put(2131363380, 3);
      sViewsWithIds.put(2131361901, 4);
      sViewsWithIds.put(2131362218, 5);
      sViewsWithIds.put(2131362219, 6);
      sViewsWithIds.put(2131363475, 7);
      sViewsWithIds.put(2131363469, 8);
      sViewsWithIds.put(2131362216, 9);
      sViewsWithIds.put(2131363398, 10);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as accepted without storing anything.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
}
