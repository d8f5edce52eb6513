/*
 * Builds a journal section binding on top of SectionBinding2 whose layout includes a child
 * BaseCardBinding. The public constructor maps the inflated view tree into a seven-slot array, and
 * the private one picks out the root, the include and a text view before wiring the child in.
 * After that, invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * included binding. A change reported by the child sets bit 0x1 in mDirtyFlags, and a full
 * invalidation sets bit 0x2.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrenor.upskill.view.custom.USTextView;

public final class JournalBinding extends SectionBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven is the total number of binding slots, the root in slot 0 included.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Declares that the view in slot 1 contains an include of journal_recy_item whose binding is
    // stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"journal_recy_item"},
        new int[] {2},
        new int[] {2131558689});
    // Ids of plain views that carry no binding tag, assigned slots 3 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362523, 3);
    sViewsWithIds.put(2131362602, 4);
    sViewsWithIds.put(2131362053, 5);
    sViewsWithIds.put(2131363384, 6);
  }

  /**
   * The constructor's invalidateAll overwrites this start value with 0x2, because field
   * initializers run before the constructor body.
   */
  public long mDirtyFlags = -1L;

  public JournalBinding(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
    // mapBindings walks the view tree and fills an array of seven entries from the tags, the
    // include table and the id table.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
  }

  private JournalBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The slot indexes must match the tables above: 2 for the include, 0 for the root, 6 for the
    // text view.
    super(_bindingComponent, _root, (BaseCardBinding) _bindings[2],
        (LinearLayout) _bindings[0], (USTextView) _bindings[6]);
    // the remaining mapped views are only type-checked
    ImageView iconImage = (ImageView) _bindings[5];
    FrameLayout frameLayout = (FrameLayout) _bindings[3];
    RelativeLayout headerLayout = (RelativeLayout) _bindings[4];
    // Registers the included binding as a child of this one, so its rebinds are driven through
    // this binding.
    setContainedBinding(contentView);
    // mapBindings finds views by their binding tags, so the tags are cleared once the views have
    // been found.
    contentLayout.setTag(null);
    ((LinearLayout) _bindings[1]).setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(_root);
    // Sets the initial dirty bit so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
      // The child is invalidated as well, so a full refresh also reaches the included card.
      contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in the child counts as pending here, even when the parent's own flags are
      // zero.
      if (contentView.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so that LiveData inside the included layout follows the same
    // lifecycle.
    contentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled, as the included content binding; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding((BaseCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentBinding(BaseCardBinding ContentBinding, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for any change of the included binding
      case BR._all: {
        synchronized(this) {
            // Marks the child as changed so that hasPendingBindings reports true and a rebind
            // follows.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // The flags are cleared first, and then the child's pending bindings run synchronously.
      ViewDataBinding.executeBindingsOn(contentView);
  }
}
