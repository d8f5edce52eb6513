/*
 * Concrete binding for a section card layout with no binding variables: it locates views through
 * mapBindings, passes three of them to SectionBinding and then only tracks a single dirty bit.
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

import com.syrenor.upskill.view.custom.USTextView;

public final class SectionCardBinding extends SectionBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   public long dirtyFlags = -1L;

   public SectionCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Nine slots and no includes: slots 0 and 1 are tagged layout views, slots 2 to 8 come from
      // the id map.
      this(root, bindingComponent, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SectionCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 2 is a plain view found by id and wrapped with IconRowBinding.bind; if the view is
      // absent the included binding is null instead of a failed cast.
      super(bindingComponent, root,
            bindings[2] != null ? IconRowBinding.bind((View)bindings[2]) : null,
            (USTextView)bindings[7], (USTextView)bindings[5]);
      View view = (View)bindings[8];
      RelativeLayout relativeLayout = (RelativeLayout)bindings[4];
      LinearLayout linearLayout = (LinearLayout)bindings[3];
      USTextView textView = (USTextView)bindings[6];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      // Ties this binding to the root view before the first invalidation.
      this.setRootTag(root);
      // Changes dirtyFlags from all bits set to 1 and requests the first pass.
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362103, 2);
      sViewsWithIds.put(2131362689, 3);
      sViewsWithIds.put(2131362632, 4);
      sViewsWithIds.put(2131363412, 5);
      sViewsWithIds.put(2131363494, 6);
      sViewsWithIds.put(2131363388, 7);
      sViewsWithIds.put(2131361972, 8);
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
      // Accepts any variable id and ignores its value.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      // A pass has nothing to apply and just clears the flag.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
}
