/*
 * Concrete binding for a group of text views with no binding variables: the constructor maps views
 * and passes four labels to FourTextBinding, and the remaining methods only maintain a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class TextGroupBinding extends FourTextBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   /**
    * Starts with every bit set; the constructor's invalidateAll reduces it to 1.
    */
   public long dirtyFlags = -1L;

   public TextGroupBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Six slots: slot 0 is the root LinearLayout, slots 1 to 5 come from the id map.
      this(root, bindingComponent, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private TextGroupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slots follow the base constructor's parameter order, 2, 4, 3, 1, not slot order;
      // reordering them would attach each field to the wrong view.
      super(bindingComponent, root, (USTextView)bindings[2], (USTextView)bindings[4], (USTextView)bindings[3],
            (USTextView)bindings[1]);
      USTextView lastTextView = (USTextView)bindings[5];
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363513, 1);
      sViewsWithIds.put(2131363384, 2);
      sViewsWithIds.put(2131363510, 3);
      sViewsWithIds.put(2131363429, 4);
      sViewsWithIds.put(2131363351, 5);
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
      // Accepts any id without storing the value.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing to apply; the pass only clears the flag.
         this.dirtyFlags = 0L;
      }
   }
}
